/*
 * Binds OfficialDetailActivity's annotated view fields by id and attaches click listeners to the
 * participate button and both sort filters, keeping those three views so that unbind can detach
 * them. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any root it is given. unbind clears every bound field and listener and may run only
 * once.
 */
package com.pribero.boqueen.ui.main.tab.learn.official.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;

public class OfficialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first, so that a second call can be detected.
   */
  private OfficialDetailActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the two fields below.
   */
  private View timeFilterView;

  private View hotFilterView;

  private View officialParticipateView;

  @UiThread
  public OfficialDetailActivity_ViewBinding(OfficialDetailActivity target) {
    // The activity's content view must already be set, because every lookup searches the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialDetailActivity_ViewBinding(OfficialDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted description when the id is missing from source or
    // the view is not of the expected type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.officialBanner = Utils.findRequiredViewAsType(source, R.id.official_banner, "field 'officialBanner'", ImageView.class);
    target.officialTitle = Utils.findRequiredViewAsType(source, R.id.official_title, "field 'officialTitle'", TextView.class);
    target.officialDesc = Utils.findRequiredViewAsType(source, R.id.official_desc, "field 'officialDesc'", TextView.class);
    target.officialParticipateNumber = Utils.findRequiredViewAsType(source, R.id.official_participate_number, "field 'officialParticipateNumber'", TextView.class);
    target.officialDetail = Utils.findRequiredViewAsType(source, R.id.official_detail, "field 'officialDetail'", TextView.class);
    target.columnAudioRecycler = Utils.findRequiredViewAsType(source, R.id.column_audio_recycler, "field 'columnAudioRecycler'", RecyclerView.class);
    // official_participate is both a field and a click target, so it is looked up once, cast to
    // TextView and given a listener.
    View view = Utils.findRequiredView(source, R.id.official_participate, "field 'officialParticipate' and method 'onViewClicked'");
    target.officialParticipate = Utils.castView(view, R.id.official_participate, "field 'officialParticipate'", TextView.class);
    officialParticipateView = view;
    view.setOnClickListener(new ParticipateClickListener(this, target));
    target.timeFilterInfo = Utils.findRequiredViewAsType(source, R.id.time_filter_info, "field 'timeFilterInfo'", TextView.class);
    target.timeFilterLine = Utils.findRequiredView(source, R.id.time_filter_line, "field 'timeFilterLine'");
    target.hotFilterInfo = Utils.findRequiredViewAsType(source, R.id.hot_filter_info, "field 'hotFilterInfo'", TextView.class);
    target.hotFilterLine = Utils.findRequiredView(source, R.id.hot_filter_line, "field 'hotFilterLine'");
    // The filter containers are click targets only; their text and underline views are bound
    // separately as fields above.
    view = Utils.findRequiredView(source, R.id.time_filter, "method 'onViewClicked'");
    timeFilterView = view;
    view.setOnClickListener(new TimeFilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.hot_filter, "method 'onViewClicked'");
    hotFilterView = view;
    view.setOnClickListener(new HotFilterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.officialBanner = null;
    target.officialTitle = null;
    target.officialDesc = null;
    target.officialParticipateNumber = null;
    target.officialDetail = null;
    target.columnAudioRecycler = null;
    target.officialParticipate = null;
    target.timeFilterInfo = null;
    target.timeFilterLine = null;
    target.hotFilterInfo = null;
    target.hotFilterLine = null;

    // Listeners are detached and the view references dropped, so the views no longer refer to the
    // listeners that hold this binding and the activity.
    officialParticipateView.setOnClickListener(null);
    officialParticipateView = null;
    timeFilterView.setOnClickListener(null);
    timeFilterView = null;
    hotFilterView.setOnClickListener(null);
    hotFilterView = null;
  }
}
