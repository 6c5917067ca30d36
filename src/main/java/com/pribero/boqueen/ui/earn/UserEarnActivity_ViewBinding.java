/*
 * Binds UserEarnActivity's view fields from a source view and installs four debounced click
 * listeners that all call onViewClicked; unbind reverses both steps. A lookup fails if an id is
 * missing or has the wrong type. target doubles as the bound flag, so a second unbind throws.
 */
package com.pribero.boqueen.ui.earn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.pribero.boqueen.R;

public class UserEarnActivity_ViewBinding implements Unbinder {
  private UserEarnActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View allEarnMoneyView;

  private View backView;

  private View enterRechargeDetailView;

  private View enterEarnDetailView;

  @UiThread
  public UserEarnActivity_ViewBinding(UserEarnActivity target) {
    // Defaults to the decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEarnActivity_ViewBinding(final UserEarnActivity target, View source) {
    this.target = target;

    target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", LinearLayout.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", FrameLayout.class);
    View view;
    // all_earn_money is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.all_earn_money, "field 'allEarnMoney' and method 'onViewClicked'");
    target.allEarnMoney = Utils.castView(view, R.id.all_earn_money, "field 'allEarnMoney'", TextView.class);
    allEarnMoneyView = view;
    view.setOnClickListener(new EarnMoneyClickListener(this, target));
    target.earnMoney = Utils.findRequiredViewAsType(source, R.id.earn_money, "field 'earnMoney'", TextView.class);
    target.earnChart = Utils.findRequiredViewAsType(source, R.id.earn_chart, "field 'earnChart'", LineChart.class);
    target.rechargeMoney = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'rechargeMoney'", TextView.class);
    target.rechargeChart = Utils.findRequiredViewAsType(source, R.id.recharge_chart, "field 'rechargeChart'", LineChart.class);
    // iv_back and the two enter views only take clicks, so they get listeners but no activity
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_recharge_detail, "method 'onViewClicked'");
    enterRechargeDetailView = view;
    view.setOnClickListener(new RechargeDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_earn_detail, "method 'onViewClicked'");
    enterEarnDetailView = view;
    view.setOnClickListener(new EarnDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEarnActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated call reaches this check and
    // throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topContainer = null;
    target.headerContainer = null;
    target.allEarnMoney = null;
    target.earnMoney = null;
    target.earnChart = null;
    target.rechargeMoney = null;
    target.rechargeChart = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // listeners pointing at the activity.
    allEarnMoneyView.setOnClickListener(null);
    allEarnMoneyView = null;
    backView.setOnClickListener(null);
    backView = null;
    enterRechargeDetailView.setOnClickListener(null);
    enterRechargeDetailView = null;
    enterEarnDetailView.setOnClickListener(null);
    enterEarnDetailView = null;
  }
}
