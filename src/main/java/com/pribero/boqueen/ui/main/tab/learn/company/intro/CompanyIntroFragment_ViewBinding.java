/*
 * Butter Knife binding that fills CompanyIntroFragment's introWeb field from the intro_web view
 * under the given root, and nulls that field again on unbind.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.intro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class CompanyIntroFragment_ViewBinding implements Unbinder {
  private CompanyIntroFragment target;

  @UiThread
  public CompanyIntroFragment_ViewBinding(CompanyIntroFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout has no intro_web view or if that
    // view is not a WebView.
    target.introWeb = Utils.findRequiredViewAsType(source, R.id.intro_web, "field 'introWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introWeb = null;
  }
}
