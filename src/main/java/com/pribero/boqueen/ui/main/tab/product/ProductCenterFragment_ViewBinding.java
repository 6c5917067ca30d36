/*
 * Binds the fragment's six view fields from the root view and attaches debounced click listeners
 * to the filter icon and the filter container; unbind reverses this. Each lookup is required, so a
 * missing view id fails binding at once, and unbind may run only once per binding.
 */
package com.pribero.boqueen.ui.main.tab.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProductCenterFragment_ViewBinding implements Unbinder {
  private ProductCenterFragment target;

  /**
   * Kept so unbind can remove the two click listeners it installed.
   */
  private View view2131297262;
  private View view2131296805;

  @UiThread
  public ProductCenterFragment_ViewBinding(
      final ProductCenterFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.productCenterBanner = Utils.findRequiredViewAsType(source, R.id.product_center_banner, "field 'productCenterBanner'", Banner.class);
    // Found as a plain View first so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.product_filter, "field 'productFilter' and method 'onViewClicked'");
    target.productFilter = Utils.castView(view, R.id.product_filter, "field 'productFilter'", ImageView.class);
    view2131297262 = view;
    view.setOnClickListener(new ProductFilterClickListener(this, target));
    target.lineProductFlow = Utils.findRequiredViewAsType(source, R.id.line_product_flow, "field 'lineProductFlow'", TagFlowLayout.class);
    target.onlineProductFlow = Utils.findRequiredViewAsType(source, R.id.online_product_flow, "field 'onlineProductFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_container, "field 'filterContainer' and method 'onOtherViewClicked'");
    target.filterContainer = Utils.castView(view, R.id.filter_container, "field 'filterContainer'", LinearLayout.class);
    view2131296805 = view;
    view.setOnClickListener(new FilterContainerClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCenterFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after they are gone.
    target.tvTitle = null;
    target.productCenterBanner = null;
    target.productFilter = null;
    target.lineProductFlow = null;
    target.onlineProductFlow = null;
    target.filterContainer = null;

    // Clearing the listeners drops their references to the fragment, which they hold through
    // target.
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
  }
}
