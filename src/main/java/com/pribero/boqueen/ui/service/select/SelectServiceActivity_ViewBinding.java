/*
 * Connects SelectServiceActivity to its layout. The constructor looks up the recycler into the
 * activity's field and routes submit_operate clicks to onViewClicked through SubmitClickListener,
 * and unbind undoes both.
 */
package com.pribero.boqueen.ui.service.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class SelectServiceActivity_ViewBinding implements Unbinder {
  private SelectServiceActivity target;

  private View submitOperateView;

  @UiThread
  public SelectServiceActivity_ViewBinding(SelectServiceActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectServiceActivity_ViewBinding(final SelectServiceActivity target, View source) {
    this.target = target;

    View view;
    target.qualityProductRecycler = Utils.findRequiredViewAsType(source, R.id.quality_product_recycler, "field 'qualityProductRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_operate, "method 'onViewClicked'");
    submitOperateView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qualityProductRecycler = null;

    // Dropping the click listener stops taps from reaching an activity that is no longer bound.
    submitOperateView.setOnClickListener(null);
    submitOperateView = null;
  }
}
