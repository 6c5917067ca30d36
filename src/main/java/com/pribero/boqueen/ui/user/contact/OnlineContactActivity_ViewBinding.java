/*
 * Butter Knife binding for OnlineContactActivity: it binds the problem recycler field and attaches
 * debounced click listeners to the feedback and online contact views, both routed to
 * onViewClicked. The clicked views are kept in fields so that unbind can detach their listeners as
 * well as clear the activity field.
 */
package com.pribero.boqueen.ui.user.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class OnlineContactActivity_ViewBinding implements Unbinder {
  private OnlineContactActivity target;

  private View enterFeedbackView;

  private View onlineContactView;

  @UiThread
  public OnlineContactActivity_ViewBinding(OnlineContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineContactActivity_ViewBinding(final OnlineContactActivity target, View source) {
    this.target = target;

    View view;
    target.problemRecycler = Utils.findRequiredViewAsType(source, R.id.problem_recycler, "field 'problemRecycler'", RecyclerView.class);
    // The view is kept only so its listener can be detached on unbind; a missing id throws with
    // the method name in the message.
    view = Utils.findRequiredView(source, R.id.enter_feedback, "method 'onViewClicked'");
    enterFeedbackView = view;
    view.setOnClickListener(new EnterFeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.online_contact, "method 'onViewClicked'");
    onlineContactView = view;
    view.setOnClickListener(new OnlineContactClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineContactActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.problemRecycler = null;

    enterFeedbackView.setOnClickListener(null);
    enterFeedbackView = null;
    onlineContactView.setOnClickListener(null);
    onlineContactView = null;
  }
}
