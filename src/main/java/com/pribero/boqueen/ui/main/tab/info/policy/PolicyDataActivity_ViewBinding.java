/*
 * Wires the back and search views of PolicyDataActivity to debounced listeners that call
 * onViewClicked. unbind removes both listeners and drops the view references.
 */
package com.pribero.boqueen.ui.main.tab.info.policy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class PolicyDataActivity_ViewBinding implements Unbinder {
  private PolicyDataActivity target;

  private View backView;

  private View searchOperateView;

  @UiThread
  public PolicyDataActivity_ViewBinding(PolicyDataActivity target) {
    // This form binds against the window's decor view, so the activity's content must already
    // contain both ids when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyDataActivity_ViewBinding(final PolicyDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new PolicyBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_operate, "method 'onViewClicked'");
    searchOperateView = view;
    view.setOnClickListener(new PolicySearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    searchOperateView.setOnClickListener(null);
    searchOperateView = null;
  }
}
