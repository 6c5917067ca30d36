/*
 * Connects OfflinePaymentFragment to its inflated layout: the constructor looks up each view by
 * id, stores it in the fragment's bound fields and attaches click listeners that forward to
 * onViewClicked, and unbind undoes all of it. Views held only for their listeners are kept in
 * private fields so unbind can detach them.
 */
package com.pribero.boqueen.ui.gathering.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class OfflinePaymentFragment_ViewBinding implements Unbinder {
  private OfflinePaymentFragment target;

  private View uploadVoucherPhotoView;

  private View productSelectView;

  private View serviceSelectView;

  private View operatorSelectView;

  private View createMemberView;

  private View sureHandleView;

  /**
   * Every lookup is required, so a missing id or a wrong view type fails here with an exception
   * naming the field or method, not later as a null.
   */
  @UiThread
  public OfflinePaymentFragment_ViewBinding(final OfflinePaymentFragment target, View source) {
    this.target = target;

    View view;
    target.gatheringMoney = Utils.findRequiredViewAsType(source, R.id.gathering_money, "field 'gatheringMoney'", EditText.class);
    target.offlineRemark = Utils.findRequiredViewAsType(source, R.id.offline_remark, "field 'offlineRemark'", EditText.class);
    target.voucherPhotoRecycler = Utils.findRequiredViewAsType(source, R.id.voucher_photo_recycler, "field 'voucherPhotoRecycler'", RecyclerView.class);
    // This view is both a bound field and a click source, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.upload_voucher_photo, "field 'uploadVoucherPhoto' and method 'onViewClicked'");
    target.uploadVoucherPhoto = Utils.castView(view, R.id.upload_voucher_photo, "field 'uploadVoucherPhoto'", ImageView.class);
    uploadVoucherPhotoView = view;
    // This view uses ViewClickListener and the others use anonymous listeners; each passes the
    // clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new ViewClickListener(this, target));
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'productRecycler'", RecyclerView.class);
    target.serviceRecycler = Utils.findRequiredViewAsType(source, R.id.service_recycler, "field 'serviceRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.product_select, "field 'productSelect' and method 'onViewClicked'");
    target.productSelect = Utils.castView(view, R.id.product_select, "field 'productSelect'", TextView.class);
    productSelectView = view;
    // DebouncingOnClickListener ignores further clicks posted in the same frame, so a fast double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_select, "field 'serviceSelect' and method 'onViewClicked'");
    target.serviceSelect = Utils.castView(view, R.id.service_select, "field 'serviceSelect'", TextView.class);
    serviceSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operator_select, "field 'operatorSelect' and method 'onViewClicked'");
    target.operatorSelect = Utils.castView(view, R.id.operator_select, "field 'operatorSelect'", FrameLayout.class);
    operatorSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.operatorInfo = Utils.findRequiredViewAsType(source, R.id.operator_info, "field 'operatorInfo'", TextView.class);
    // create_member and sure_handle have no fields in the fragment; only their click listeners are
    // set.
    view = Utils.findRequiredView(source, R.id.create_member, "method 'onViewClicked'");
    createMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_handle, "method 'onViewClicked'");
    sureHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * May run once; afterwards the fragment's bound fields are null, and a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OfflinePaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be freed while the fragment object lives on.
    target.gatheringMoney = null;
    target.offlineRemark = null;
    target.voucherPhotoRecycler = null;
    target.uploadVoucherPhoto = null;
    target.phoneInput = null;
    target.productRecycler = null;
    target.serviceRecycler = null;
    target.productSelect = null;
    target.serviceSelect = null;
    target.operatorSelect = null;
    target.operatorInfo = null;

    // The listeners hold the fragment, so each stored view's listener is removed before the
    // reference is dropped.
    uploadVoucherPhotoView.setOnClickListener(null);
    uploadVoucherPhotoView = null;
    productSelectView.setOnClickListener(null);
    productSelectView = null;
    serviceSelectView.setOnClickListener(null);
    serviceSelectView = null;
    operatorSelectView.setOnClickListener(null);
    operatorSelectView = null;
    createMemberView.setOnClickListener(null);
    createMemberView = null;
    sureHandleView.setOnClickListener(null);
    sureHandleView = null;
  }
}
