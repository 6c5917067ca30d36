/*
 * Binds StoreInfoActivity's views by id into its fields and attaches one debounced click listener
 * to each clickable view. Every listener forwards to onViewClicked. The clickable views are also
 * kept here so unbind can detach their listeners. unbind clears every field it set and throws on a
 * second call.
 */
package com.pribero.boqueen.ui.user.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  private StoreInfoActivity target;

  private View startTimeView;
  private View endTimeView;
  private View headerView;
  private View saveView;
  private View createTimeView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set. Otherwise
   * the required-view lookups below throw.
   */
  @UiThread public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public StoreInfoActivity_ViewBinding(StoreInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field if the id is missing
    // or the view has the wrong type.
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", RoundedImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name_input, "field 'storeName'", TextView.class);
    target.storeSimpleName = Utils.findRequiredViewAsType(source, R.id.store_simple_name, "field 'storeSimpleName'", EditText.class);
    target.storeNumber = Utils.findRequiredViewAsType(source, R.id.store_number, "field 'storeNumber'", TextView.class);
    target.storeRealName = Utils.findRequiredViewAsType(source, R.id.store_real_name, "field 'storeRealName'", TextView.class);
    target.storePhone = Utils.findRequiredViewAsType(source, R.id.store_phone, "field 'storePhone'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", TextView.class);
    target.storeCreateTime = Utils.findRequiredViewAsType(source, R.id.store_create_time, "field 'storeCreateTime'", TextView.class);
    View view;
    // The start and end time views are both fields and click targets, so one lookup serves both
    // the cast and the listener.
    view = Utils.findRequiredView(source, R.id.business_start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.business_start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new StartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.business_end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.business_end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new EndTimeClickListener(this, target));
    // The header, save and create-time views are looked up only to attach listeners. They are kept
    // in fields here but not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.select_header, "method 'onViewClicked'");
    headerView = view;
    view.setOnClickListener(new HeaderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.store_info_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new SaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.store_start_time, "method 'onViewClicked'");
    createTimeView = view;
    view.setOnClickListener(new CreateTimeClickListener(this, target));
  }

  /**
   * Clearing target first makes any later call throw "Bindings already cleared." The activity's
   * view fields and every listener are then cleared.
   */
  @Override @CallSuper public void unbind() {
    StoreInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeader = null;
    target.storeName = null;
    target.storeSimpleName = null;
    target.storeNumber = null;
    target.storeRealName = null;
    target.storePhone = null;
    target.userAddress = null;
    target.detailAddress = null;
    target.storeCreateTime = null;
    target.startTime = null;
    target.endTime = null;

    // Removing the listeners stops the views from keeping the activity reachable through them once
    // unbound.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    createTimeView.setOnClickListener(null);
    createTimeView = null;
  }
}
