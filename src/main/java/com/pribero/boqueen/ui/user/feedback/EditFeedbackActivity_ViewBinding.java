/*
 * Binds the feedback input of EditFeedbackActivity and routes clicks on the submit view to
 * onViewClicked via FeedbackSubmitClickListener; unbind undoes both and may run only once.
 */
package com.pribero.boqueen.ui.user.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class EditFeedbackActivity_ViewBinding implements Unbinder {
  private EditFeedbackActivity target;

  private View submitView;

  @UiThread
  public EditFeedbackActivity_ViewBinding(EditFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditFeedbackActivity_ViewBinding(final EditFeedbackActivity target, View source) {
    this.target = target;

    target.feedbackInput = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedbackInput'", EditText.class);
    View view;
    // The submit view is bound only for its click, so it is kept in submitView rather than in a
    // field of the activity.
    view = Utils.findRequiredView(source, R.id.feedback_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new FeedbackSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackInput = null;

    // submitView is the only reference left for detaching the listener, since the activity holds
    // no field for it.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
