/*
 * Connects SalesOrderActivity to its layout. It finds the two filter labels, stores them in the
 * activity's fields, and gives each of the four clickable views a listener that forwards to
 * onViewClicked. The views are kept so unbind can detach their listeners and clear the activity
 * fields; unbind may run only once.
 */
package com.pribero.boqueen.ui.order.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class SalesOrderActivity_ViewBinding implements Unbinder {
  private SalesOrderActivity target;

  private View productOrderFilterView;
  private View serviceOrderFilterView;
  private View backView;
  private View searchView;

  @UiThread
  public SalesOrderActivity_ViewBinding(SalesOrderActivity target) {
    // Uses the window's decor view as the search root, so all four ids must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesOrderActivity_ViewBinding(final SalesOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing; the description string names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.product_order_filter, "field 'productOrderFilter' and method 'onViewClicked'");
    target.productOrderFilter = Utils.castView(view, R.id.product_order_filter, "field 'productOrderFilter'", TextView.class);
    productOrderFilterView = view;
    view.setOnClickListener(new SalesOrderProductFilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.service_order_filter, "field 'serviceOrderFilter' and method 'onViewClicked'");
    target.serviceOrderFilter = Utils.castView(view, R.id.service_order_filter, "field 'serviceOrderFilter'", TextView.class);
    serviceOrderFilterView = view;
    view.setOnClickListener(new SalesOrderServiceFilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new SalesOrderBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_sales_order_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new SalesOrderSearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesOrderActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productOrderFilter = null;
    target.serviceOrderFilter = null;

    // Removing the listeners drops the views' references to the listeners, which hold the
    // activity.
    productOrderFilterView.setOnClickListener(null);
    productOrderFilterView = null;
    serviceOrderFilterView.setOnClickListener(null);
    serviceOrderFilterView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
