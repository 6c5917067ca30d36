/*
 * Binds EarnDetailActivity's layout views into the activity's fields and wires the title,
 * time-filter and back views to debounced listeners that all call the activity's onViewClicked.
 * The constructor must run on the UI thread after the layout is set, because each lookup is
 * required and fails if the id is absent or has the wrong type. unbind undoes this in reverse: it
 * nulls the activity fields, detaches the listeners, then lets the parent binding clean up.
 */
package com.pribero.boqueen.ui.earn.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class EarnDetailActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; it becomes null afterwards, which marks the binding as
   * spent.
   */
  private EarnDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the two
   * fields below.
   */
  private View earnTitleView;

  private View timeFilterView;

  private View backView;

  @UiThread
  public EarnDetailActivity_ViewBinding(EarnDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarnDetailActivity_ViewBinding(EarnDetailActivity target, View source) {
    // The parent binds the list-related views first, so this constructor only adds the earn-detail
    // views.
    super(target, source);

    this.target = target;

    View view;
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", LinearLayout.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", FrameLayout.class);
    // Looked up as a plain View first so the same instance can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.earn_title, "field 'earnTitle' and method 'onViewClicked'");
    target.earnTitle = Utils.castView(view, R.id.earn_title, "field 'earnTitle'", TextView.class);
    earnTitleView = view;
    view.setOnClickListener(new EarnTitleClickListener(this, target));
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_filter, "field 'timeFilter' and method 'onViewClicked'");
    target.timeFilter = Utils.castView(view, R.id.time_filter, "field 'timeFilter'", TextView.class);
    timeFilterView = view;
    view.setOnClickListener(new TimeFilterClickListener(this, target));
    target.monthEarnTitle = Utils.findRequiredViewAsType(source, R.id.month_earn_title, "field 'monthEarnTitle'", TextView.class);
    target.monthEarnMoney = Utils.findRequiredViewAsType(source, R.id.month_earn_money, "field 'monthEarnMoney'", TextView.class);
    target.dayEarnTitle = Utils.findRequiredViewAsType(source, R.id.day_earn_title, "field 'dayEarnTitle'", TextView.class);
    target.dayEarnMoney = Utils.findRequiredViewAsType(source, R.id.day_earn_money, "field 'dayEarnMoney'", TextView.class);
    target.compileEarnMoney = Utils.findRequiredViewAsType(source, R.id.compile_earn_money, "field 'compileEarnMoney'", TextView.class);
    target.previousCompile = Utils.findRequiredViewAsType(source, R.id.previous_compile, "field 'previousCompile'", LinearLayout.class);
    // The back view gets only a listener, with no activity field, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    EarnDetailActivity target = this.target;
    // A second unbind call throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding is marked spent even if a later step throws.
    this.target = null;

    target.topContainer = null;
    target.headerContainer = null;
    target.earnTitle = null;
    target.topTitle = null;
    target.timeFilter = null;
    target.monthEarnTitle = null;
    target.monthEarnMoney = null;
    target.dayEarnTitle = null;
    target.dayEarnMoney = null;
    target.compileEarnMoney = null;
    target.previousCompile = null;

    // Removing the listeners stops the views from keeping the listener objects, and through them
    // this binding and the activity, alive.
    earnTitleView.setOnClickListener(null);
    earnTitleView = null;
    timeFilterView.setOnClickListener(null);
    timeFilterView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Called last so the parent clears its own views after this subclass's fields.
    super.unbind();
  }
}
