/*
 * Butterknife binder for GatheringActivity: the constructor looks up the tab layout and view pager
 * in the activity's view tree and assigns them to its fields, and unbind sets those fields back to
 * null. The binder owns its target reference until it is unbound.
 */
package com.pribero.boqueen.ui.gathering;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class GatheringActivity_ViewBinding implements Unbinder {
  private GatheringActivity target;

  @UiThread
  public GatheringActivity_ViewBinding(GatheringActivity target) {
    // With no view given, lookups search the window's decor view, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatheringActivity_ViewBinding(GatheringActivity target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.gatheringTab = Utils.findRequiredViewAsType(source, R.id.gathering_tab, "field 'gatheringTab'", TabLayout.class);
    target.gatheringPager = Utils.findRequiredViewAsType(source, R.id.gathering_pager, "field 'gatheringPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatheringActivity target = this.target;
    // A second unbind throws, since the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gatheringTab = null;
    target.gatheringPager = null;
  }
}
