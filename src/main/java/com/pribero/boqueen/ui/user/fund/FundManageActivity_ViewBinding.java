/*
 * Finds the three menu entries in the activity's layout and attaches a separate debouncing
 * listener to each one, and all three call FundManageActivity.onViewClicked. No activity fields
 * are bound here, only click targets, and the views are kept so that unbind can detach their
 * listeners. A missing entry id makes the lookup throw at construction time.
 */
package com.pribero.boqueen.ui.user.fund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class FundManageActivity_ViewBinding implements Unbinder {
  private FundManageActivity target;

  private View enterUserAccountView;
  private View enterUserCarriageView;
  private View enterCompanyAccountView;

  @UiThread
  public FundManageActivity_ViewBinding(FundManageActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FundManageActivity_ViewBinding(final FundManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.enter_user_account, "method 'onViewClicked'");
    enterUserAccountView = view;
    view.setOnClickListener(new UserAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_user_carriage, "method 'onViewClicked'");
    enterUserCarriageView = view;
    view.setOnClickListener(new CarriageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_company_account, "method 'onViewClicked'");
    enterCompanyAccountView = view;
    view.setOnClickListener(new CompanyAccountClickListener(this, target));
  }

  /**
   * Fails when called a second time, because the target is cleared first. After that, each of the
   * three stored views loses its listener and its reference.
   */
  @CallSuper
  @Override
  public void unbind() {
    FundManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    enterUserAccountView.setOnClickListener(null);
    enterUserAccountView = null;
    enterUserCarriageView.setOnClickListener(null);
    enterUserCarriageView = null;
    enterCompanyAccountView.setOnClickListener(null);
    enterCompanyAccountView = null;
  }
}
