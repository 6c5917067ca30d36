/*
 * Binds ReplenishOrderActivity's views: it looks up the two filter TextViews and the back and
 * apply views in the given root, stores the TextViews into the activity's fields, and attaches one
 * listener per view, each calling onViewClicked. unbind reverses this, clearing the activity's
 * fields and every listener, and a second call throws because target is already null.
 */
package com.pribero.boqueen.ui.replenish.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ReplenishOrderActivity_ViewBinding implements Unbinder {
  private ReplenishOrderActivity target;

  private View initiatedOrderFilterView;

  private View receivedOrderFilterView;

  private View backView;

  private View applyReplenishView;

  @UiThread
  public ReplenishOrderActivity_ViewBinding(ReplenishOrderActivity target) {
    // Searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishOrderActivity_ViewBinding(final ReplenishOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, with a message naming the
    // field and method tied to it.
    view = Utils.findRequiredView(source, R.id.initiated_order_filter, "field 'initiatedOrderFilter' and method 'onViewClicked'");
    target.initiatedOrderFilter = Utils.castView(view, R.id.initiated_order_filter, "field 'initiatedOrderFilter'", TextView.class);
    // Kept so unbind can remove this view's listener later.
    initiatedOrderFilterView = view;
    view.setOnClickListener(new InitiatedFilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.received_order_filter, "field 'receivedOrderFilter' and method 'onViewClicked'");
    target.receivedOrderFilter = Utils.castView(view, R.id.received_order_filter, "field 'receivedOrderFilter'", TextView.class);
    receivedOrderFilterView = view;
    view.setOnClickListener(new ReceivedFilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.apply_replenish, "method 'onViewClicked'");
    applyReplenishView = view;
    view.setOnClickListener(new ApplyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishOrderActivity target = this.target;
    // target doubles as the bound flag: it is nulled before anything else, so a repeated unbind
    // throws instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initiatedOrderFilter = null;
    target.receivedOrderFilter = null;

    initiatedOrderFilterView.setOnClickListener(null);
    initiatedOrderFilterView = null;
    receivedOrderFilterView.setOnClickListener(null);
    receivedOrderFilterView = null;
    backView.setOnClickListener(null);
    backView = null;
    applyReplenishView.setOnClickListener(null);
    applyReplenishView = null;
  }
}
