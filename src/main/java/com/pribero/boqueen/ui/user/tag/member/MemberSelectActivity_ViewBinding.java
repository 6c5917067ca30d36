/*
 * Extends the list-screen binding with the member select screen's back and search clicks. Each is
 * routed through a debounced listener to onViewClicked.
 */
package com.pribero.boqueen.ui.user.tag.member;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class MemberSelectActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private MemberSelectActivity target37;

  private View backView;
  private View searchView;

  @UiThread
  public MemberSelectActivity_ViewBinding(MemberSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberSelectActivity_ViewBinding(final MemberSelectActivity target37, View source) {
    // The base binding runs first and binds the shared list views before these clicks are wired.
    super(target37, source);

    this.target37 = target37;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target37));
    view = Utils.findRequiredView(source, R.id.enter_member_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this, target37));
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before the base unbind can run again.
    if (target37 == null) throw new IllegalStateException("Bindings already cleared.");
    target37 = null;

    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    // Base bindings are released last, after this class's own listeners.
    super.unbind();
  }
}
