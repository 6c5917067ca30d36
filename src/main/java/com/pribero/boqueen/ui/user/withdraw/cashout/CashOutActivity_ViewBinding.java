/*
 * Wires CashOutActivity to its layout. The constructor looks up each view by id, assigns the nine
 * annotated fields and attaches click listeners to five views; unbind undoes both. Lookups are
 * required, so a missing view or one of the wrong type fails during construction, not later. The
 * one-argument constructor searches from the window's decor view, and unbind can succeed only
 * once.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class CashOutActivity_ViewBinding implements Unbinder {
  private CashOutActivity target;

  /**
   * Holds each view that received a click listener, so unbind can remove it. all_withdraw and
   * commit_out have no field in the activity and are held only here.
   */
  private View addBankCardView;

  private View bankCardView;

  private View withdrawHistoryView;

  private View allWithdrawView;

  private View commitOutView;

  @UiThread
  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // Using the decor view as the root lets every view in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field and method; they appear in the exception message when
    // a view is missing or of another type.
    view = Utils.findRequiredView(source, R.id.add_bank_card, "field 'addBankCard' and method 'onViewClicked'");
    target.addBankCard = Utils.castView(view, R.id.add_bank_card, "field 'addBankCard'", TextView.class);
    addBankCardView = view;
    // Each listener is built with this binding and the activity.
    view.setOnClickListener(new CashOutAddBankCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bank_card, "field 'bankCard' and method 'onViewClicked'");
    target.bankCard = Utils.castView(view, R.id.bank_card, "field 'bankCard'", FrameLayout.class);
    bankCardView = view;
    view.setOnClickListener(new CashOutBankCardClickListener(this, target));
    // Views without click handling are found and cast in a single step.
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvCardName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvCardNumber'", TextView.class);
    target.profitAmount = Utils.findRequiredViewAsType(source, R.id.profit_amount, "field 'profitAmount'", TextView.class);
    target.cardOutEdit = Utils.findRequiredViewAsType(source, R.id.card_out_edit, "field 'cardOutEdit'", EditText.class);
    target.withdrawTimeDesc = Utils.findRequiredViewAsType(source, R.id.withdraw_time_desc, "field 'withdrawTimeDesc'", TextView.class);
    target.withdrawTip = Utils.findRequiredViewAsType(source, R.id.withdraw_tip, "field 'withdrawTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_history, "field 'withdrawHistory' and method 'onViewClicked'");
    target.withdrawHistory = Utils.castView(view, R.id.withdraw_history, "field 'withdrawHistory'", TextView.class);
    withdrawHistoryView = view;
    view.setOnClickListener(new CashOutWithdrawHistoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'onViewClicked'");
    allWithdrawView = view;
    view.setOnClickListener(new CashOutAllWithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.commit_out, "method 'onViewClicked'");
    commitOutView = view;
    view.setOnClickListener(new CashOutCommitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.addBankCard = null;
    target.bankCard = null;
    target.tvCardName = null;
    target.tvCardNumber = null;
    target.profitAmount = null;
    target.cardOutEdit = null;
    target.withdrawTimeDesc = null;
    target.withdrawTip = null;
    target.withdrawHistory = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that point back at the activity.
    addBankCardView.setOnClickListener(null);
    addBankCardView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    withdrawHistoryView.setOnClickListener(null);
    withdrawHistoryView = null;
    allWithdrawView.setOnClickListener(null);
    allWithdrawView = null;
    commitOutView.setOnClickListener(null);
    commitOutView = null;
  }
}
