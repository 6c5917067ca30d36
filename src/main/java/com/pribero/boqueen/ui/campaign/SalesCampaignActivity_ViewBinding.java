/*
 * Binds SalesCampaignActivity's header view and the apply_campaign click target, on top of what
 * IBaseListActivity_ViewBinding binds. The one-argument constructor binds against the window's
 * decor view. unbind clears these bindings before calling super.unbind. Because target is nulled
 * first, a second unbind throws IllegalStateException.
 */
package com.pribero.boqueen.ui.campaign;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;
import com.pribero.boqueen.view.ThemeHeaderView;

public class SalesCampaignActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private SalesCampaignActivity target;
  private View view;

  @UiThread
  public SalesCampaignActivity_ViewBinding(SalesCampaignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesCampaignActivity_ViewBinding(SalesCampaignActivity target, View source) {
    super(target, source);

    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.theme_header, "field 'headerView'", ThemeHeaderView.class);
    view = Utils.findRequiredView(source, R.id.apply_campaign, "method 'onViewClicked'");
    // Clicks go through SalesCampaignClickListener, which calls the activity's onViewClicked; the
    // same view is kept so unbind can detach the listener.
    view.setOnClickListener(new SalesCampaignClickListener(this, target));
  }

  @Override
  public void unbind() {
    SalesCampaignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;

    view.setOnClickListener(null);
    view = null;

    super.unbind();
  }
}
