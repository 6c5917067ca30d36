/*
 * Connects MemberDeductionFragment's fields to the views of its layout and routes clicks on five
 * buttons to onViewClicked through debouncing listeners. The constructor looks up each view by id
 * and fails if one is missing or has the wrong type. Clickable views are also kept here so that
 * unbind can detach their listeners. unbind clears the fragment's view fields and these listeners,
 * and it may be called only once on each binding.
 */
package com.pribero.boqueen.ui.gathering.deduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

@SuppressWarnings("ALL")
public class MemberDeductionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks this binding as cleared.
   */
  private MemberDeductionFragment target;

  /**
   * This view and the next four are kept only so unbind can remove their click listeners.
   */
  private View memberCodeGetView;

  private View productSelectView;

  private View serviceSelectView;

  private View operatorSelectView;

  private View confirmView;

  /**
   * Every lookup is required, so a layout missing any of these ids makes construction throw
   * instead of leaving a null field.
   */
  @UiThread
  public MemberDeductionFragment_ViewBinding(MemberDeductionFragment target, View source) {
    this.target = target;

    View view;
    target.receivableAmount = Utils.findRequiredViewAsType(source, R.id.receivable_amount, "field 'receivableAmount'", EditText.class);
    target.memberPhoneInput = Utils.findRequiredViewAsType(source, R.id.member_phone, "field 'memberPhoneInput'", EditText.class);
    target.memberCodeInput = Utils.findRequiredViewAsType(source, R.id.member_code_input, "field 'memberCodeInput'", EditText.class);
    // The view is found as a plain View first, so the same reference can be cast into the field,
    // stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.member_code_get, "field 'memberCodeGet' and method 'onViewClicked'");
    target.memberCodeGet = Utils.castView(view, R.id.member_code_get, "field 'memberCodeGet'", TextView.class);
    memberCodeGetView = view;
    view.setOnClickListener(new MemberCodeClickListener(this, target));
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'productRecycler'", RecyclerView.class);
    target.serviceRecycler = Utils.findRequiredViewAsType(source, R.id.service_recycler, "field 'serviceRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.product_select, "field 'productSelect' and method 'onViewClicked'");
    target.productSelect = Utils.castView(view, R.id.product_select, "field 'productSelect'", TextView.class);
    productSelectView = view;
    view.setOnClickListener(new ProductSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.service_select, "field 'serviceSelect' and method 'onViewClicked'");
    target.serviceSelect = Utils.castView(view, R.id.service_select, "field 'serviceSelect'", TextView.class);
    serviceSelectView = view;
    view.setOnClickListener(new ServiceSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.operator_select, "field 'operatorSelect' and method 'onViewClicked'");
    target.operatorSelect = Utils.castView(view, R.id.operator_select, "field 'operatorSelect'", FrameLayout.class);
    operatorSelectView = view;
    view.setOnClickListener(new OperatorSelectClickListener(this, target));
    target.operatorInfo = Utils.findRequiredViewAsType(source, R.id.operator_info, "field 'operatorInfo'", TextView.class);
    // The confirm button is only a click target and has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.confirm_deduction, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  /**
   * Throws on a second call. It clears target first, then the fragment's view fields, then each
   * listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    MemberDeductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receivableAmount = null;
    target.memberPhoneInput = null;
    target.memberCodeInput = null;
    target.memberCodeGet = null;
    target.productRecycler = null;
    target.serviceRecycler = null;
    target.productSelect = null;
    target.serviceSelect = null;
    target.operatorSelect = null;
    target.operatorInfo = null;

    // Removing the listener drops that listener's references to the fragment and to this binding.
    memberCodeGetView.setOnClickListener(null);
    memberCodeGetView = null;
    productSelectView.setOnClickListener(null);
    productSelectView = null;
    serviceSelectView.setOnClickListener(null);
    serviceSelectView = null;
    operatorSelectView.setOnClickListener(null);
    operatorSelectView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
