/*
 * Butter Knife binding for ApplyBargainActivity. The constructor looks up every annotated view in
 * the source tree, assigns each one into the activity's fields, and attaches one debouncing click
 * listener per clickable view, each forwarding to onViewClicked. Lookups go through
 * Utils.findRequiredView, which throws if an id is missing and puts the quoted field or method
 * name in the message. Nine views receive listeners and are also kept in this object's fields, so
 * unbind can detach them. unbind then clears the activity's fields and may be called only once.
 */
package com.pribero.boqueen.ui.event.bargain.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ApplyBargainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as its already-cleared marker.
   */
  private ApplyBargainActivity target;

  /**
   * Each of these nine views gets a listener in the constructor and has it removed in unbind.
   */
  private View serviceSelectIconView;

  private View productSelectIconView;

  private View productContainerView;

  private View serviceContainerView;

  /**
   * service_select, product_select, the two time buttons and apply_bargain are bound only for
   * clicks, so these fields are their only reference in this binding.
   */
  private View serviceSelectView;

  private View productSelectView;

  private View startTimeView;

  private View endTimeView;

  private View applyView;

  @UiThread
  public ApplyBargainActivity_ViewBinding(ApplyBargainActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyBargainActivity_ViewBinding(final ApplyBargainActivity target, View source) {
    this.target = target;

    View view;
    // A view that has both a field and a click handler is found once, cast to the field's type,
    // then given a listener that holds this binding and the target.
    view = Utils.findRequiredView(source, R.id.service_select_icon, "field 'serviceSelectIcon' and method 'onViewClicked'");
    target.serviceSelectIcon = Utils.castView(view, R.id.service_select_icon, "field 'serviceSelectIcon'", ImageView.class);
    serviceSelectIconView = view;
    view.setOnClickListener(new ServiceSelectIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.product_select_icon, "field 'productSelectIcon' and method 'onViewClicked'");
    target.productSelectIcon = Utils.castView(view, R.id.product_select_icon, "field 'productSelectIcon'", ImageView.class);
    productSelectIconView = view;
    view.setOnClickListener(new ProductSelectIconClickListener(this, target));
    // Display-only views use findRequiredViewAsType and get no listener.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_container, "field 'productContainer' and method 'onViewClicked'");
    target.productContainer = Utils.castView(view, R.id.product_container, "field 'productContainer'", FrameLayout.class);
    productContainerView = view;
    view.setOnClickListener(new ProductContainerClickListener(this, target));
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_container, "field 'serviceContainer' and method 'onViewClicked'");
    target.serviceContainer = Utils.castView(view, R.id.service_container, "field 'serviceContainer'", FrameLayout.class);
    serviceContainerView = view;
    view.setOnClickListener(new ServiceContainerClickListener(this, target));
    target.bargainRangeInput = Utils.findRequiredViewAsType(source, R.id.bargain_range_input, "field 'bargainRangeInput'", EditText.class);
    target.bargainTitleInput = Utils.findRequiredViewAsType(source, R.id.bargain_title_input, "field 'bargainTitleInput'", EditText.class);
    target.bargainPriceInput = Utils.findRequiredViewAsType(source, R.id.bargain_price_input, "field 'bargainPriceInput'", EditText.class);
    target.bargainNumberInput = Utils.findRequiredViewAsType(source, R.id.bargain_number_input, "field 'bargainNumberInput'", EditText.class);
    target.BargainStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'BargainStartTime'", TextView.class);
    target.BargainEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'BargainEndTime'", TextView.class);
    target.bargainDurationInput = Utils.findRequiredViewAsType(source, R.id.bargain_duration_input, "field 'bargainDurationInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.service_select, "method 'onViewClicked'");
    serviceSelectView = view;
    view.setOnClickListener(new ServiceSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.product_select, "method 'onViewClicked'");
    productSelectView = view;
    view.setOnClickListener(new ProductSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_start_time, "method 'onViewClicked'");
    startTimeView = view;
    view.setOnClickListener(new StartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_end_time, "method 'onViewClicked'");
    endTimeView = view;
    view.setOnClickListener(new EndTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.apply_bargain, "method 'onViewClicked'");
    applyView = view;
    view.setOnClickListener(new ApplyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first makes a second call fail with IllegalStateException instead
    // of clearing twice.
    ApplyBargainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.serviceSelectIcon = null;
    target.productSelectIcon = null;
    target.productName = null;
    target.productContainer = null;
    target.serviceName = null;
    target.serviceContainer = null;
    target.bargainRangeInput = null;
    target.bargainTitleInput = null;
    target.bargainPriceInput = null;
    target.bargainNumberInput = null;
    target.BargainStartTime = null;
    target.BargainEndTime = null;
    target.bargainDurationInput = null;

    // Removing the listeners breaks the link from each view back to the activity held inside the
    // listener objects.
    serviceSelectIconView.setOnClickListener(null);
    serviceSelectIconView = null;
    productSelectIconView.setOnClickListener(null);
    productSelectIconView = null;
    productContainerView.setOnClickListener(null);
    productContainerView = null;
    serviceContainerView.setOnClickListener(null);
    serviceContainerView = null;
    serviceSelectView.setOnClickListener(null);
    serviceSelectView = null;
    productSelectView.setOnClickListener(null);
    productSelectView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
