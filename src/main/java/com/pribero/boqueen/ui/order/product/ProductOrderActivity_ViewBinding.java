/*
 * Connects the activity's tab and pager fields to views found under a source view, and attaches
 * click listeners to the back and search views, both of which call onViewClicked. unbind undoes
 * this: it clears the fields and listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.pribero.boqueen.ui.order.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ProductOrderActivity_ViewBinding implements Unbinder {
  private ProductOrderActivity target;

  private View backView;

  private View searchView;

  @UiThread
  public ProductOrderActivity_ViewBinding(ProductOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductOrderActivity_ViewBinding(final ProductOrderActivity target, View source) {
    this.target = target;

    View view;
    target.productOrderTab = Utils.findRequiredViewAsType(source, R.id.product_order_tab, "field 'productOrderTab'", TabLayout.class);
    target.productOrderPager = Utils.findRequiredViewAsType(source, R.id.product_order_pager, "field 'productOrderPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_product_order_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOrderActivity target = this.target;
    // The target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productOrderTab = null;
    target.productOrderPager = null;

    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
