/*
 * Binds CompanyKnowledgeActivity's banner, tab layout and pager fields to views from its layout,
 * and clears them again in unbind. The activity-only constructor looks the views up in the
 * window's decor view. Each lookup requires the view to exist with the expected type. unbind may
 * be called once, and a second call throws.
 */
package com.pribero.boqueen.ui.main.tab.learn.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class CompanyKnowledgeActivity_ViewBinding implements Unbinder {
  private CompanyKnowledgeActivity target;

  @UiThread
  public CompanyKnowledgeActivity_ViewBinding(CompanyKnowledgeActivity target) {
    // Uses the whole window as the search root, so setContentView has to have run before this
    // constructor does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyKnowledgeActivity_ViewBinding(CompanyKnowledgeActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, and the message names the field that
    // could not be bound.
    target.companyKnowledgeBanner = Utils.findRequiredViewAsType(source, R.id.company_knowledge_banner, "field 'companyKnowledgeBanner'", ImageView.class);
    target.companyKnowledgeTab = Utils.findRequiredViewAsType(source, R.id.company_knowledge_tab, "field 'companyKnowledgeTab'", TabLayout.class);
    target.companyKnowledgePager = Utils.findRequiredViewAsType(source, R.id.company_knowledge_pager, "field 'companyKnowledgePager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyKnowledgeActivity target = this.target;
    // Clearing target before the fields makes any later unbind call fail at this check instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.companyKnowledgeBanner = null;
    target.companyKnowledgeTab = null;
    target.companyKnowledgePager = null;
  }
}
