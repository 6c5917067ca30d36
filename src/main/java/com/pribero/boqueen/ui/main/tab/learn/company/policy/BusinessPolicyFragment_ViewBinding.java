/*
 * Butter Knife binding that fills BusinessPolicyFragment's recycler, loading-layout and
 * refresh-layout fields from the given root view, and nulls all three on unbind. The constructor
 * must run before the fragment touches those fields, and unbind may be called only once.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.policy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.view.DetailLoadingLayout;

public class BusinessPolicyFragment_ViewBinding implements Unbinder {
  private BusinessPolicyFragment target;

  @UiThread
  public BusinessPolicyFragment_ViewBinding(BusinessPolicyFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing from the layout or if the view has a
    // different type.
    target.businessPolicyRecycler = Utils.findRequiredViewAsType(source, R.id.business_policy_recycler, "field 'businessPolicyRecycler'", RecyclerView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", DetailLoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPolicyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessPolicyRecycler = null;
    target.loadLayout = null;
    target.refreshLayout = null;
  }
}
