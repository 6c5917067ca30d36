/*
 * Connects PersonPerformanceActivity to its layout. The constructor finds the time filter, the two
 * product title and performance texts and the product container, stores them in the activity's
 * fields, and gives each clickable view its own listener that calls back into onViewClicked. The
 * base binding is built first, so the list views it handles exist before these are filled. unbind
 * reverses all of this and may run only once. The four stored views are kept only so that unbind
 * can detach their listeners.
 */
package com.pribero.boqueen.ui.user.rebate.person;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class PersonPerformanceActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private PersonPerformanceActivity target;

  private View viewBack;

  private View viewTimeFilter;

  private View viewSecondProduct;

  private View viewThirdProduct;

  @UiThread
  public PersonPerformanceActivity_ViewBinding(PersonPerformanceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonPerformanceActivity_ViewBinding(final PersonPerformanceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the quoted text only names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.time_filter, "field 'timeFilter' and method 'onViewClicked'");
    target.timeFilter = Utils.castView(view, R.id.time_filter, "field 'timeFilter'", TextView.class);
    viewTimeFilter = view;
    view.setOnClickListener(new TimeFilterClickListener(this, target));
    target.secondProductTitle = Utils.findRequiredViewAsType(source, R.id.second_product_title, "field 'secondProductTitle'", TextView.class);
    target.secondProductPerformance = Utils.findRequiredViewAsType(source, R.id.second_product_performance, "field 'secondProductPerformance'", TextView.class);
    target.thirdProductTitle = Utils.findRequiredViewAsType(source, R.id.third_product_title, "field 'thirdProductTitle'", TextView.class);
    target.thirdProductPerformance = Utils.findRequiredViewAsType(source, R.id.third_product_performance, "field 'thirdProductPerformance'", TextView.class);
    target.diffProductContainer = Utils.findRequiredViewAsType(source, R.id.diff_product_container, "field 'diffProductContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.second_product_container, "method 'onViewClicked'");
    viewSecondProduct = view;
    view.setOnClickListener(new SecondProductClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.third_product_container, "method 'onViewClicked'");
    viewThirdProduct = view;
    view.setOnClickListener(new ThirdProductClickListener(this, target));
  }

  @Override
  public void unbind() {
    PersonPerformanceActivity target = this.target;
    // Clearing target first makes a second unbind fail here, instead of touching views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeFilter = null;
    target.secondProductTitle = null;
    target.secondProductPerformance = null;
    target.thirdProductTitle = null;
    target.thirdProductPerformance = null;
    target.diffProductContainer = null;

    viewTimeFilter.setOnClickListener(null);
    viewTimeFilter = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSecondProduct.setOnClickListener(null);
    viewSecondProduct = null;
    viewThirdProduct.setOnClickListener(null);
    viewThirdProduct = null;

    // Base bindings are released only after this subclass has dropped its own references.
    super.unbind();
  }
}
