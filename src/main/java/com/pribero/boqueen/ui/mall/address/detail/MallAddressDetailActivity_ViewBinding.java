/*
 * Fills the detail activity's view fields from views found under a root view. It also attaches
 * debounced click listeners to collect_select_icon, select_address and enter_next, each calling
 * onViewClicked. unbind reverses this: it nulls the activity's view fields and detaches the
 * listeners, so the activity must not use those fields afterwards.
 */
package com.pribero.boqueen.ui.mall.address.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class MallAddressDetailActivity_ViewBinding implements Unbinder {
  private MallAddressDetailActivity target;

  private View collectSelectIconView;

  private View selectAddressView;

  private View enterNextView;

  @UiThread
  public MallAddressDetailActivity_ViewBinding(MallAddressDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallAddressDetailActivity_ViewBinding(final MallAddressDetailActivity target, View source) {
    this.target = target;

    View view;
    target.consigneeNameInput = Utils.findRequiredViewAsType(source, R.id.consignee_name_input, "field 'consigneeNameInput'", EditText.class);
    target.consigneePhoneInput = Utils.findRequiredViewAsType(source, R.id.consignee_phone_input, "field 'consigneePhoneInput'", EditText.class);
    target.consigneeAddressInfo = Utils.findRequiredViewAsType(source, R.id.consignee_address_info, "field 'consigneeAddressInfo'", TextView.class);
    target.consigneeDetailAddress = Utils.findRequiredViewAsType(source, R.id.consignee_detail_address, "field 'consigneeDetailAddress'", EditText.class);
    // collect_select_icon is both a field and a click target, so it is found once, cast to
    // ImageView for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.collect_select_icon, "field 'collectSelectIcon' and method 'onViewClicked'");
    target.collectSelectIcon = Utils.castView(view, R.id.collect_select_icon, "field 'collectSelectIcon'", ImageView.class);
    collectSelectIconView = view;
    view.setOnClickListener(new CollectIconClickListener(this, target));
    target.agencyContainer = Utils.findRequiredViewAsType(source, R.id.agency_container, "field 'agencyContainer'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.select_address, "method 'onViewClicked'");
    selectAddressView = view;
    view.setOnClickListener(new SelectAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_next, "method 'onViewClicked'");
    enterNextView = view;
    view.setOnClickListener(new EnterNextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the activity's fields can still be
    // nulled after the binding lets go of it; a second call throws.
    MallAddressDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consigneeNameInput = null;
    target.consigneePhoneInput = null;
    target.consigneeAddressInfo = null;
    target.consigneeDetailAddress = null;
    target.collectSelectIcon = null;
    target.agencyContainer = null;

    // Detaching the listeners stops the views from holding the listeners, which hold the activity.
    collectSelectIconView.setOnClickListener(null);
    collectSelectIconView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    enterNextView.setOnClickListener(null);
    enterNextView = null;
  }
}
