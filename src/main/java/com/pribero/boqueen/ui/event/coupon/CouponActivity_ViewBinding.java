/*
 * Binds the coupon list screen: after the base list bindings run, it attaches a
 * CouponClickListener to the add_coupon view, and unbind later detaches that listener and clears
 * the base bindings.
 */
package com.pribero.boqueen.ui.event.coupon;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class CouponActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private CouponActivity target;

  private View addCouponView;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // add_coupon is bound only as a click target and is not stored in any activity field, so
    // unbind has no activity field to clear.
    view = Utils.findRequiredView(source, R.id.add_coupon, "method 'onViewClicked'");
    addCouponView = view;
    view.setOnClickListener(new CouponClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addCouponView.setOnClickListener(null);
    addCouponView = null;

    super.unbind();
  }
}
