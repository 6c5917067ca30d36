/*
 * Binds NavFragment's five navigation buttons and routes clicks on four of them to
 * NavFragment.onClick. For home, product, info and user, it looks up the view, casts it to
 * NavigationButton, keeps the view for unbinding and attaches a debouncing listener. The
 * learn-center button is bound as a field only. unbind() nulls the fragment's fields, detaches the
 * listeners, and throws if it is called a second time.
 */
package com.pribero.boqueen.ui.main.nav;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class NavFragment_ViewBinding implements Unbinder {
  private NavFragment target;

  /**
   * These views are kept separately so that unbind() can still remove their listeners after the
   * fragment's fields have been set to null.
   */
  private View navHomeView;
  private View navProductView;
  private View navInfoView;
  private View navUserView;

  @UiThread
  public NavFragment_ViewBinding(final NavFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // NavigationButton. A layout mismatch therefore fails during binding, not on first click.
    view = Utils.findRequiredView(source, R.id.nav_home, "field 'navHome' and method 'onClick'");
    target.navHome = Utils.castView(view, R.id.nav_home, "field 'navHome'", NavigationButton.class);
    navHomeView = view;
    view.setOnClickListener(new NavHomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.nav_product, "field 'navProduct' and method 'onClick'");
    target.navProduct = Utils.castView(view, R.id.nav_product, "field 'navProduct'", NavigationButton.class);
    navProductView = view;
    view.setOnClickListener(new NavProductClickListener(this, target));
    // No click listener is attached here, so NavFragment.onClick never receives clicks from the
    // learn-center button through this binding.
    target.navLearnCenter = Utils.findRequiredViewAsType(source, R.id.nav_learn_center, "field 'navLearnCenter'", NavigationButton.class);
    view = Utils.findRequiredView(source, R.id.nav_info, "field 'navInfo' and method 'onClick'");
    target.navInfo = Utils.castView(view, R.id.nav_info, "field 'navInfo'", NavigationButton.class);
    navInfoView = view;
    view.setOnClickListener(new NavInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.nav_user, "field 'navUser' and method 'onClick'");
    target.navUser = Utils.castView(view, R.id.nav_user, "field 'navUser'", NavigationButton.class);
    navUserView = view;
    view.setOnClickListener(new NavUserClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NavFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navHome = null;
    target.navProduct = null;
    target.navLearnCenter = null;
    target.navInfo = null;
    target.navUser = null;

    navHomeView.setOnClickListener(null);
    navHomeView = null;
    navProductView.setOnClickListener(null);
    navProductView = null;
    navInfoView.setOnClickListener(null);
    navInfoView = null;
    navUserView.setOnClickListener(null);
    navUserView = null;
  }
}
