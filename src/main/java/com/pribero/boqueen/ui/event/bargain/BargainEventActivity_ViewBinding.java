/*
 * Adds click handling for the apply-bargain button on top of the base tab activity's bindings. The
 * constructor finds the button by id, keeps it, and installs a DebouncingOnClickListener that
 * forwards clicks to onViewClicked. unbind detaches that listener and drops the references before
 * the parent unbinds.
 */
package com.pribero.boqueen.ui.event.bargain;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.tab.BaseTabActivity_ViewBinding;

public class BargainEventActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  private BargainEventActivity target;

  /**
   * Kept so that unbind can remove the listener installed here.
   */
  private View applyBargainEventView;

  @UiThread
  public BargainEventActivity_ViewBinding(BargainEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainEventActivity_ViewBinding(final BargainEventActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.apply_bargain_event, "method 'onViewClicked'");
    applyBargainEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    applyBargainEventView.setOnClickListener(null);
    applyBargainEventView = null;

    super.unbind();
  }
}
