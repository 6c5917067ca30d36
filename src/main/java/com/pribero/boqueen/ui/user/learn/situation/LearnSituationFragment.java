/*
 * Shows a user's learning statistics as text totals, a line chart of recent daily learning times,
 * and a two-column grid of recent videos. initData configures the chart, then sends a request
 * carrying the cached user token through the presenter. The reply arrives asynchronously in
 * showSituation, which fills the text views, hands the records to showRecords and passes the
 * recent videos to the adapter. The chart's point x values and its axis labels both come from the
 * same record list, so entry i is always labelled with record i.
 */
package com.pribero.boqueen.ui.user.learn.situation;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.SituationInfo;
import com.pribero.boqueen.ui.base.improve.IBaseFragment;
import com.pribero.boqueen.ui.user.learn.recently.RecentlyLearnActivity;
import com.pribero.boqueen.ui.video.VideoCourseAdapter;
import com.pribero.boqueen.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LearnSituationFragment extends IBaseFragment<LearnSituationContract.Model>
        implements LearnSituationContract.View {

    @BindView(R.id.total_grow_time)
    TextView totalGrowTime;
    @BindView(R.id.learn_chart)
    LineChart learnChart;
    @BindView(R.id.day_learn_time)
    TextView dayLearnTime;
    @BindView(R.id.continue_day_times)
    TextView continueDayTimes;
    @BindView(R.id.total_learn_time)
    TextView totalLearnTime;
    @BindView(R.id.video_recycler)
    RecyclerView videoRecycler;

    private VideoCourseAdapter videoAdapter;

    public static LearnSituationFragment newInstance() {
        Bundle args = new Bundle();
        LearnSituationFragment fragment = new LearnSituationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a JSON body holding only the cached user token and hands it to the presenter, and the
     * result comes back in showSituation. If put throws JSONException, the trace is printed and
     * fetchSituation is not called.
     */
    private void requestSituation() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_token", getCachedUserToken());
            presenter.fetchSituation(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Chart settings go in before the request is sent, so they are already in place whenever
        // the asynchronous reply adds data.
        setupChart(learnChart);
        // This text shows until data is set, and stays if the reply has no records, since
        // showRecords is skipped then.
        learnChart.setNoDataText("最近7天还没有观看视频");
        requestSituation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn_situation;
    }

    /**
     * Creates a LearnSituationPresenter bound to this view only when the argument is null; a
     * non-null argument is not stored.
     */
    @Override
    public void attachPresenter(LearnSituationContract.Model presenter) {
        if (presenter == null) {
            this.presenter = new LearnSituationPresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // With nested scrolling off, the grid does not dispatch nested scroll events to a
        // scrolling parent.
        videoRecycler.setNestedScrollingEnabled(false);
        videoRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        videoAdapter = new VideoCourseAdapter(getActivity(), 1);
        videoRecycler.setAdapter(videoAdapter);
    }

    @Override
    public void showSituation(SituationInfo info) {
        // A null reply leaves every view unchanged.
        if (info == null) return;
        totalGrowTime.setText(info.getTotal_time());
        dayLearnTime.setText(info.getToday_time());
        continueDayTimes.setText(info.getLearning_days());
        totalLearnTime.setText(info.getTotal_hours());
        List<SituationInfo.LearnRecord> records = info.getSeven_record();
        // The chart is filled only when at least one record exists, so an empty list keeps the
        // no-data text.
        if (records.size() != 0) showRecords(learnChart, info.getSeven_record());
        videoAdapter.addAll(info.getRecently());
    }

    /**
     * Turns off the grid background, borders, scaling, description and legend, keeps dragging and
     * touch on, puts the x-axis at the bottom and disables both y-axes. Called once from initData,
     * before any data exists.
     */
    private void setupChart(LineChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        chart.setScaleEnabled(false);
        chart.b(500);
        chart.a(500);
        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.h(0f);
        xAxis.i(1f);
        leftAxis.h(0f);
        rightAxis.h(0f);
        xAxis.d(false);
        leftAxis.setEnabled(false);
        rightAxis.setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    /**
     * Colours are resolved through getActivity(), so this must run while the fragment is attached
     * to an activity.
     */
    private void styleDataSet(LineDataSet set, LineDataSet.Mode mode) {
        set.i(ContextCompat.getColor(getActivity(), R.color.line_data_color));
        set.m(ContextCompat.getColor(getActivity(), R.color.line_circle_color));
        set.h(2f);
        set.j(5f);
        set.f(true);
        set.i(false);
        set.a(12f);
        set.e(ContextCompat.getColor(getActivity(), R.color.theme_text));
        set.e(1f);
        set.f(15f);
        // A null mode falls back to cubic Bezier; any other mode is used as given.
        if (mode == null) set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        else set.setMode(mode);
        set.d(false);
    }

    /**
     * Maps record i to a point with x = i and y = its learning time, sets that single line as the
     * chart data and installs a DateAxisFormatter over the same list. Example: times 10, 0 and 25
     * become points (0,10), (1,0), (2,25), and x = 2 is labelled 今天.
     */
    public void showRecords(LineChart lineChart, final List<SituationInfo.LearnRecord> records) {
        List<Entry> totalEntries = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            // The time is converted with Double.valueOf and narrowed to float, since Entry stores
            // float coordinates.
            double total = Double.valueOf(records.get(i).getLearning_time());
            totalEntries.add(new Entry(i, (float) total));
        }
        // 各个LineDataSet代表一条线
        LineDataSet totalSet = new LineDataSet(totalEntries, "");
        styleDataSet(totalSet, LineDataSet.Mode.HORIZONTAL_BEZIER);
        LineData lineData = new LineData(totalSet);
        lineChart.setData(lineData);
        // The formatter keeps this very list rather than a copy, so later changes to records also
        // change the labels.
        lineChart.getXAxis().setValueFormatter(new DateAxisFormatter(records));
    }

    @OnClick(R.id.enter_recently_learn)
    public void onViewClicked() {
        RecentlyLearnActivity.start(getActivity());
    }
}
