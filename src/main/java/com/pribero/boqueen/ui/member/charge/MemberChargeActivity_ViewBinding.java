/*
 * Connects MemberChargeActivity's fields to views in its layout and routes clicks on the code
 * button, the recharge button and the operator field to onViewClicked. The constructor looks up
 * each view by id and fails when a required view is missing or has the wrong type. unbind reverses
 * this by nulling the fields and removing the listeners. The activity's bound fields must stay
 * non-private for these assignments to compile.
 */
package com.pribero.boqueen.ui.member.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class MemberChargeActivity_ViewBinding implements Unbinder {
  private MemberChargeActivity target;

  /**
   * Kept so that unbind can clear the listeners; the operator_select view has no field in the
   * activity, so operatorSelectView is its only reference.
   */
  private View chargeCodeGetView;

  private View sureRechargeView;

  private View operatorSelectView;

  @UiThread
  public MemberChargeActivity_ViewBinding(MemberChargeActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberChargeActivity_ViewBinding(final MemberChargeActivity target, View source) {
    this.target = target;

    View view;
    target.chargePhoneInput = Utils.findRequiredViewAsType(source, R.id.charge_phone_input, "field 'chargePhoneInput'", EditText.class);
    target.chargeCodeInput = Utils.findRequiredViewAsType(source, R.id.charge_code_input, "field 'chargeCodeInput'", EditText.class);
    // The description string names the field and the method for the error message shown when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.get_charge_code, "field 'chargeCodeGet' and method 'onViewClicked'");
    target.chargeCodeGet = Utils.castView(view, R.id.get_charge_code, "field 'chargeCodeGet'", TextView.class);
    chargeCodeGetView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before passing the click on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chargeMoneyRecycler = Utils.findRequiredViewAsType(source, R.id.charge_money_recycler, "field 'chargeMoneyRecycler'", RecyclerView.class);
    target.otherMoneyInput = Utils.findRequiredViewAsType(source, R.id.other_money_input, "field 'otherMoneyInput'", EditText.class);
    target.otherMoneyContainer = Utils.findRequiredViewAsType(source, R.id.other_money_container, "field 'otherMoneyContainer'", LinearLayout.class);
    target.operatorInfo = Utils.findRequiredViewAsType(source, R.id.operator_info, "field 'operatorInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_recharge, "field 'sureRecharge' and method 'onViewClicked'");
    target.sureRecharge = Utils.castView(view, R.id.sure_recharge, "field 'sureRecharge'", TextView.class);
    sureRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operator_select, "method 'onViewClicked'");
    operatorSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberChargeActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargePhoneInput = null;
    target.chargeCodeInput = null;
    target.chargeCodeGet = null;
    target.chargeMoneyRecycler = null;
    target.otherMoneyInput = null;
    target.otherMoneyContainer = null;
    target.operatorInfo = null;
    target.sureRecharge = null;

    // Clearing the listeners drops their references to the activity.
    chargeCodeGetView.setOnClickListener(null);
    chargeCodeGetView = null;
    sureRechargeView.setOnClickListener(null);
    sureRechargeView = null;
    operatorSelectView.setOnClickListener(null);
    operatorSelectView = null;
  }
}
