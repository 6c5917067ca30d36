/*
 * Forwards debounced clicks on the sales order entry to OrderManagerActivity's onViewClicked,
 * whose switch on the view id opens the sales order screen.
 */
package com.pribero.boqueen.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesOrderClickListener extends DebouncingOnClickListener {

    final OrderManagerActivity_ViewBinding binding;
    final OrderManagerActivity activity;

    SalesOrderClickListener(OrderManagerActivity_ViewBinding binding, OrderManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
