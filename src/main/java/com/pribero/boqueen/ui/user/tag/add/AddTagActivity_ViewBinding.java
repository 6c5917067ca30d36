/*
 * Wires AddTagActivity's views and clicks by hand. The constructor looks up the input, title and
 * publish views in the source view and routes publish and back taps through debounced listeners to
 * onViewClicked. unbind releases all of them.
 */
package com.pribero.boqueen.ui.user.tag.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class AddTagActivity_ViewBinding implements Unbinder {
  private AddTagActivity target;

  /**
   * Kept so unbind can detach the click listeners set in the constructor.
   */
  private View publishView;
  private View backView;

  @UiThread
  public AddTagActivity_ViewBinding(AddTagActivity target) {
    // With no source given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTagActivity_ViewBinding(final AddTagActivity target, View source) {
    this.target = target;

    View view;
    target.tagInput = Utils.findRequiredViewAsType(source, R.id.tag_input, "field 'tagInput'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is missing, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.publish_tag, "field 'publishTag' and method 'onViewClicked'");
    target.publishTag = Utils.castView(view, R.id.publish_tag, "field 'publishTag'", TextView.class);
    publishView = view;
    view.setOnClickListener(new PublishClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTagActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagInput = null;
    target.tvTitle = null;
    target.publishTag = null;

    publishView.setOnClickListener(null);
    publishView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
