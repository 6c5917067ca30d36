/*
 * Wires CreateMemberActivity's view fields and click listeners from a root view and undoes that in
 * unbind. Each field is looked up by id and checked against its type, failing with the quoted
 * field description when missing or of the wrong type. The two clickable views are kept in fields
 * so unbind can detach their listeners. unbind nulls the target first, so it may run only once.
 */
package com.pribero.boqueen.ui.member.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class CreateMemberActivity_ViewBinding implements Unbinder {
  private CreateMemberActivity target;

  private View memberCodeGetView;

  private View createCompleteView;

  @UiThread
  public CreateMemberActivity_ViewBinding(CreateMemberActivity target) {
    // Uses the window's decor view as the search root, so any view from the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMemberActivity_ViewBinding(final CreateMemberActivity target, View source) {
    this.target = target;

    View view;
    target.memberPhoneInput = Utils.findRequiredViewAsType(source, R.id.member_phone_input, "field 'memberPhoneInput'", EditText.class);
    target.memberCodeInput = Utils.findRequiredViewAsType(source, R.id.member_code_input, "field 'memberCodeInput'", EditText.class);
    // Looked up untyped first and cast separately so the same View can receive the click listener
    // below.
    view = Utils.findRequiredView(source, R.id.member_code_get, "field 'memberCodeGet' and method 'onViewClicked'");
    target.memberCodeGet = Utils.castView(view, R.id.member_code_get, "field 'memberCodeGet'", TextView.class);
    // Kept so unbind can clear this view's click listener.
    memberCodeGetView = view;
    view.setOnClickListener(new GetCodeClickListener(this, target));
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_complete, "field 'createComplete' and method 'onViewClicked'");
    target.createComplete = Utils.castView(view, R.id.create_complete, "field 'createComplete'", TextView.class);
    createCompleteView = view;
    view.setOnClickListener(new CompleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateMemberActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberPhoneInput = null;
    target.memberCodeInput = null;
    target.memberCodeGet = null;
    target.errorMessage = null;
    target.createComplete = null;

    // Detaching the listeners drops the views' references to listener objects that hold the
    // activity.
    memberCodeGetView.setOnClickListener(null);
    memberCodeGetView = null;
    createCompleteView.setOnClickListener(null);
    createCompleteView = null;
  }
}
