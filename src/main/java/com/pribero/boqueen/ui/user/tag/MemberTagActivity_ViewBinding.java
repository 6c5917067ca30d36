/*
 * Looks up the recycler and member-select views in the given root and wires the member-select and
 * submit views to debounced listeners that call onViewClicked. unbind undoes this once: it nulls
 * the activity's view fields, removes both listeners and throws if called again.
 */
package com.pribero.boqueen.ui.user.tag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class MemberTagActivity_ViewBinding implements Unbinder {
  private MemberTagActivity activity;

  @UiThread
  public MemberTagActivity_ViewBinding(MemberTagActivity activity) {
    // Uses the window's decor view as the root for the lookups.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MemberTagActivity_ViewBinding(MemberTagActivity target, View source) {
    this.activity = target;

    target.memberTagRecycler = Utils.findRequiredViewAsType(source, R.id.member_tag_recycler, "field 'memberTagRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.member_select, "field 'memberSelect' and method 'onViewClicked'");
    target.memberSelect = Utils.castView(view, R.id.member_select, "field 'memberSelect'", TextView.class);
    selectMemberView = view;
    view.setOnClickListener(new MemberSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tag_set_sure, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberTagActivity target = this.activity;
    // The activity reference doubles as the bound flag, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.memberTagRecycler = null;
    target.memberSelect = null;

    // Listeners are dropped so the views no longer hold listeners that reference the activity.
    selectMemberView.setOnClickListener(null);
    selectMemberView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }

  private View selectMemberView;
  private View submitView;
}
