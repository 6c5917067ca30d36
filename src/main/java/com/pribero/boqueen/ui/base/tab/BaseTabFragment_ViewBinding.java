/*
 * Binds the fragment's tab strip, indicator line and pager from its root view, with no click
 * wiring. Unbind nulls the same three fields and throws on a second call, because the first call
 * clears the target.
 */
package com.pribero.boqueen.ui.base.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.boqueen.R;

public class BaseTabFragment_ViewBinding implements Unbinder {
  private BaseTabFragment target;

  @UiThread
  public BaseTabFragment_ViewBinding(BaseTabFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.commonTab = Utils.findRequiredViewAsType(source, R.id.common_tab, "field 'commonTab'", XTabLayout.class);
    target.lineIndicator = Utils.findRequiredView(source, R.id.line_indicator, "field 'lineIndicator'");
    target.commonPager = Utils.findRequiredViewAsType(source, R.id.common_pager, "field 'commonPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTab = null;
    target.lineIndicator = null;
    target.commonPager = null;
  }
}
