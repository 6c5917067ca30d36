/*
 * Connects the detail screen's WebView and apply button to the activity's fields and routes apply
 * clicks through a debounced listener to onViewClicked. Unbind clears both fields and detaches the
 * button's listener. A second unbind throws because target is already null.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class TrainingNoticeDetailActivity_ViewBinding implements Unbinder {
  private TrainingNoticeDetailActivity target;

  private View trainingApplyView;

  @UiThread public TrainingNoticeDetailActivity_ViewBinding(TrainingNoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public TrainingNoticeDetailActivity_ViewBinding(TrainingNoticeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.trainingWeb = Utils.findRequiredViewAsType(source, R.id.training_web, "field 'trainingWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.training_apply, "field 'trainingApply' and method 'onViewClicked'");
    target.trainingApply = Utils.castView(view, R.id.training_apply, "field 'trainingApply'", TextView.class);
    // Holding the view here lets unbind remove the click listener even though the activity's field
    // is nulled first.
    trainingApplyView = view;
    view.setOnClickListener(new ApplyClickListener(this, target));
  }

  @Override @CallSuper public void unbind() {
    TrainingNoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainingWeb = null;
    target.trainingApply = null;

    trainingApplyView.setOnClickListener(null);
    trainingApplyView = null;
  }
}
