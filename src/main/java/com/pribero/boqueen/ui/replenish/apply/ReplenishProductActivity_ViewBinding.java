/*
 * Binds the activity's annotated view fields to views found under a root view and hooks the submit
 * button's click. The one-argument constructor uses the window's decor view as that root. unbind
 * clears every bound field and detaches the click listener, and it may run only once per binding.
 */
package com.pribero.boqueen.ui.replenish.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

/**
 * 用户补货 - 选择商品
 * Function： butterknife view帮助类<br/>
 */

public class ReplenishProductActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind is detected and rejected.
   */
  private ReplenishProductActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View submitOperateView;

  @UiThread
  public ReplenishProductActivity_ViewBinding(ReplenishProductActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishProductActivity_ViewBinding(final ReplenishProductActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view has another type; the quoted
    // description goes into that error message.
    target.qualityProductTitle = Utils.findRequiredViewAsType(source, R.id.quality_product_title, "field 'qualityProductTitle'", TextView.class);
    target.qualityProductRecycler = Utils.findRequiredViewAsType(source, R.id.quality_product_recycler, "field 'qualityProductRecycler'", RecyclerView.class);
    target.expProductTitle = Utils.findRequiredViewAsType(source, R.id.exp_product_title, "field 'expProductTitle'", TextView.class);
    target.expProductRecycler = Utils.findRequiredViewAsType(source, R.id.exp_product_recycler, "field 'expProductRecycler'", RecyclerView.class);
    target.salonProductTitle = Utils.findRequiredViewAsType(source, R.id.salon_product_title, "field 'salonProductTitle'", TextView.class);
    target.salonProductRecycler = Utils.findRequiredViewAsType(source, R.id.salon_product_recycler, "field 'salonProductRecycler'", RecyclerView.class);
    target.businessProductTitle = Utils.findRequiredViewAsType(source, R.id.business_product_title, "field 'businessProductTitle'", TextView.class);
    target.businessProductRecycler = Utils.findRequiredViewAsType(source, R.id.business_product_recycler, "field 'businessProductRecycler'", RecyclerView.class);
    target.giftProductTitle = Utils.findRequiredViewAsType(source, R.id.gift_product_title, "field 'giftProductTitle'", TextView.class);
    target.giftProductRecycler = Utils.findRequiredViewAsType(source, R.id.gift_product_recycler, "field 'giftProductRecycler'", RecyclerView.class);
    target.qualityProductPrice = Utils.findRequiredViewAsType(source, R.id.quality_product_price, "field 'qualityProductPrice'", TextView.class);
    target.qualityProductOnlinePrice = Utils.findRequiredViewAsType(source, R.id.quality_product_online_price, "field 'qualityProductOnlinePrice'", TextView.class);
    target.expProductPrice = Utils.findRequiredViewAsType(source, R.id.exp_product_price, "field 'expProductPrice'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    // The submit button, whose handler is onViewClicked. Its listener is built from this binding
    // and the target activity.
    view = Utils.findRequiredView(source, R.id.submit_operate, "method 'onViewClicked'");
    submitOperateView = view;
    view.setOnClickListener(new ActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishProductActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even if the activity object lives on.
    target.qualityProductTitle = null;
    target.qualityProductRecycler = null;
    target.expProductTitle = null;
    target.expProductRecycler = null;
    target.salonProductTitle = null;
    target.salonProductRecycler = null;
    target.businessProductTitle = null;
    target.businessProductRecycler = null;
    target.giftProductTitle = null;
    target.giftProductRecycler = null;
    target.qualityProductPrice = null;
    target.qualityProductOnlinePrice = null;
    target.expProductPrice = null;
    target.totalPrice = null;

    // Clicks stop reaching the activity once the listener is removed.
    submitOperateView.setOnClickListener(null);
    submitOperateView = null;
  }
}
