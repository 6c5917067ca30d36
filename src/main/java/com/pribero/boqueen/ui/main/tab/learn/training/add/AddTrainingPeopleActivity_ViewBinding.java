/*
 * Binds AddTrainingPeopleActivity's views by id and wires its two buttons to onViewClicked through
 * debouncing listeners, and unbind reverses every assignment. Views are looked up under the
 * window's decor view unless a source view is given. A missing required view makes the lookup
 * throw, with the field or method name in its message.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class  AddTrainingPeopleActivity_ViewBinding implements Unbinder {
  private AddTrainingPeopleActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View viewSelectArea;

  private View viewAddSure;

  @UiThread
  public AddTrainingPeopleActivity_ViewBinding(AddTrainingPeopleActivity target) {
    // Searches the whole window, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTrainingPeopleActivity_ViewBinding(final AddTrainingPeopleActivity target,
      View source) {
    this.target = target;

    View view;
    target.clerkNameInput = Utils.findRequiredViewAsType(source, R.id.clerk_name_input, "field 'clerkNameInput'", EditText.class);
    target.clerkPhoneInput = Utils.findRequiredViewAsType(source, R.id.clerk_phone_input, "field 'clerkPhoneInput'", EditText.class);
    target.managerPhoneInput = Utils.findRequiredViewAsType(source, R.id.manager_phone_input, "field 'managerPhoneInput'", EditText.class);
    target.managerContainer = Utils.findRequiredViewAsType(source, R.id.manager_container, "field 'managerContainer'", LinearLayout.class);
    target.areaInfo = Utils.findRequiredViewAsType(source, R.id.area_info, "field 'areaInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_area, "method 'onViewClicked'");
    viewSelectArea = view;
    view.setOnClickListener(new SelectAreaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add_sure, "method 'onViewClicked'");
    viewAddSure = view;
    view.setOnClickListener(new AddSureClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTrainingPeopleActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the check above catches any later call.
    this.target = null;

    target.clerkNameInput = null;
    target.clerkPhoneInput = null;
    target.managerPhoneInput = null;
    target.managerContainer = null;
    target.areaInfo = null;

    // Clearing the listeners drops their references to this binding and to the activity.
    viewSelectArea.setOnClickListener(null);
    viewSelectArea = null;
    viewAddSure.setOnClickListener(null);
    viewAddSure = null;
  }
}
