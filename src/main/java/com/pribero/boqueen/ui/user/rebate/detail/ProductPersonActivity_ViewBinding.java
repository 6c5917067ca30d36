/*
 * Binds the product-person activity's title, time filter, performance and level views from a root
 * view and attaches click listeners to the time filter, back and search controls. Binding must run
 * on the UI thread before those fields are read. unbind nulls the fields, detaches all three
 * listeners and then calls the superclass unbind; it can run only once.
 */
package com.pribero.boqueen.ui.user.rebate.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class ProductPersonActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private ProductPersonActivity target;

  /**
   * This and the two fields below hold the clickable views only so unbind can detach their
   * listeners.
   */
  private View timeFilterView;

  private View backView;

  private View searchActionView;

  @UiThread
  public ProductPersonActivity_ViewBinding(ProductPersonActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductPersonActivity_ViewBinding(final ProductPersonActivity target, View source) {
    super(target, source);

    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    View view;
    // The same lookup fills the typed field and gets the listener; the message names both uses for
    // a missing id.
    target.timeFilter = Utils.castView(view = Utils.findRequiredView(source, R.id.time_filter, "field 'timeFilter' and method 'onViewClicked'"), R.id.time_filter, "field 'timeFilter'", TextView.class);
    timeFilterView = view;
    view.setOnClickListener(new ProductPersonClickListener(this, target));
    target.personPerformance = Utils.findRequiredViewAsType(source, R.id.person_performance, "field 'personPerformance'", TextView.class);
    target.personLevel = Utils.findRequiredViewAsType(source, R.id.person_level, "field 'personLevel'", TextView.class);
    // The view local is reused: back and search are not stored on the activity, only here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // Back and search each get their own listener class, while the time filter uses
    // ProductPersonClickListener.
    view.setOnClickListener(new ProductPersonBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_action, "method 'onViewClicked'");
    searchActionView = view;
    view.setOnClickListener(new ProductPersonSearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    ProductPersonActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.timeFilter = null;
    target.personPerformance = null;
    target.personLevel = null;

    // Each listener is removed before its reference is dropped, so later clicks no longer reach
    // the unbound activity.
    timeFilterView.setOnClickListener(null);
    timeFilterView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchActionView.setOnClickListener(null);
    searchActionView = null;

    super.unbind();
  }
}
