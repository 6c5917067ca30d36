/*
 * Connects the news detail activity's title, info, banner, web and loading-layout fields to views
 * found by id, and releases them again. The one-argument constructor delegates with the window's
 * decor view as the search root, so it must run after the activity's content view is set. Each
 * lookup is required, so a missing id or a view of another type fails construction. unbind is the
 * counterpart and may run only once.
 */
package com.pribero.boqueen.ui.main.tab.learn.industry.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.DetailLoadingLayout;
import com.pribero.boqueen.view.DifferentSizeImage;

public class IndustryNewsDetailActivity_ViewBinding implements Unbinder {
  private IndustryNewsDetailActivity target;

  @UiThread
  public IndustryNewsDetailActivity_ViewBinding(IndustryNewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryNewsDetailActivity_ViewBinding(IndustryNewsDetailActivity target, View source) {
    this.target = target;

    target.industryNewsTitle = Utils.findRequiredViewAsType(source, R.id.industry_news_title, "field 'industryNewsTitle'", TextView.class);
    target.industryNewsInfo = Utils.findRequiredViewAsType(source, R.id.industry_news_info, "field 'industryNewsInfo'", TextView.class);
    target.industryNewsBanner = Utils.findRequiredViewAsType(source, R.id.industry_news_banner, "field 'industryNewsBanner'", DifferentSizeImage.class);
    target.industryNewsWeb = Utils.findRequiredViewAsType(source, R.id.industry_news_web, "field 'industryNewsWeb'", WebView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", DetailLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryNewsDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industryNewsTitle = null;
    target.industryNewsInfo = null;
    target.industryNewsBanner = null;
    target.industryNewsWeb = null;
    target.loadLayout = null;
  }
}
