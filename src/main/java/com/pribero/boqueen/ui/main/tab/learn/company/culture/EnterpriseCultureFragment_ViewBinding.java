/*
 * Butter Knife binding that, on construction, finds the culture_web WebView under the given root
 * and stores it in the fragment's cultureWeb field. Unbind drops that reference again.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.culture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class EnterpriseCultureFragment_ViewBinding implements Unbinder {
  private EnterpriseCultureFragment target;

  @UiThread
  public EnterpriseCultureFragment_ViewBinding(EnterpriseCultureFragment target, View source) {
    this.target = target;

    target.cultureWeb = Utils.findRequiredViewAsType(source, R.id.culture_web, "field 'cultureWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseCultureFragment target = this.target;
    // Because target is set to null just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cultureWeb = null;
  }
}
