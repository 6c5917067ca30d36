/*
 * Shows an earnings screen with text totals and two line charts, one for income and one for
 * recharges. initViews sizes the header around any notch and configures both charts. initData
 * sends the cached user token through the presenter, and the result comes back through showEarn,
 * which fills the texts and charts. UserEarnActivity_ViewBinding binds the views and routes four
 * clickable views to onViewClicked, which goes back or opens EarnDetailActivity.
 */
package com.pribero.boqueen.ui.earn;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.pribero.boqueen.bean.UserEarn;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.earn.detail.EarnDetailActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.NotchUtils;
import com.pribero.boqueen.util.StatusBarUtil;
import com.pribero.boqueen.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserEarnActivity extends IBaseActivity<UserEarnContract.UserEarnPresenter> implements UserEarnContract.UserEarnView {
    @BindView(R.id.top_container)
    LinearLayout topContainer;
    @BindView(R.id.header_container)
    FrameLayout headerContainer;
    @BindView(R.id.all_earn_money)
    TextView allEarnMoney;
    @BindView(R.id.earn_money)
    TextView earnMoney;
    @BindView(R.id.earn_chart)
    LineChart earnChart;
    @BindView(R.id.recharge_money)
    TextView rechargeMoney;
    @BindView(R.id.recharge_chart)
    LineChart rechargeChart;

    /**
     * On P and later the cutout is read from the window insets once they are available. On older
     * releases NotchUtils reports whether a notch exists and how tall it is. With no notch the
     * header keeps its size.
     */
    private void initTopInset() {
        if (NotchUtils.isAtLeastP()) {
            checkDisplayCutout();
        } else if (NotchUtils.hasNotchScreen(this)) {
            int notchHeight = NotchUtils.getNotchHeight(this);
            adjustHeaderTopMargin(notchHeight);
        }
    }

    /**
     * Sets the top container to 170dp plus the inset and moves the header container down by the
     * inset. It is package-private so DisplayCutoutRunnable can call it from the UI thread.
     */
    final void adjustHeaderTopMargin(int inset) {
        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topContainer.getLayoutParams();
        // The height is rebuilt from the fixed 170dp base, so repeated calls do not add up. If
        // dpToPx yields 510 for 170dp, an inset of 80 gives 590.
        topParams.height = (int) (UiUtils.dpToPx(this, 170.0F) + inset);
        topContainer.setLayoutParams(topParams);

        LinearLayout.LayoutParams borderParams = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
        borderParams.topMargin = inset;
        headerContainer.setLayoutParams(borderParams);
    }

    @OnClick({R.id.all_earn_money, R.id.enter_earn_detail, R.id.enter_recharge_detail, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.all_earn_money:
            // This shares the plain launch with all_earn_money, so the detail screen gets no
            // is_earn_type extra for recharge.
            case R.id.enter_recharge_detail:
                startActivity(new Intent(this, EarnDetailActivity.class));
                break;
            case R.id.enter_earn_detail:
                Intent intent = new Intent(this, EarnDetailActivity.class);
                intent.putExtra("is_earn_type", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initData() {
        // The body carries only store_token. If put throws JSONException, the trace is printed and
        // the request is still sent with the object as it stands.
        JSONObject data = new JSONObject();
        try {
            data.put("store_token", getCachedUserToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // NetUtils turns the JSON into the okhttp RequestBody the presenter expects; the result
        // returns asynchronously through showEarn.
        presenter.fetchEarn(NetUtils.toRequestBody(data));
    }

    @Override
    protected void initViews() {
        super.initViews();

        initTopInset();
        setupChart(earnChart);
        setupChart(rechargeChart);
        earnChart.setNoDataText("最近15天还没有任何收入");
        rechargeChart.setNoDataText("最近15天还没有任何充值记录");
    }

    @Override
    protected void setupStatusBar() {
        StatusBarUtil.setStatusBarMode(this, false, true);
    }

    /**
     * Marked for API 28 because DisplayCutout exists only from P, and initTopInset calls it only
     * when NotchUtils.isAtLeastP() is true. Posting defers the inset read until the decor view can
     * report its root insets.
     */
    @TargetApi(28)
    public void checkDisplayCutout() {
        final View decorView = getWindow().getDecorView();
        decorView.post(new DisplayCutoutRunnable(this, decorView));
    }

    /**
     * Plain launch helper with no extras, since this activity reads nothing from its intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, UserEarnActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_earn;
    }

    @Override
    public void attachPresenter(UserEarnContract.UserEarnPresenter presenter) {
        // When called with null, this creates a UserEarnPresenterImpl bound to this view.
        if (presenter == null) this.presenter = new UserEarnPresenterImpl(this);
    }

    /**
     * Gives both charts the same look: dragging is allowed but scaling is off, and there is no
     * grid, border, left or right axis, description or legend, with x labels along the bottom.
     */
    private void setupChart(LineChart chart) {
        // 不显示格栅, 也就是背景中的网格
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

        // 设置X坐标刻度值显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.h(0.0F);
        xAxis.i(1f);

        // 横向放大两倍
        Matrix matrix = new Matrix();
        matrix.postScale(2f, 1f);
        // Scaling is disabled, so this starting 2x horizontal zoom is the only zoom: half the x
        // range shows at a time and the user drags to see the rest.
        chart.getViewPortHandler().refresh(matrix, chart, false);

        leftAxis.h(0.0F);
        rightAxis.h(0.0F);

        xAxis.d(false);
        leftAxis.setEnabled(false);
        rightAxis.setEnabled(false);

        chart.getDescription().setEnabled(false);

        chart.getLegend().setEnabled(false);
    }

    private void styleDataSet(LineDataSet set, LineDataSet.Mode mode) {
        // 设置折线的颜色
        set.i(ContextCompat.getColor(this, R.color.line_data_color));

        // 设置圆点颜色
        set.m(ContextCompat.getColor(this, R.color.line_circle_color));

        set.h(2f);

        set.j(5f);
        set.f(true);

        set.i(false);

        set.a(12f);
        set.e(ContextCompat.getColor(this, R.color.theme_text));

        set.e(1f);
        set.f(15f);

        // 未指定模式时使用三次贝塞尔曲线
        if (mode != null) {
            set.setMode(mode);
        } else {
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        }
        set.d(false);
    }

    /**
     * Builds one data set whose x is the list index and whose y is the amount cast to float, so a
     * 15-item list plots at x 0 to 14.
     */
    public void setChartData(LineChart chart, List<UserEarn.EarnInfo> dataList) {
        List<Entry> values = new ArrayList<Entry>();

        for (int i = 0; i < dataList.size(); i++) {
            double amount = dataList.get(i).getAmount();
            Entry entry = new Entry(i, (float) amount);
            values.add(entry);
        }
        LineDataSet pts1 = new LineDataSet(values, "");
        styleDataSet(pts1, LineDataSet.Mode.CUBIC_BEZIER);
        LineData data = new LineData(pts1);
        chart.setData(data);
        XAxis xAxis = chart.getXAxis();
        // The formatter holds the same list, so x value 3 is labelled with
        // dataList.get(3).getDate(). Each call installs a new formatter in place of the old one.
        xAxis.setValueFormatter(new EarnDateFormatter(this, dataList));
    }

    @Override
    public void showEarn(UserEarn userEarn) {
        // A null result leaves the screen unchanged.
        if (userEarn == null) return;
        // Total income is shown as returned, while the two period totals get a ￥ prefix.
        allEarnMoney.setText(userEarn.getTotal_income());
        earnMoney.setText(String.format("￥%s", userEarn.getOrders_total_amount()));
        rechargeMoney.setText(String.format("￥%s", userEarn.getBalance_total_amount()));
        // An empty list skips setChartData, so the no-data text set in initViews stays visible for
        // that chart.
        if (userEarn.getOrders_info().size() != 0)
            setChartData(earnChart, userEarn.getOrders_info());
        if (userEarn.getCust_balance_info().size() != 0)
            setChartData(rechargeChart, userEarn.getCust_balance_info());
    }
}
