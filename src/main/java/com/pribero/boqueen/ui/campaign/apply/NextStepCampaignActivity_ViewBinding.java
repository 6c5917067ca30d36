/*
 * Binds NextStepCampaignActivity's remark input and photo view. It also attaches debounced
 * listeners to the photo view (NextStepFirstClickListener) and the submit button
 * (NextStepSecondClickListener). unbind may run only once and clears the fields and those
 * listeners.
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class NextStepCampaignActivity_ViewBinding implements Unbinder {
  private NextStepCampaignActivity target;

  private View uploadPhotoView;

  private View submitView;

  @UiThread
  public NextStepCampaignActivity_ViewBinding(NextStepCampaignActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NextStepCampaignActivity_ViewBinding(final NextStepCampaignActivity target, View source) {
    this.target = target;

    View view;
    target.campaignRemark = Utils.findRequiredViewAsType(source, R.id.campaign_remark, "field 'campaignRemark'", EditText.class);
    // The photo view is both a field and a click target, while submit is only a click target. The
    // saved view references let unbind detach both listeners.
    view = Utils.findRequiredView(source, R.id.upload_campaign_photo, "field 'uploadCampaignPhoto' and method 'onViewClicked'");
    target.uploadCampaignPhoto = Utils.castView(view, R.id.upload_campaign_photo, "field 'uploadCampaignPhoto'", ImageView.class);
    uploadPhotoView = view;
    view.setOnClickListener(new NextStepFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit_apply_campaign, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new NextStepSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NextStepCampaignActivity target = this.target;
    // A null target means unbind already ran. Throwing stops the cleared listener views below from
    // being used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campaignRemark = null;
    target.uploadCampaignPhoto = null;

    uploadPhotoView.setOnClickListener(null);
    uploadPhotoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
