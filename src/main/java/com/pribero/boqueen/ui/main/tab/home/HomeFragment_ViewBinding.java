/*
 * Binds HomeFragment's views and clicks. The constructor looks up twelve required fields and six
 * click targets in source, and gives each click target a debouncing listener that calls
 * target.onViewClicked. unbind clears those fields, detaches the listeners and drops the stored
 * views, and it may run only once.
 */
package com.pribero.boqueen.ui.main.tab.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which is how a repeated unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Each click target is stored so that unbind can remove its listener.
   */
  private View activeBannerView;

  private View officialEventView;

  private View infoSearchView;

  private View moreActiveView;

  private View headLineView;

  private View userSignView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.home_top_container, "field 'topContainer'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.salesLineRecycler = Utils.findRequiredViewAsType(source, R.id.sales_line_recycler, "field 'salesLineRecycler'", RecyclerView.class);
    target.homeCategoryRecycler = Utils.findRequiredViewAsType(source, R.id.home_category_recycler, "field 'homeCategoryRecycler'", RecyclerView.class);
    target.officialEventRecycler = Utils.findRequiredViewAsType(source, R.id.official_event_recycler, "field 'officialEventRecycler'", RecyclerView.class);
    target.headLineRecycler = Utils.findRequiredViewAsType(source, R.id.head_line_recycler, "field 'headLineRecycler'", RecyclerView.class);
    // A view that is both a field and a click target is found once, cast for the field, stored,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.active_banner, "field 'activeBanner' and method 'onViewClicked'");
    target.activeBanner = Utils.castView(view, R.id.active_banner, "field 'activeBanner'", RoundedImageView.class);
    activeBannerView = view;
    // Only the promotion image uses the named ActiveBannerClickListener; the other five targets
    // use anonymous listeners that also just call onViewClicked.
    view.setOnClickListener(new ActiveBannerClickListener(this, target));
    target.enterSalesLine = Utils.findRequiredViewAsType(source, R.id.enter_sales_line, "field 'enterSalesLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.enter_official_event, "field 'officialEvent' and method 'onViewClicked'");
    target.officialEvent = Utils.castView(view, R.id.enter_official_event, "field 'officialEvent'", LinearLayout.class);
    officialEventView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_more_active, "field 'moreActive' and method 'onViewClicked'");
    target.moreActive = Utils.castView(view, R.id.enter_more_active, "field 'moreActive'", LinearLayout.class);
    moreActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saleHomeName = Utils.findRequiredViewAsType(source, R.id.sale_home_name, "field 'saleHomeName'", TextView.class);
    // The search, sign and headline entries are click targets only, so no fragment field is set
    // for them.
    view = Utils.findRequiredView(source, R.id.home_info_search, "method 'onViewClicked'");
    infoSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sign, "method 'onViewClicked'");
    userSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_head_line, "method 'onViewClicked'");
    headLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the view tree.
    target.topContainer = null;
    target.refreshLayout = null;
    target.homeBanner = null;
    target.salesLineRecycler = null;
    target.homeCategoryRecycler = null;
    target.officialEventRecycler = null;
    target.headLineRecycler = null;
    target.activeBanner = null;
    target.enterSalesLine = null;
    target.officialEvent = null;
    target.moreActive = null;
    target.saleHomeName = null;

    // Each listener is removed before its stored view is dropped, so a retained view no longer
    // calls into the fragment.
    activeBannerView.setOnClickListener(null);
    activeBannerView = null;
    officialEventView.setOnClickListener(null);
    officialEventView = null;
    moreActiveView.setOnClickListener(null);
    moreActiveView = null;
    infoSearchView.setOnClickListener(null);
    infoSearchView = null;
    userSignView.setOnClickListener(null);
    userSignView = null;
    headLineView.setOnClickListener(null);
    headLineView = null;
  }
}
