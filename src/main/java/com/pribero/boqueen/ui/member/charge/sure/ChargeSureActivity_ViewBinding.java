/*
 * Butter Knife binding for ChargeSureActivity. The constructor looks up the three bound fields and
 * the two clickable views in the given root, and gives each clickable view a debouncing listener
 * that forwards to onViewClicked. unbind reverses this by nulling the activity's fields and
 * removing the listeners, and it may run only once.
 */
package com.pribero.boqueen.ui.member.charge.sure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ChargeSureActivity_ViewBinding implements Unbinder {
  private ChargeSureActivity target;

  private View sureChargeView;

  private View uploadVoucherPhotoView;

  @UiThread
  public ChargeSureActivity_ViewBinding(ChargeSureActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeSureActivity_ViewBinding(final ChargeSureActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrong-typed view makes these lookups fail, and the description string names the
    // field or method in that failure.
    target.chargeMoney = Utils.findRequiredViewAsType(source, R.id.charge_money, "field 'chargeMoney'", TextView.class);
    target.chargeRemark = Utils.findRequiredViewAsType(source, R.id.charge_remark, "field 'chargeRemark'", EditText.class);
    target.voucherPhotoRecycler = Utils.findRequiredViewAsType(source, R.id.voucher_photo_recycler, "field 'voucherPhotoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.upload_voucher_photo, "method 'onViewClicked'");
    uploadVoucherPhotoView = view;
    view.setOnClickListener(new UploadVoucherClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sure_charge, "method 'onViewClicked'");
    sureChargeView = view;
    view.setOnClickListener(new SureChargeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeSureActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeMoney = null;
    target.chargeRemark = null;
    target.voucherPhotoRecycler = null;

    uploadVoucherPhotoView.setOnClickListener(null);
    uploadVoucherPhotoView = null;
    sureChargeView.setOnClickListener(null);
    sureChargeView = null;
  }
}
