/*
 * Looks up every view the replenish info screen needs, stores them in the activity's fields and
 * attaches click listeners, and unbind reverses all of that. The constructor finds each required
 * view by id and casts it to the field's concrete type. For each of the six clickable views it
 * keeps its own reference so that the listener can be removed later. Every listener only forwards
 * to the activity's onViewClicked. unbind may run once per binding, and the activity's view fields
 * are null after it.
 */
package com.pribero.boqueen.ui.replenish.info;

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

public class ReplenishInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already gone.
   */
  private ReplenishInfoActivity target;

  /**
   * Clickable views are held here, not only in the activity, so unbind can detach their listeners;
   * three of them have no activity field at all.
   */
  private View gainVerifyCodeView;

  private View collectSelectView;

  private View cashSelectView;

  private View agencySearchView;

  private View selectAddressView;

  private View enterNextView;

  @UiThread
  public ReplenishInfoActivity_ViewBinding(ReplenishInfoActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be in place or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishInfoActivity_ViewBinding(final ReplenishInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.agencyPhoneInput = Utils.findRequiredViewAsType(source, R.id.agency_phone_input, "field 'agencyPhoneInput'", EditText.class);
    target.agencyName = Utils.findRequiredViewAsType(source, R.id.agency_name, "field 'agencyName'", TextView.class);
    target.agencyLevelName = Utils.findRequiredViewAsType(source, R.id.agency_level_name, "field 'agencyLevelName'", TextView.class);
    target.consigneeNameInput = Utils.findRequiredViewAsType(source, R.id.consignee_name_input, "field 'consigneeNameInput'", EditText.class);
    target.consigneePhoneInput = Utils.findRequiredViewAsType(source, R.id.consignee_phone_input, "field 'consigneePhoneInput'", EditText.class);
    target.verifyCodeInput = Utils.findRequiredViewAsType(source, R.id.verify_code_input, "field 'verifyCodeInput'", EditText.class);
    // Clickable views are found once as a plain View and then cast for the field, so the same
    // object gets both the field value and the listener.
    view = Utils.findRequiredView(source, R.id.gain_verify_code, "field 'gainVerifyCode' and method 'onViewClicked'");
    target.gainVerifyCode = Utils.castView(view, R.id.gain_verify_code, "field 'gainVerifyCode'", TextView.class);
    gainVerifyCodeView = view;
    view.setOnClickListener(new GainCodeClickListener(this , target));
    target.consigneeAddressInfo = Utils.findRequiredViewAsType(source, R.id.consignee_address_info, "field 'consigneeAddressInfo'", TextView.class);
    target.consigneeDetailAddress = Utils.findRequiredViewAsType(source, R.id.consignee_detail_address, "field 'consigneeDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.collect_select_icon, "field 'collectSelectIcon' and method 'onViewClicked'");
    target.collectSelectIcon = Utils.castView(view, R.id.collect_select_icon, "field 'collectSelectIcon'", ImageView.class);
    collectSelectView = view;
    view.setOnClickListener(new CollectSelectClickListener(this , target));
    view = Utils.findRequiredView(source, R.id.cash_select_icon, "field 'cashSelectIcon' and method 'onViewClicked'");
    target.cashSelectIcon = Utils.castView(view, R.id.cash_select_icon, "field 'cashSelectIcon'", ImageView.class);
    cashSelectView = view;
    view.setOnClickListener(new CashSelectClickListener(this , target));
    target.remarkInput = Utils.findRequiredViewAsType(source, R.id.remark_input, "field 'remarkInput'", EditText.class);
    target.agencyContainer = Utils.findRequiredViewAsType(source, R.id.agency_container, "field 'agencyContainer'", ScrollView.class);
    // The next three views only take clicks and are never stored on the activity.
    view = Utils.findRequiredView(source, R.id.agency_search, "method 'onViewClicked'");
    agencySearchView = view;
    view.setOnClickListener(new AgencySearchClickListener(this , target));
    view = Utils.findRequiredView(source, R.id.select_address, "method 'onViewClicked'");
    selectAddressView = view;
    view.setOnClickListener(new SelectAddressClickListener(this , target));
    view = Utils.findRequiredView(source, R.id.enter_next, "method 'onViewClicked'");
    enterNextView = view;
    view.setOnClickListener(new EnterNextClickListener(this , target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishInfoActivity target = this.target;
    // A second call fails here instead of reaching the null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the teardown so the guard above trips on any later call.
    this.target = null;

    target.agencyPhoneInput = null;
    target.agencyName = null;
    target.agencyLevelName = null;
    target.consigneeNameInput = null;
    target.consigneePhoneInput = null;
    target.verifyCodeInput = null;
    target.gainVerifyCode = null;
    target.consigneeAddressInfo = null;
    target.consigneeDetailAddress = null;
    target.collectSelectIcon = null;
    target.cashSelectIcon = null;
    target.remarkInput = null;
    target.agencyContainer = null;

    // Removing the listeners stops these views from holding the binding and the activity after
    // unbind.
    gainVerifyCodeView.setOnClickListener(null);
    gainVerifyCodeView = null;
    collectSelectView.setOnClickListener(null);
    collectSelectView = null;
    cashSelectView.setOnClickListener(null);
    cashSelectView = null;
    agencySearchView.setOnClickListener(null);
    agencySearchView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    enterNextView.setOnClickListener(null);
    enterNextView = null;
  }
}
