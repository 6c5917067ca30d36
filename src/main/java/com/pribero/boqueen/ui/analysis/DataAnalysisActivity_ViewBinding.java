/*
 * Connects DataAnalysisActivity's annotated fields to the views in its layout and routes six of
 * them to onViewClicked. The constructor looks up each id in the source view, casts it to the
 * field's type and stores it in the activity. For clickable views it also keeps the view in its
 * own field and attaches a DebouncingOnClickListener. unbind reverses this by nulling the
 * activity's fields and removing those listeners, and it may be called only once per binding.
 */
package com.pribero.boqueen.ui.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.pribero.boqueen.R;

public class DataAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private DataAnalysisActivity target;

  /**
   * The six View fields hold only the clickable views, so unbind can remove their listeners after
   * the activity fields are cleared.
   */
  private View sourceArrowView;

  private View loyalEndTimeView;

  private View loyalStartTimeView;

  private View loyalArrowView;

  private View activeDataFilterView;

  private View activeArrowView;

  /**
   * Binds against the window's decor view, so every id is searched for in the whole window
   * content.
   */
  @UiThread
  public DataAnalysisActivity_ViewBinding(DataAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataAnalysisActivity_ViewBinding(final DataAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the given text when the id is missing,
    // and castView does the same when the view has another type, so a layout lacking any of these
    // views fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.source_arrow, "field 'sourceArrow' and method 'onViewClicked'");
    target.sourceArrow = Utils.castView(view, R.id.source_arrow, "field 'sourceArrow'", ImageView.class);
    sourceArrowView = view;
    // The debouncing listener drops clicks that come before the re-enable task it posts on each
    // accepted click has run; accepted clicks go to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.sourceChart = Utils.findRequiredViewAsType(source, R.id.source_chart, "field 'sourceChart'", PieChart.class);
    target.sourceDataRecycler = Utils.findRequiredViewAsType(source, R.id.source_data_recycler, "field 'sourceDataRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.loyal_start_time, "field 'loyalStartTime' and method 'onViewClicked'");
    target.loyalStartTime = Utils.castView(view, R.id.loyal_start_time, "field 'loyalStartTime'", TextView.class);
    loyalStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loyal_end_time, "field 'loyalEndTime' and method 'onViewClicked'");
    target.loyalEndTime = Utils.castView(view, R.id.loyal_end_time, "field 'loyalEndTime'", TextView.class);
    loyalEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loyalFilterContainer = Utils.findRequiredViewAsType(source, R.id.loyal_filter_container, "field 'loyalFilterContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.loyal_arrow, "field 'loyalArrow' and method 'onViewClicked'");
    target.loyalArrow = Utils.castView(view, R.id.loyal_arrow, "field 'loyalArrow'", ImageView.class);
    loyalArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loyalChart = Utils.findRequiredViewAsType(source, R.id.loyal_chart, "field 'loyalChart'", PieChart.class);
    target.loyalDataRecycler = Utils.findRequiredViewAsType(source, R.id.loyal_data_recycler, "field 'loyalDataRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.active_data_filter, "field 'activeDataFilter' and method 'onViewClicked'");
    target.activeDataFilter = Utils.castView(view, R.id.active_data_filter, "field 'activeDataFilter'", TextView.class);
    activeDataFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_arrow, "field 'activeArrow' and method 'onViewClicked'");
    target.activeArrow = Utils.castView(view, R.id.active_arrow, "field 'activeArrow'", ImageView.class);
    activeArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activeChart = Utils.findRequiredViewAsType(source, R.id.active_chart, "field 'activeChart'", PieChart.class);
    target.activeDataRecycler = Utils.findRequiredViewAsType(source, R.id.active_data_recycler, "field 'activeDataRecycler'", RecyclerView.class);
  }

  /**
   * target is nulled first, so a second call throws IllegalStateException. The activity's view
   * fields are then cleared, and each clickable view loses its listener and this binding's
   * reference to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    DataAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sourceArrow = null;
    target.sourceChart = null;
    target.sourceDataRecycler = null;
    target.loyalStartTime = null;
    target.loyalEndTime = null;
    target.loyalFilterContainer = null;
    target.loyalArrow = null;
    target.loyalChart = null;
    target.loyalDataRecycler = null;
    target.activeDataFilter = null;
    target.activeArrow = null;
    target.activeChart = null;
    target.activeDataRecycler = null;

    sourceArrowView.setOnClickListener(null);
    sourceArrowView = null;
    loyalStartTimeView.setOnClickListener(null);
    loyalStartTimeView = null;
    loyalEndTimeView.setOnClickListener(null);
    loyalEndTimeView = null;
    loyalArrowView.setOnClickListener(null);
    loyalArrowView = null;
    activeDataFilterView.setOnClickListener(null);
    activeDataFilterView = null;
    activeArrowView.setOnClickListener(null);
    activeArrowView = null;
  }
}
