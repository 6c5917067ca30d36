/*
 * Binds ApplyCampaignActivity's form views and click targets by resource id, and later releases
 * them. The constructor fills twelve view fields on the activity and gives ten views a debounced
 * listener. Every one of those listeners calls the activity's single onViewClicked, which tells
 * the views apart by id. Five of the clickable views are also activity fields; the other five are
 * click targets only. Each clickable view is also kept in a field here so unbind can detach its
 * listener. unbind may run only once, after construction, and clears both the activity's fields
 * and the listeners.
 */
package com.pribero.boqueen.ui.campaign.apply;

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

public class ApplyCampaignActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private ApplyCampaignActivity target;

  /**
   * Views that received a click listener, held only so unbind can remove those listeners. Each one
   * is non-null from construction until unbind.
   */
  private View serviceSelectIconView;

  private View productSelectIconView;

  private View productContainerView;

  private View serviceContainerView;

  private View uploadPhotoView;

  private View serviceSelectView;

  private View productSelectView;

  private View startTimeView;

  private View endTimeView;

  private View nextStepView;

  @UiThread
  public ApplyCampaignActivity_ViewBinding(ApplyCampaignActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    // The activity's content view must already be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCampaignActivity_ViewBinding(final ApplyCampaignActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired call throws IllegalStateException when the id is missing from the layout, and
    // its message names the field from the description string. The AsType and castView variants
    // also fail if the view is not of the stated class. A layout change therefore fails here, at
    // bind time, rather than as a NullPointerException later.
    target.campaignTitleInput = Utils.findRequiredViewAsType(source, R.id.campaign_title_input, "field 'campaignTitleInput'", EditText.class);
    target.campaignPriceInput = Utils.findRequiredViewAsType(source, R.id.campaign_price_input, "field 'campaignPriceInput'", EditText.class);
    target.campaignStartTime = Utils.findRequiredViewAsType(source, R.id.campaign_start_time, "field 'campaignStartTime'", TextView.class);
    target.campaignEndTime = Utils.findRequiredViewAsType(source, R.id.campaign_end_time, "field 'campaignEndTime'", TextView.class);
    // The same view serves as both field and click target: it is looked up once, cast for the
    // field, remembered for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.service_select_icon, "field 'serviceSelectIcon' and method 'onViewClicked'");
    target.serviceSelectIcon = Utils.castView(view, R.id.service_select_icon, "field 'serviceSelectIcon'", ImageView.class);
    serviceSelectIconView = view;
    view.setOnClickListener(new ServiceSelectIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.product_select_icon, "field 'productSelectIcon' and method 'onViewClicked'");
    target.productSelectIcon = Utils.castView(view, R.id.product_select_icon, "field 'productSelectIcon'", ImageView.class);
    productSelectIconView = view;
    view.setOnClickListener(new ProductSelectIconClickListener(this, target));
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
    target.campaignRemark = Utils.findRequiredViewAsType(source, R.id.campaign_remark, "field 'campaignRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.upload_campaign_photo, "field 'uploadCampaignPhoto' and method 'onViewClicked'");
    target.uploadCampaignPhoto = Utils.castView(view, R.id.upload_campaign_photo, "field 'uploadCampaignPhoto'", ImageView.class);
    uploadPhotoView = view;
    view.setOnClickListener(new UploadPhotoClickListener(this, target));
    // These five ids are click targets only. No activity field holds them, so the view remembered
    // here is the only reference kept.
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
    view = Utils.findRequiredView(source, R.id.next_step, "method 'onViewClicked'");
    nextStepView = view;
    view.setOnClickListener(new NextStepClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCampaignActivity target = this.target;
    // target is already null if unbind ran before, and the listener views below have been nulled
    // too. Throwing stops them from being dereferenced a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campaignTitleInput = null;
    target.campaignPriceInput = null;
    target.campaignStartTime = null;
    target.campaignEndTime = null;
    target.serviceSelectIcon = null;
    target.productSelectIcon = null;
    target.productName = null;
    target.productContainer = null;
    target.serviceName = null;
    target.serviceContainer = null;
    target.campaignRemark = null;
    target.uploadCampaignPhoto = null;

    // Removing each listener drops the reference it holds to the activity, from views that may
    // outlive it.
    serviceSelectIconView.setOnClickListener(null);
    serviceSelectIconView = null;
    productSelectIconView.setOnClickListener(null);
    productSelectIconView = null;
    productContainerView.setOnClickListener(null);
    productContainerView = null;
    serviceContainerView.setOnClickListener(null);
    serviceContainerView = null;
    uploadPhotoView.setOnClickListener(null);
    uploadPhotoView = null;
    serviceSelectView.setOnClickListener(null);
    serviceSelectView = null;
    productSelectView.setOnClickListener(null);
    productSelectView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
