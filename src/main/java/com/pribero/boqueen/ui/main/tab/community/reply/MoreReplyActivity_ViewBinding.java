/*
 * Binds MoreReplyActivity's theme header on top of the list bindings that the
 * IBaseListActivity_ViewBinding superclass sets up, and clears it again in unbind.
 */
package com.pribero.boqueen.ui.main.tab.community.reply;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;
import com.pribero.boqueen.view.ThemeHeaderView;

public class MoreReplyActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private MoreReplyActivity target;

  @UiThread
  public MoreReplyActivity_ViewBinding(MoreReplyActivity target) {
    // With no explicit source, views are looked up from the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreReplyActivity_ViewBinding(MoreReplyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.themeHeader = Utils.findRequiredViewAsType(source, R.id.theme_header, "field 'themeHeader'", ThemeHeaderView.class);
  }

  @Override
  public void unbind() {
    MoreReplyActivity target = this.target;
    // The first unbind nulls target, so any later call throws here; the subclass field is cleared
    // before super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeHeader = null;

    super.unbind();
  }
}
