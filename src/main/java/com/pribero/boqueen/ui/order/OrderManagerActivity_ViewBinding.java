/*
 * Finds the three order entry views in the activity's layout and gives each a debouncing click
 * listener, all routing to the activity's onViewClicked; unbind removes those listeners and drops
 * the references.
 */
package com.pribero.boqueen.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class OrderManagerActivity_ViewBinding implements Unbinder {

    private OrderManagerActivity target;

    private View salesOrderView;
    private View replenishOrderView;
    private View mallOrderView;

    @UiThread
    public OrderManagerActivity_ViewBinding(OrderManagerActivity activity) {
        // Uses the window's decor view as the root in which the entry views are looked up.
        this(activity, activity.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest makes any later unbind call throw at the check above.
        target = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds a listener that references the activity.
        salesOrderView.setOnClickListener(null);
        salesOrderView = null;
        replenishOrderView.setOnClickListener(null);
        replenishOrderView = null;
        mallOrderView.setOnClickListener(null);
        mallOrderView = null;
    }

    @UiThread
    public OrderManagerActivity_ViewBinding(OrderManagerActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, naming onViewClicked in
        // its message.
        salesOrderView = Utils.findRequiredView(source, R.id.enter_sales_order, "method 'onViewClicked'");
        salesOrderView.setOnClickListener(new SalesOrderClickListener(this, target));

        replenishOrderView = Utils.findRequiredView(source, R.id.enter_replenish_order, "method 'onViewClicked'");
        replenishOrderView.setOnClickListener(new ReplenishOrderClickListener(this, target));

        mallOrderView = Utils.findRequiredView(source, R.id.enter_mall_order, "method 'onViewClicked'");
        mallOrderView.setOnClickListener(new MallOrderClickListener(this, target));

    }

}
