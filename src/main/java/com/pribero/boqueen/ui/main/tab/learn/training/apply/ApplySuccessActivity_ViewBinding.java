/*
 * Binds ApplySuccessActivity's header view and the enter_training_notice button, whose click
 * listener holds both this binding and the activity; unbind clears the field and detaches the
 * listener.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.ThemeHeaderView;

public class ApplySuccessActivity_ViewBinding implements Unbinder {
  private ApplySuccessActivity target;

  private View viewEnterTrainingNotice;

  @UiThread
  public ApplySuccessActivity_ViewBinding(ApplySuccessActivity target) {
    // Uses the window's decor view as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySuccessActivity_ViewBinding(final ApplySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.themeHeader = Utils.findRequiredViewAsType(source, R.id.theme_header, "field 'themeHeader'", ThemeHeaderView.class);
    view = Utils.findRequiredView(source, R.id.enter_training_notice, "method 'onViewClicked'");
    viewEnterTrainingNotice = view;
    view.setOnClickListener(new ApplySuccessClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySuccessActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeHeader = null;

    // Detaching the listener releases its references to this binding and to the activity.
    viewEnterTrainingNotice.setOnClickListener(null);
    viewEnterTrainingNotice = null;
  }
}
