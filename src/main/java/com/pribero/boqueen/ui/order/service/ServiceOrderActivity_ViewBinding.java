/*
 * Binds ServiceOrderActivity to its layout. It casts the tab layout and pager into the activity's
 * fields and gives the back and search views listeners that forward to onViewClicked. unbind
 * clears those fields and listeners, and a second call throws IllegalStateException.
 */
package com.pribero.boqueen.ui.order.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ServiceOrderActivity_ViewBinding implements Unbinder {
  private ServiceOrderActivity target;

  private View backView;
  private View searchView;

  @UiThread
  public ServiceOrderActivity_ViewBinding(ServiceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrderActivity_ViewBinding(final ServiceOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or is not of the given class; the string
    // is used in that message.
    target.serviceOrderTab = Utils.findRequiredViewAsType(source, R.id.service_order_tab, "field 'serviceOrderTab'", TabLayout.class);
    target.serviceOrderPager = Utils.findRequiredViewAsType(source, R.id.service_order_pager, "field 'serviceOrderPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ServiceOrderBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_service_order_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new ServiceOrderSearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceOrderTab = null;
    target.serviceOrderPager = null;

    // Detaching the listeners stops the views from referring to the listeners, which hold the
    // activity and binding.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
