/*
 * Shows three collapsible sections, each a pie chart above a three-column list of the same
 * entries, filled by a chain of three presenter requests. initData builds the default months and
 * sends request A with only the store token. showDataA fills the first section and sends request B
 * for the start and end months; showDataB fills the second and sends request C for a single month;
 * showDataC fills the third. Month picks go through DatePickCallback, which rewrites the
 * package-private date fields and calls requestRangeAnalysis or requestMonthAnalysis again. A null
 * result at any step shows an error message and closes the screen.
 */
package com.pribero.boqueen.ui.analysis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DataAnalysis;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class DataAnalysisActivity extends IBaseActivity<DataAnalysisContract.DataAnalysisPresenter>
        implements DataAnalysisContract.DataAnalysisView {

    /**
     * Log tag, also used by DatePickCallback.
     */
    static final String TAG = "DataAnalysisActivity";

    @BindView(R.id.source_arrow)
    ImageView sourceArrow;
    @BindView(R.id.source_chart)
    PieChart sourceChart;
    @BindView(R.id.source_data_recycler)
    RecyclerView sourceDataRecycler;
    @BindView(R.id.loyal_start_time)
    TextView loyalStartTime;
    @BindView(R.id.loyal_end_time)
    TextView loyalEndTime;
    @BindView(R.id.loyal_filter_container)
    LinearLayout loyalFilterContainer;
    @BindView(R.id.loyal_arrow)
    ImageView loyalArrow;
    @BindView(R.id.loyal_chart)
    PieChart loyalChart;
    @BindView(R.id.loyal_data_recycler)
    RecyclerView loyalDataRecycler;
    @BindView(R.id.active_data_filter)
    TextView activeDataFilter;
    @BindView(R.id.active_arrow)
    ImageView activeArrow;
    @BindView(R.id.active_chart)
    PieChart activeChart;
    @BindView(R.id.active_data_recycler)
    RecyclerView activeDataRecycler;

    /**
     * Created on first use in showDatePicker and reused after that.
     */
    private c.a.a.f.m datePicker;
    private DataAnalysisAdapter sourceAdapter;
    private DataAnalysisAdapter loyalAdapter;
    private DataAnalysisAdapter activeAdapter;
    /**
     * Captured once in initData; both the default months and the picker setup read it.
     */
    private Calendar calendar;

    /**
     * The *Date fields hold the first day of a month as year-month-01 and are read only by
     * DatePickCallback to compare start against end; the *Time fields and month hold year-month
     * and are what the requests send.
     */
    String startDate;
    String startTime;
    String endDate;
    String endTime;
    String month;

    /**
     * Read once in initData and sent with every request.
     */
    private String storeToken;

    @OnClick({R.id.source_arrow, R.id.loyal_start_time, R.id.loyal_end_time,
            R.id.loyal_arrow, R.id.active_data_filter, R.id.active_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.source_arrow:
                toggleSection(0);
                break;
            case R.id.loyal_start_time:
                showDatePicker(0, loyalStartTime);
                break;
            case R.id.loyal_end_time:
                showDatePicker(1, loyalEndTime);
                break;
            case R.id.loyal_arrow:
                toggleSection(1);
                break;
            case R.id.active_data_filter:
                showDatePicker(2, activeDataFilter);
                break;
            case R.id.active_arrow:
                toggleSection(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_analysis;
    }

    @Override
    protected void initData() {
        super.initData();
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so the default start is two months before the current one
        // in one-based form: in May (MONTH 4) it gives 3, and in January or February it wraps to
        // the previous year, giving 11 or 12.
        if (calendar.get(Calendar.MONTH) <= 1) {
            startDate = (calendar.get(Calendar.YEAR) - 1) + "-" + (calendar.get(Calendar.MONTH) + 11) + "-01";
            loyalStartTime.setText((calendar.get(Calendar.YEAR) - 1) + "/" + (calendar.get(Calendar.MONTH) + 11));
            startTime = (calendar.get(Calendar.YEAR) - 1) + "-" + (calendar.get(Calendar.MONTH) + 11);
        } else {
            startDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) - 1) + "-01";
            loyalStartTime.setText(calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) - 1));
            startTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) - 1);
        }
        // The end month and the single month both default to the current month, MONTH + 1 in
        // one-based form; months are not zero-padded, so March is written as 3.
        endDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-01";

        loyalEndTime.setText(calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1));
        endTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);

        activeDataFilter.setText(calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1));
        month = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);

        // Only request A is sent here; B and C are sent later from showDataA and showDataB, so the
        // date fields above must already be set. If building the JSON fails, the exception is
        // printed and none of the three requests is sent.
        storeToken = getCachedUserToken();
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", storeToken);
            presenter.requestDataA(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Each section gets its own adapter in a three-column grid, and its chart is styled once
        // here; the data arrives later through the showData methods.
        sourceDataRecycler.setLayoutManager(new GridLayoutManager(DataAnalysisActivity.this, 3));
        sourceAdapter = new DataAnalysisAdapter(DataAnalysisActivity.this);
        sourceDataRecycler.setAdapter(sourceAdapter);
        styleChart(sourceChart);

        loyalDataRecycler.setLayoutManager(new GridLayoutManager(DataAnalysisActivity.this, 3));
        loyalAdapter = new DataAnalysisAdapter(DataAnalysisActivity.this);
        loyalDataRecycler.setAdapter(loyalAdapter);
        styleChart(loyalChart);

        activeDataRecycler.setLayoutManager(new GridLayoutManager(DataAnalysisActivity.this, 3));
        activeAdapter = new DataAnalysisAdapter(DataAnalysisActivity.this);
        activeDataRecycler.setAdapter(activeAdapter);
        styleChart(activeChart);
    }

    /**
     * Opens section type (0 source, 1 loyal, 2 active) only when its chart is GONE: it sets the
     * down arrow, shows the chart, the list and, for sections 1 and 2, their filter views, then
     * collapses any other section whose chart is visible by setting its up arrow and hiding the
     * same views. A click on a section that is already open changes nothing.
     */
    private void toggleSection(int type) {
        switch (type) {
            case 0:
                if (sourceChart.getVisibility() == View.GONE) {
                    sourceArrow.setImageResource(R.mipmap.black_circle_down_arrow);
                    sourceChart.setVisibility(View.VISIBLE);
                    sourceDataRecycler.setVisibility(View.VISIBLE);
                    if (loyalChart.getVisibility() == View.VISIBLE) {
                        loyalArrow.setImageResource(R.mipmap.black_circle_up_arrow);
                        loyalChart.setVisibility(View.GONE);
                        loyalDataRecycler.setVisibility(View.GONE);
                        loyalFilterContainer.setVisibility(View.GONE);
                    }
                    if (activeChart.getVisibility() == View.VISIBLE) {
                        activeArrow.setImageResource(R.mipmap.black_circle_up_arrow);
                        activeChart.setVisibility(View.GONE);
                        activeDataRecycler.setVisibility(View.GONE);
                        activeDataFilter.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                if (loyalChart.getVisibility() == View.GONE) {
                    loyalArrow.setImageResource(R.mipmap.black_circle_down_arrow);
                    loyalChart.setVisibility(View.VISIBLE);
                    loyalDataRecycler.setVisibility(View.VISIBLE);
                    loyalFilterContainer.setVisibility(View.VISIBLE);
                    if (sourceChart.getVisibility() == View.VISIBLE) {
                        sourceArrow.setImageResource(R.mipmap.black_circle_up_arrow);
                        sourceChart.setVisibility(View.GONE);
                        sourceDataRecycler.setVisibility(View.GONE);
                    }
                    if (activeChart.getVisibility() == View.VISIBLE) {
                        activeArrow.setImageResource(R.mipmap.black_circle_up_arrow);
                        activeChart.setVisibility(View.GONE);
                        activeDataRecycler.setVisibility(View.GONE);
                        activeDataFilter.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                if (activeChart.getVisibility() == View.GONE) {
                    activeArrow.setImageResource(R.mipmap.black_circle_down_arrow);
                    activeChart.setVisibility(View.VISIBLE);
                    activeDataRecycler.setVisibility(View.VISIBLE);
                    activeDataFilter.setVisibility(View.VISIBLE);
                    if (sourceChart.getVisibility() == View.VISIBLE) {
                        sourceArrow.setImageResource(R.mipmap.black_circle_up_arrow);
                        sourceChart.setVisibility(View.GONE);
                        sourceDataRecycler.setVisibility(View.GONE);
                    }
                    if (loyalChart.getVisibility() == View.VISIBLE) {
                        loyalArrow.setImageResource(R.mipmap.black_circle_up_arrow);
                        loyalChart.setVisibility(View.GONE);
                        loyalDataRecycler.setVisibility(View.GONE);
                        loyalFilterContainer.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends request B with the current start and end months; called after result A and after each
     * accepted range pick, and package-private so DatePickCallback can call it.
     */
    final void requestRangeAnalysis() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", storeToken);
            object.put("start_time", startTime);
            object.put("end_time", endTime);
            presenter.requestDataB(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends request C for the single month; called after result B and after each single-month
     * pick.
     */
    final void requestMonthAnalysis() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", storeToken);
            object.put("month", month);
            presenter.requestDataC(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The picker and its settings are made once, using the calendar's current year and one-based
     * month; the listener is replaced on every call so the pick is applied to the type and label
     * of the view that was clicked.
     */
    private void showDatePicker(int type, TextView view) {
        if (datePicker == null) {
            datePicker = new c.a.a.f.m(this, 1);
            datePicker.h(false);
            datePicker.k(false);
            datePicker.t(30);
            datePicker.g(1900, 1);
            datePicker.f(2120, 1);
            datePicker.h(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1);
            datePicker.j(true);
        }
        datePicker.setOnDatePickListener(new DatePickCallback(this, type, view));
        datePicker.m();
    }

    @Override
    public void showDataC(DataAnalysis bean) {
        if (bean == null) {
            showMessage("发生了点异常，请稍后重试");
            finish();
            return;
        }

        fillPieChart(activeChart, bean.getData_analysis());

        activeAdapter.clear();
        activeAdapter.addAll(bean.getData_analysis());
    }

    @Override
    public void showDataA(DataAnalysis bean) {
        if (bean == null) {
            showMessage("发生了点异常，请稍后重试");
            finish();
            return;
        }

        fillPieChart(sourceChart, bean.getData_analysis());

        sourceAdapter.addAll(bean.getData_analysis());

        requestRangeAnalysis();
    }

    @Override
    public void showDataB(DataAnalysis bean) {
        if (bean == null) {
            showMessage("发生了点异常，请稍后重试");
            finish();
            return;
        }

        fillPieChart(loyalChart, bean.getData_analysis());

        loyalAdapter.clear();
        loyalAdapter.addAll(bean.getData_analysis());

        requestMonthAnalysis();
    }

    /**
     * Opens this screen from the given Context.
     */
    public static void start(Context from) {
        from.startActivity(new Intent(from, DataAnalysisActivity.class));
    }

    @Override
    public void attachPresenter(DataAnalysisContract.DataAnalysisPresenter presenter) {
        if (presenter == null) {
            super.presenter = new DataAnalysisPresenterImpl(this);
        }
    }

    /**
     * Applies the shared look to each chart: slices as percentages, a white centre hole of radius
     * 54, and no description, centre text, entry labels or legend, since the list below shows
     * names and percents; rotation and tap highlighting stay on.
     */
    private void styleChart(PieChart chart) {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.a(20, 0, 20, 0);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setHoleRadius(54f);
        chart.setDrawCenterText(false);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.b(1500, d.c.a.a.a.E.b_2.EaseInOutQuad);

        chart.setDrawEntryLabels(false);

        chart.getLegend().setEnabled(false);
    }

    /**
     * Builds one slice per entry with its percent as the value, cust_from as the label and its own
     * colour string parsed by Color.parseColor, so colours match entries by index;
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private void fillPieChart(PieChart chart, List<DataAnalysis.AnalysisInfo> datas) {
        ArrayList<PieEntry> yDatas = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            yDatas.add(new PieEntry(datas.get(i).getPercent(), datas.get(i).getCust_from()));
            colors.add(Color.parseColor(datas.get(i).getColor()));
        }
        PieDataSet dataSet = new PieDataSet(yDatas, "");
        dataSet.b(false);
        dataSet.h(0f);
        dataSet.g(10f);
        dataSet.b(colors);

        PieData data = new PieData(dataSet);
        data.a(false);

        chart.setData(data);
        chart.a((d.c.a.a.e.d_2[]) null);

        // Makes the chart redraw with the data just set.
        chart.invalidate();
    }
}
