/*
 * Connects LearnSituationFragment to its inflated layout. The constructor looks up each required
 * view by id, writes it into the fragment's fields, and routes clicks on enter_recently_learn to
 * onViewClicked through a RecentlyLearnClickListener. unbind reverses this by clearing the fields
 * and the listener. A binding can be unbound only once.
 */
package com.pribero.boqueen.ui.user.learn.situation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.pribero.boqueen.R;

public class LearnSituationFragment_ViewBinding implements Unbinder {
  private LearnSituationFragment target;

  private View enterRecentlyLearnView;

  @UiThread
  public LearnSituationFragment_ViewBinding(final LearnSituationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.totalGrowTime = Utils.findRequiredViewAsType(source, R.id.total_grow_time, "field 'totalGrowTime'", TextView.class);
    target.learnChart = Utils.findRequiredViewAsType(source, R.id.learn_chart, "field 'learnChart'", LineChart.class);
    target.dayLearnTime = Utils.findRequiredViewAsType(source, R.id.day_learn_time, "field 'dayLearnTime'", TextView.class);
    target.continueDayTimes = Utils.findRequiredViewAsType(source, R.id.continue_day_times, "field 'continueDayTimes'", TextView.class);
    target.totalLearnTime = Utils.findRequiredViewAsType(source, R.id.total_learn_time, "field 'totalLearnTime'", TextView.class);
    target.videoRecycler = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'videoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.enter_recently_learn, "method 'onViewClicked'");
    // The clickable view is kept so unbind can detach its listener later.
    enterRecentlyLearnView = view;
    view.setOnClickListener(new RecentlyLearnClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnSituationFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalGrowTime = null;
    target.learnChart = null;
    target.dayLearnTime = null;
    target.continueDayTimes = null;
    target.totalLearnTime = null;
    target.videoRecycler = null;

    // Removing the listener drops the listener's hold on the fragment and on this binding.
    enterRecentlyLearnView.setOnClickListener(null);
    enterRecentlyLearnView = null;
  }
}
