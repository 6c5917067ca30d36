/*
 * Binds the product selection activity's billing total, confirm button and bottom container to its
 * fields, and wires the confirm button to onViewClicked through a debouncing listener. The
 * superclass binds its own views first. unbind clears those fields, detaches the listener and then
 * calls the superclass unbind.
 */
package com.pribero.boqueen.ui.gathering.product;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class ProductSelectActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private ProductSelectActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view.
   */
  private View selectSureView;

  @UiThread
  public ProductSelectActivity_ViewBinding(ProductSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSelectActivity_ViewBinding(final ProductSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.billingMoney = Utils.findRequiredViewAsType(source, R.id.billing_money, "field 'billingMoney'", TextView.class);
    // ButterKnife throws here if select_sure is absent from the layout, so a missing view fails at
    // bind time.
    View view = Utils.findRequiredView(source, R.id.select_sure, "field 'selectSure' and method 'onViewClicked'");
    target.selectSure = Utils.castView(view, R.id.select_sure, "field 'selectSure'", TextView.class);
    selectSureView = view;
    view.setOnClickListener(new ProductSelectClickListener(this, target));
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductSelectActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means a second unbind reaches the exception above.
    this.target = null;

    target.billingMoney = null;
    target.selectSure = null;
    target.bottomContainer = null;

    selectSureView.setOnClickListener(null);
    selectSureView = null;

    super.unbind();
  }
}
