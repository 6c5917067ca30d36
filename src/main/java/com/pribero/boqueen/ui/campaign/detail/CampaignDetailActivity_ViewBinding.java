/*
 * Binds CampaignDetailActivity's views: the constructor looks up each view by id in the source
 * view and assigns it to the activity's fields, and three clickable views also get listeners that
 * forward to onViewClicked. The views that carry listeners are kept in fields so that unbind can
 * detach those listeners later. unbind clears the activity fields and listeners and then lets the
 * superclass clear its own bindings; it may run only once per binding.
 */
package com.pribero.boqueen.ui.campaign.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;

public class CampaignDetailActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {
  private CampaignDetailActivity target;

  private View previousTitleView;

  private View nextTitleView;

  private View campaignEditView;

  @UiThread
  public CampaignDetailActivity_ViewBinding(CampaignDetailActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampaignDetailActivity_ViewBinding(final CampaignDetailActivity target, View source) {
    // Runs the superclass binding against the same source before this class's fields are set.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view is
    // not of the given class.
    target.campaignBanner = Utils.findRequiredViewAsType(source, R.id.campaign_banner, "field 'campaignBanner'", RoundedImageView.class);
    target.campaignTitle = Utils.findRequiredViewAsType(source, R.id.campaign_title, "field 'campaignTitle'", TextView.class);
    target.campaignCreateInfo = Utils.findRequiredViewAsType(source, R.id.campaign_create_info, "field 'campaignCreateInfo'", TextView.class);
    target.campaignTime = Utils.findRequiredViewAsType(source, R.id.campaign_time, "field 'campaignTime'", TextView.class);
    target.campaignPrice = Utils.findRequiredViewAsType(source, R.id.campaign_price, "field 'campaignPrice'", TextView.class);
    target.campaignNumber = Utils.findRequiredViewAsType(source, R.id.campaign_number, "field 'campaignNumber'", TextView.class);
    target.campaignContent = Utils.findRequiredViewAsType(source, R.id.campaign_content, "field 'campaignContent'", TextView.class);
    View view;
    // Each clickable view is found once as a plain View, cast for the field, and remembered, so
    // that unbind removes the listener from the same object.
    view = Utils.findRequiredView(source, R.id.previous_title, "field 'previousTitle' and method 'onViewClicked'");
    target.previousTitle = Utils.castView(view, R.id.previous_title, "field 'previousTitle'", TextView.class);
    previousTitleView = view;
    view.setOnClickListener(new PreviousTitleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.next_title, "field 'nextTitle' and method 'onViewClicked'");
    target.nextTitle = Utils.castView(view, R.id.next_title, "field 'nextTitle'", TextView.class);
    nextTitleView = view;
    view.setOnClickListener(new NextTitleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.campaign_edit, "field 'campaignEdit' and method 'onViewClicked'");
    target.campaignEdit = Utils.castView(view, R.id.campaign_edit, "field 'campaignEdit'", TextView.class);
    campaignEditView = view;
    view.setOnClickListener(new CampaignEditClickListener(this, target));
  }

  @Override
  public void unbind() {
    CampaignDetailActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campaignBanner = null;
    target.campaignTitle = null;
    target.campaignCreateInfo = null;
    target.campaignTime = null;
    target.campaignPrice = null;
    target.campaignNumber = null;
    target.campaignContent = null;
    target.previousTitle = null;
    target.nextTitle = null;
    target.campaignEdit = null;

    // Detaching the listeners drops their references to this binding and to the activity.
    previousTitleView.setOnClickListener(null);
    previousTitleView = null;
    nextTitleView.setOnClickListener(null);
    nextTitleView = null;
    campaignEditView.setOnClickListener(null);
    campaignEditView = null;

    // Superclass cleanup runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
