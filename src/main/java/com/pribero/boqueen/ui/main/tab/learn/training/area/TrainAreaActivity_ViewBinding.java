/*
 * Connects the province picker's three views to the activity's fields and later clears them. The
 * single-argument constructor searches the window's decor view, so it must run after the content
 * view is set. Each required lookup fails if its id is missing or has the wrong view type.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.area;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.AlphaBar;

public class TrainAreaActivity_ViewBinding implements Unbinder {
  private TrainAreaActivity target;

  @UiThread public TrainAreaActivity_ViewBinding(TrainAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public TrainAreaActivity_ViewBinding(TrainAreaActivity target, View source) {
    this.target = target;

    target.areaRecycler = Utils.findRequiredViewAsType(source, R.id.area_recycler, "field 'areaRecycler'", RecyclerView.class);
    target.areaAlphaBar = Utils.findRequiredViewAsType(source, R.id.area_alpha, "field 'areaAlphaBar'", AlphaBar.class);
    target.alphaTip = Utils.findRequiredViewAsType(source, R.id.alpha_tip, "field 'alphaTip'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    TrainAreaActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call. Clearing the fields
    // stops the activity from holding on to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaRecycler = null;
    target.areaAlphaBar = null;
    target.alphaTip = null;
  }
}
