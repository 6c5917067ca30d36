/*
 * Binds the person-product activity's header, time filter and performance views from a root view
 * and wires the time filter to the activity's click handler. Binding must happen on the UI thread
 * before the fields are used; unbind clears them once and then hands off to the superclass
 * binding.
 */
package com.pribero.boqueen.ui.user.rebate.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;
import com.pribero.boqueen.view.ThemeHeaderView;

public class PersonProductActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private PersonProductActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View timeFilterView;

  @UiThread
  public PersonProductActivity_ViewBinding(PersonProductActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonProductActivity_ViewBinding(final PersonProductActivity target, View source) {
    super(target, source);

    this.target = target;

    target.themeHeader = Utils.findRequiredViewAsType(source, R.id.theme_header, "field 'themeHeader'", ThemeHeaderView.class);
    View view;
    // One lookup serves both the typed field and the listener; the message names both uses in the
    // error for a missing id.
    target.timeFilter = Utils.castView(view = Utils.findRequiredView(source, R.id.time_filter, "field 'timeFilter' and method 'onViewClick'"), R.id.time_filter, "field 'timeFilter'", TextView.class);
    timeFilterView = view;
    view.setOnClickListener(new PersonProductClickListener(this, target));
    target.personPerformance = Utils.findRequiredViewAsType(source, R.id.person_performance, "field 'personPerformance'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonProductActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeHeader = null;
    target.timeFilter = null;
    target.personPerformance = null;

    timeFilterView.setOnClickListener(null);
    // Removing the listener first stops a late click from reaching an activity whose fields are
    // already null.
    timeFilterView = null;

    super.unbind();
  }
}
