/*
 * Connects SalesProductActivity to its layout. The constructor looks up six views by id, assigns
 * them to the activity's fields, and routes clicks on submit_operate through
 * SalesSubmitClickListener to onViewClicked. unbind undoes all of this, and a second call throws.
 */
package com.pribero.boqueen.ui.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class SalesProductActivity_ViewBinding implements Unbinder {
  private SalesProductActivity target;

  private View submitOperateView;

  @UiThread
  public SalesProductActivity_ViewBinding(SalesProductActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesProductActivity_ViewBinding(SalesProductActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted name only labels that error.
    target.qualityProductTitle = Utils.findRequiredViewAsType(source, R.id.quality_product_title, "field 'qualityProductTitle'", TextView.class);
    target.qualityProductRecycler = Utils.findRequiredViewAsType(source, R.id.quality_product_recycler, "field 'qualityProductRecycler'", RecyclerView.class);
    target.qualityProductPrice = Utils.findRequiredViewAsType(source, R.id.quality_product_price, "field 'qualityProductPrice'", TextView.class);
    target.qualityProductOnlinePrice = Utils.findRequiredViewAsType(source, R.id.quality_product_online_price, "field 'qualityProductOnlinePrice'", TextView.class);
    target.expProductPrice = Utils.findRequiredViewAsType(source, R.id.exp_product_price, "field 'expProductPrice'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.submit_operate, "method 'onViewClicked'");
    // The submit view is kept so unbind can detach its listener.
    this.submitOperateView = view;
    view.setOnClickListener(new SalesSubmitClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SalesProductActivity target = this.target;
    if(target != null) {
      this.target = null;
      target.qualityProductTitle = null;
      target.qualityProductRecycler = null;
      target.qualityProductPrice = null;
      target.qualityProductOnlinePrice = null;
      target.expProductPrice = null;
      target.totalPrice = null;
      // Clearing the listener drops its references to this binding and the activity.
      this.submitOperateView.setOnClickListener(null);
      this.submitOperateView = null;
    } else {
      // A second unbind ends up here because the first call set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
