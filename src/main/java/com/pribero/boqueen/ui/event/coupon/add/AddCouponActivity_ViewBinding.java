/*
 * Wires AddCouponActivity to its layout with ButterKnife. The constructor finds each view by
 * resource id inside a source view, stores the typed widgets in the activity's fields, and gives
 * eleven clickable views their own debounced listener, each of which forwards to the activity's
 * single onViewClicked. The clickable views are also kept here so that unbind can detach their
 * listeners. The constructor must run on the UI thread after the layout exists. unbind clears
 * every field and listener, and it may be called only once.
 */
package com.pribero.boqueen.ui.event.coupon.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class AddCouponActivity_ViewBinding implements Unbinder {

  /**
   * The bound activity. It is set to null by unbind, and that null is how a second unbind call is
   * detected.
   */
  private AddCouponActivity activity;
  /**
   * These views are held only so unbind can remove their click listeners. Views that are bound to
   * activity fields but take no clicks, such as productName or the input boxes, are not kept here.
   */
  private View serviceSelectIconView;
  private View productSelectIconView;
  private View allSelectIconView;
  private View productContainerView;
  private View serviceContainerView;
  private View serviceSelectView;
  private View productSelectView;
  private View allSelectView;
  private View selectStartTimeView;
  private View selectEndTimeView;
  private View commitView;

  /**
   * Uses the window's decor view as the root to search. setContentView must therefore already have
   * been called, or every required lookup below fails.
   */
  @UiThread
  public AddCouponActivity_ViewBinding(AddCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCouponActivity_ViewBinding(final AddCouponActivity target, View source) {
    this.activity = target;

    // findRequiredView throws IllegalStateException when the id is absent from the source.
    // castView throws when the view is not of the given class. The quoted description strings only
    // appear in those error messages.
    View view;
    view = Utils.findRequiredView(source, R.id.service_select_icon, "field 'serviceSelectIcon' and method 'onViewClicked'");
    target.serviceSelectIcon = Utils.castView(view, R.id.service_select_icon, "field 'serviceSelectIcon'", ImageView.class);
    serviceSelectIconView = view;
    // Every clickable view gets a separate listener instance, but all of them call the same
    // onViewClicked, so the activity has to tell clicks apart by the view's id.
    view.setOnClickListener(new ServiceSelectIconListener(this, target));
    view = Utils.findRequiredView(source, R.id.product_select_icon, "field 'productSelectIcon' and method 'onViewClicked'");
    target.productSelectIcon = Utils.castView(view, R.id.product_select_icon, "field 'productSelectIcon'", ImageView.class);
    productSelectIconView = view;
    view.setOnClickListener(new ProductSelectIconListener(this, target));
    view = Utils.findRequiredView(source, R.id.all_select_icon, "field 'allSelectIcon' and method 'onViewClicked'");
    target.allSelectIcon = Utils.castView(view, R.id.all_select_icon, "field 'allSelectIcon'", ImageView.class);
    allSelectIconView = view;
    view.setOnClickListener(new AllSelectIconListener(this, target));
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_container, "field 'productContainer' and method 'onViewClicked'");
    target.productContainer = Utils.castView(view, R.id.product_container, "field 'productContainer'", FrameLayout.class);
    productContainerView = view;
    view.setOnClickListener(new ProductContainerListener(this, target));
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_container, "field 'serviceContainer' and method 'onViewClicked'");
    target.serviceContainer = Utils.castView(view, R.id.service_container, "field 'serviceContainer'", FrameLayout.class);
    serviceContainerView = view;
    view.setOnClickListener(new ServiceContainerListener(this, target));
    target.couponMoneyInput = Utils.findRequiredViewAsType(source, R.id.coupon_money_input, "field 'couponMoneyInput'", EditText.class);
    target.couponConditionInput = Utils.findRequiredViewAsType(source, R.id.coupon_condition_input, "field 'couponConditionInput'", EditText.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.couponNumberInput = Utils.findRequiredViewAsType(source, R.id.coupon_number_input, "field 'couponNumberInput'", EditText.class);
    // From here on, the views have click handlers but no activity field, so this binding's fields
    // are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.service_select, "method 'onViewClicked'");
    serviceSelectView = view;
    view.setOnClickListener(new ServiceSelectListener(this, target));
    view = Utils.findRequiredView(source, R.id.product_select, "method 'onViewClicked'");
    productSelectView = view;
    view.setOnClickListener(new ProductSelectListener(this, target));
    view = Utils.findRequiredView(source, R.id.all_select, "method 'onViewClicked'");
    allSelectView = view;
    view.setOnClickListener(new AllSelectListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_start_time, "method 'onViewClicked'");
    selectStartTimeView = view;
    view.setOnClickListener(new SelectStartTimeListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_end_time, "method 'onViewClicked'");
    selectEndTimeView = view;
    view.setOnClickListener(new SelectEndTimeListener(this, target));
    view = Utils.findRequiredView(source, R.id.add_coupon_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new CommitListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCouponActivity target = this.activity;
    // Checking before clearing makes a repeated unbind fail loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Dropping these references stops the activity from holding views after teardown. Any later
    // use of these fields throws NullPointerException.
    target.serviceSelectIcon = null;
    target.productSelectIcon = null;
    target.allSelectIcon = null;
    target.productName = null;
    target.productContainer = null;
    target.serviceName = null;
    target.serviceContainer = null;
    target.couponMoneyInput = null;
    target.couponConditionInput = null;
    target.startTime = null;
    target.endTime = null;
    target.couponNumberInput = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    // Without this, a view that outlives the binding would keep the activity reachable.
    serviceSelectIconView.setOnClickListener(null);
    serviceSelectIconView = null;
    productSelectIconView.setOnClickListener(null);
    productSelectIconView = null;
    allSelectIconView.setOnClickListener(null);
    allSelectIconView = null;
    productContainerView.setOnClickListener(null);
    productContainerView = null;
    serviceContainerView.setOnClickListener(null);
    serviceContainerView = null;
    serviceSelectView.setOnClickListener(null);
    serviceSelectView = null;
    productSelectView.setOnClickListener(null);
    productSelectView = null;
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    selectStartTimeView.setOnClickListener(null);
    selectStartTimeView = null;
    selectEndTimeView.setOnClickListener(null);
    selectEndTimeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
