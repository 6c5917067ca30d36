/*
 * Binds WithdrawRebateDetailActivity's views from a view tree after the parent list binding has
 * run. Eight widgets are looked up into the activity's fields, and six views get debounced click
 * listeners that all call onViewClicked. unbind reverses this by nulling the fields and detaching
 * each listener, and it may run only once per binding.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate.detail;

import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;
import com.pribero.boqueen.view.ThemeHeaderView;

public class WithdrawRebateDetailActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private WithdrawRebateDetailActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners. bankcard_bank_input is both
   * an activity field and a click target.
   */
  private View viewBankCardBank;

  private View viewBack;

  private View viewDateChoose;

  private View viewFirstLevel;

  private View viewSecondLevel;

  private View viewThirdLevel;

  @UiThread
  public WithdrawRebateDetailActivity_ViewBinding(WithdrawRebateDetailActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's content view
    // must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawRebateDetailActivity_ViewBinding(final WithdrawRebateDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or, for the typed forms, if the view has
    // another class. The quoted text names the field in that error.
    target.guideLine = Utils.findRequiredViewAsType(source, R.id.guide_line, "field 'guideLine'", Guideline.class);
    target.timeFilter = Utils.findRequiredViewAsType(source, R.id.time_filter, "field 'timeFilter'", TextView.class);
    target.firstLevelName = Utils.findRequiredViewAsType(source, R.id.first_level_name, "field 'firstLevelName'", TextView.class);
    target.secondLevelName = Utils.findRequiredViewAsType(source, R.id.second_level_name, "field 'secondLevelName'", TextView.class);
    target.thirdLevelName = Utils.findRequiredViewAsType(source, R.id.third_level_name, "field 'thirdLevelName'", TextView.class);
    // bankcard_bank_input is found once and used twice: it is cast to TextView for bandCardBank,
    // then given a click listener.
    view = Utils.findRequiredView(source, R.id.bankcard_bank_input, "field 'bandCardBank' and method 'onViewClicked'");
    target.bandCardBank = Utils.castView(view, R.id.bankcard_bank_input, "field 'bandCardBank'", TextView.class);
    viewBankCardBank = view;
    view.setOnClickListener(new RebateBankInputClickListener(this, target));
    target.chargeInfo = Utils.findRequiredViewAsType(source, R.id.charge_info, "field 'chargeInfo'", TextView.class);
    target.themeHeaderView = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'themeHeaderView'", ThemeHeaderView.class);
    // iv_back, ll_date_choose and the three level containers get listeners only, with no activity
    // field. All six listeners share onViewClicked, so the activity must branch on the view's id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new RebateBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_date_choose, "method 'onViewClicked'");
    viewDateChoose = view;
    view.setOnClickListener(new RebateDateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.first_level_container, "method 'onViewClicked'");
    viewFirstLevel = view;
    view.setOnClickListener(new RebateFirstLevelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.second_level_container, "method 'onViewClicked'");
    viewSecondLevel = view;
    view.setOnClickListener(new RebateSecondLevelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.third_level_container, "method 'onViewClicked'");
    viewThirdLevel = view;
    view.setOnClickListener(new RebateThirdLevelClickListener(this, target));
  }

  @Override
  public void unbind() {
    WithdrawRebateDetailActivity target = this.target;
    // A second call fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideLine = null;
    target.timeFilter = null;
    target.firstLevelName = null;
    target.secondLevelName = null;
    target.thirdLevelName = null;
    target.bandCardBank = null;
    target.chargeInfo = null;
    target.themeHeaderView = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // listeners that point back at the activity.
    viewBankCardBank.setOnClickListener(null);
    viewBankCardBank = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDateChoose.setOnClickListener(null);
    viewDateChoose = null;
    viewFirstLevel.setOnClickListener(null);
    viewFirstLevel = null;
    viewSecondLevel.setOnClickListener(null);
    viewSecondLevel = null;
    viewThirdLevel.setOnClickListener(null);
    viewThirdLevel = null;

    // The parent clears its own bindings last.
    super.unbind();
  }
}
