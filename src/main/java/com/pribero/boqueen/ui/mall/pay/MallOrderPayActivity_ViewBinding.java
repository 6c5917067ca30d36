/*
 * Binds MallOrderPayActivity's views and click handlers from a root view and undoes the binding in
 * unbind. The three option views each get their own debouncing listener, and every listener calls
 * onViewClicked, which branches on the view id. unbind is meant to run once, after which the
 * activity's view fields are null again.
 */
package com.pribero.boqueen.ui.mall.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class MallOrderPayActivity_ViewBinding implements Unbinder {
  private MallOrderPayActivity target;

  private View wxSelectView;
  private View aliSelectView;
  private View orderPayView;

  @UiThread
  public MallOrderPayActivity_ViewBinding(MallOrderPayActivity target) {
    // Uses the window's decor view as the root, so all ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderPayActivity_ViewBinding(final MallOrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, so a layout change
    // fails at bind time rather than on first use.
    target.wxSelectIcon = Utils.findRequiredViewAsType(source, R.id.wx_select_icon, "field 'wxSelectIcon'", ImageView.class);
    target.aliSelectIcon = Utils.findRequiredViewAsType(source, R.id.ali_select_icon, "field 'aliSelectIcon'", ImageView.class);
    target.originalPayPrice = Utils.findRequiredViewAsType(source, R.id.original_pay_price, "field 'originalPayPrice'", TextView.class);
    // Plain views are kept in fields only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.wx_select, "method 'onViewClicked'");
    wxSelectView = view;
    view.setOnClickListener(new WxSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ali_select, "method 'onViewClicked'");
    aliSelectView = view;
    view.setOnClickListener(new AliSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.order_pay, "method 'onViewClicked'");
    orderPayView = view;
    view.setOnClickListener(new OrderPayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MallOrderPayActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above also catches a re-entrant call.
    this.target = null;

    target.wxSelectIcon = null;
    target.aliSelectIcon = null;
    target.originalPayPrice = null;

    // Detaching listeners drops their references to this binding and the activity.
    wxSelectView.setOnClickListener(null);
    wxSelectView = null;
    aliSelectView.setOnClickListener(null);
    aliSelectView = null;
    orderPayView.setOnClickListener(null);
    orderPayView = null;
  }
}
