/*
 * Binds MoneyResultActivity to its layout. Both panels are stored in the activity's fields, and
 * the back and WeChat views each get a listener that routes to onViewClicked, which tells them
 * apart by view id. unbind drops the fields and listeners, and throws if it runs twice.
 */
package com.pribero.boqueen.ui.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class MoneyResultActivity_ViewBinding implements Unbinder {
  private MoneyResultActivity target;

  private View backView;

  private View enterWechatView;

  @UiThread
  public MoneyResultActivity_ViewBinding(MoneyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyResultActivity_ViewBinding(final MoneyResultActivity target, View source) {
    this.target = target;

    View view;
    target.haveMoneyContainer = Utils.findRequiredViewAsType(source, R.id.have_money_container, "field 'haveMoneyContainer'", LinearLayout.class);
    target.noMoneyContainer = Utils.findRequiredViewAsType(source, R.id.no_money_container, "field 'noMoneyContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new MoneyResultBackClickListener(this, target));
    // The local view variable is reused for each lookup, so backView has to be saved before it is
    // overwritten here.
    view = Utils.findRequiredView(source, R.id.enter_wchat, "method 'onViewClicked'");
    enterWechatView = view;
    view.setOnClickListener(new MoneyResultWechatClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyResultActivity target = this.target;
    // target doubles as the bound flag: it is null only after an earlier unbind, so a repeated
    // call fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haveMoneyContainer = null;
    target.noMoneyContainer = null;

    backView.setOnClickListener(null);
    backView = null;
    enterWechatView.setOnClickListener(null);
    enterWechatView = null;
  }
}
