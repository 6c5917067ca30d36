/*
 * Binds the bargain detail screen's widgets into fields of a BargainDetailActivity and wires the
 * bargain_edit view's clicks to the activity's onViewClicked through a BargainEditClickListener.
 * The constructor runs the base-class binding first and then looks up each view by id, while
 * unbind reverses the work: it nulls the fields, detaches the click listener and finally lets the
 * base class clear its own bindings.
 */
package com.pribero.boqueen.ui.event.bargain.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;
import com.pribero.boqueen.view.DifferentSizeImage;

public class BargainDetailActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is what makes a
   * second unbind call throw.
   */
  private BargainDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was attached to.
   */
  private View bargainEditView;

  @UiThread
  public BargainDetailActivity_ViewBinding(BargainDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainDetailActivity_ViewBinding(final BargainDetailActivity target, View source) {
    // The base binding runs first, so the views it binds are in place before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is not in the layout or the view has the wrong type,
    // so any layout change must keep every one of these ids.
    target.bargainBanner = Utils.findRequiredViewAsType(source, R.id.bargain_banner, "field 'bargainBanner'", DifferentSizeImage.class);
    target.bargainTitle = Utils.findRequiredViewAsType(source, R.id.bargain_title, "field 'bargainTitle'", TextView.class);
    target.bargainCreateTime = Utils.findRequiredViewAsType(source, R.id.bargain_create_time, "field 'bargainCreateTime'", TextView.class);
    // bargain_edit is fetched once and used both as a typed field and as a click target; the
    // description string names both uses so a lookup failure reports them together.
    view = Utils.findRequiredView(source, R.id.bargain_edit, "field 'bargainEdit' and method 'onViewClicked'");
    target.bargainEdit = Utils.castView(view, R.id.bargain_edit, "field 'bargainEdit'", TextView.class);
    bargainEditView = view;
    view.setOnClickListener(new BargainEditClickListener(this, target));
    target.bargainStartTime = Utils.findRequiredViewAsType(source, R.id.bargain_start_time, "field 'bargainStartTime'", TextView.class);
    target.bargainEndTime = Utils.findRequiredViewAsType(source, R.id.bargain_end_time, "field 'bargainEndTime'", TextView.class);
    target.bargainPrice = Utils.findRequiredViewAsType(source, R.id.bargain_price, "field 'bargainPrice'", TextView.class);
    target.bargainDuration = Utils.findRequiredViewAsType(source, R.id.bargain_duration, "field 'bargainDuration'", TextView.class);
    target.bargainRange = Utils.findRequiredViewAsType(source, R.id.bargain_range, "field 'bargainRange'", TextView.class);
  }

  @Override
  public void unbind() {
    BargainDetailActivity target = this.target;
    // Calling unbind twice fails fast here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bargainBanner = null;
    target.bargainTitle = null;
    target.bargainCreateTime = null;
    target.bargainEdit = null;
    target.bargainStartTime = null;
    target.bargainEndTime = null;
    target.bargainPrice = null;
    target.bargainDuration = null;
    target.bargainRange = null;

    // Detaching the listener drops the view's reference to the listener, which in turn holds the
    // activity.
    bargainEditView.setOnClickListener(null);
    bargainEditView = null;

    // The base class is unbound last, after this class has released its own fields and listener.
    super.unbind();
  }
}
