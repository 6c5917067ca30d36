/*
 * Binds PigMoneyActivity to its layout. The rule list and the code text go into the activity's
 * fields, and the back, WeChat and copy views each get their own listener, all calling
 * onViewClicked with the tapped view. unbind clears both fields, removes the three listeners, and
 * throws on a second call.
 */
package com.pribero.boqueen.ui.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class PigMoneyActivity_ViewBinding implements Unbinder {
  private PigMoneyActivity target;

  private View backView;

  private View enterWechatView;

  private View numberCopyView;

  @UiThread
  public PigMoneyActivity_ViewBinding(PigMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PigMoneyActivity_ViewBinding(final PigMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.ruleRecycler = Utils.findRequiredViewAsType(source, R.id.rule_recycler, "field 'ruleRecycler'", RecyclerView.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", TextView.class);
    // Each clickable view is kept in its own field so unbind can detach exactly the listener
    // installed here, because the next lookup overwrites the shared local.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new PigMoneyBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_wchat, "method 'onViewClicked'");
    enterWechatView = view;
    view.setOnClickListener(new PigMoneyWechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.number_copy, "method 'onViewClicked'");
    numberCopyView = view;
    view.setOnClickListener(new PigMoneyCopyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PigMoneyActivity target = this.target;
    // A null target means an earlier unbind already ran, so the call fails here before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ruleRecycler = null;
    target.moneyNumber = null;

    backView.setOnClickListener(null);
    backView = null;
    enterWechatView.setOnClickListener(null);
    enterWechatView = null;
    numberCopyView.setOnClickListener(null);
    numberCopyView = null;
  }
}
