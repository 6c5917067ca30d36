/*
 * Binds the recycler, loading layout and refresh layout of UserFeedbackActivity by id and sends
 * clicks on enter_feedback to onViewClicked via FeedbackEnterClickListener; unbind clears them and
 * throws if it is called twice.
 */
package com.pribero.boqueen.ui.user.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.view.DetailLoadingLayout;

public class UserFeedbackActivity_ViewBinding implements Unbinder {
  private UserFeedbackActivity target;

  /**
   * The enter view has no activity field, so it is kept here for unbind to detach its listener.
   */
  private View enterFeedbackView;

  @UiThread
  public UserFeedbackActivity_ViewBinding(UserFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFeedbackActivity_ViewBinding(final UserFeedbackActivity target, View source) {
    this.target = target;

    target.userFeedbackRecycler = Utils.findRequiredViewAsType(source, R.id.user_feedback_recycler, "field 'userFeedbackRecycler'", RecyclerView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", DetailLoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The description names only the method, since this view is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.enter_feedback, "method 'onViewClicked'");
    enterFeedbackView = view;
    view.setOnClickListener(new FeedbackEnterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userFeedbackRecycler = null;
    target.loadLayout = null;
    target.refreshLayout = null;

    // Listeners are detached through the saved view because the activity holds no reference to it.
    enterFeedbackView.setOnClickListener(null);
    enterFeedbackView = null;
  }
}
