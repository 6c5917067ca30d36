/*
 * Wires RegisterActivity to its layout with ButterKnife. The constructor looks up each view by id
 * and assigns it to the activity's fields. It also keeps the four clickable views and gives each a
 * debouncing listener that calls the matching activity method. unbind reverses all of this,
 * nulling the fields, detaching the listeners and clearing target, so a second unbind throws.
 */
package com.pribero.boqueen.ui.user.joinus.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View levelInputView;

  private View secondLevelView;

  private View submitView;

  private View selectAddressView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.registerShareInput = Utils.findRequiredViewAsType(source, R.id.register_share_input, "field 'registerShareInput'", TextView.class);
    target.registerNameInput = Utils.findRequiredViewAsType(source, R.id.register_name_input, "field 'registerNameInput'", EditText.class);
    target.registerPhoneInput = Utils.findRequiredViewAsType(source, R.id.register_phone_input, "field 'registerPhoneInput'", EditText.class);
    // Looked up once and then cast, because this view is both a field and a click target; the raw
    // view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.register_level_input, "field 'registerLevelInput' and method 'onViewSearch'");
    target.registerLevelInput = Utils.castView(view, R.id.register_level_input, "field 'registerLevelInput'", TextView.class);
    levelInputView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    target.registerWechatNumber = Utils.findRequiredViewAsType(source, R.id.register_wechat_number, "field 'registerWechatNumber'", EditText.class);
    target.registerIdCardInput = Utils.findRequiredViewAsType(source, R.id.register_idcard_input, "field 'registerIdCardInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_second_level, "field 'registerSecondLevel' and method 'onViewSecond'");
    target.registerSecondLevel = Utils.castView(view, R.id.register_second_level, "field 'registerSecondLevel'", TextView.class);
    secondLevelView = view;
    view.setOnClickListener(new SecondLevelClickListener(this, target));
    target.flSecondLevel = Utils.findRequiredViewAsType(source, R.id.fl_second_level, "field 'flSecondLevel'", FrameLayout.class);
    target.consigneeAddressInfo = Utils.findRequiredViewAsType(source, R.id.consignee_address_info, "field 'consigneeAddressInfo'", TextView.class);
    target.consigneeDetailAddress = Utils.findRequiredViewAsType(source, R.id.consignee_detail_address, "field 'consigneeDetailAddress'", EditText.class);
    target.joinMoney = Utils.findRequiredViewAsType(source, R.id.join_money, "field 'joinMoney'", TextView.class);
    // The submit and address views are click-only: no activity field is set, only the listener.
    view = Utils.findRequiredView(source, R.id.modify_register, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_address, "method 'onViewSelectAddress'");
    selectAddressView = view;
    view.setOnClickListener(new SelectAddressClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target is null only after a previous unbind, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registerShareInput = null;
    target.registerNameInput = null;
    target.registerPhoneInput = null;
    target.registerLevelInput = null;
    target.registerWechatNumber = null;
    target.registerIdCardInput = null;
    target.registerSecondLevel = null;
    target.flSecondLevel = null;
    target.consigneeAddressInfo = null;
    target.consigneeDetailAddress = null;
    target.joinMoney = null;

    // Removing listeners drops the listeners' references to the activity held by these views.
    levelInputView.setOnClickListener(null);
    levelInputView = null;
    secondLevelView.setOnClickListener(null);
    secondLevelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;

    this.target = null;
  }
}
