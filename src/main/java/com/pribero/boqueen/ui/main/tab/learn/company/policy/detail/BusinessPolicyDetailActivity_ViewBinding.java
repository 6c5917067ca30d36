/*
 * Butter Knife binding for BusinessPolicyDetailActivity that fills its policyDetailWeb field from
 * the policy_detail_web WebView and nulls that field on unbind. The one-argument constructor binds
 * against the decor view of the activity's window.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.policy.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class BusinessPolicyDetailActivity_ViewBinding implements Unbinder {
  private BusinessPolicyDetailActivity target;

  @UiThread
  public BusinessPolicyDetailActivity_ViewBinding(BusinessPolicyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessPolicyDetailActivity_ViewBinding(BusinessPolicyDetailActivity target, View source) {
    this.target = target;

    target.policyDetailWeb = Utils.findRequiredViewAsType(source, R.id.policy_detail_web, "field 'policyDetailWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPolicyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw at the check above.
    this.target = null;

    target.policyDetailWeb = null;
  }
}
