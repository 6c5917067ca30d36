/*
 * Shows one month of the store's earnings or recharges, with isEarnType choosing the labels, the
 * list's adapter and which presenter call loadData makes. selectedName (year) and selectedBillTime
 * (two-digit month) start at the current month; loadData sends them with the page and rewrites the
 * time filter text from them. Answers arrive in showMonthEarn or showMonthRecharge, which fill the
 * summary and then replace or append rows in that type's own adapter. Tapping the title flips the
 * type and reloads, and the month picker changes the selected month.
 */
package com.pribero.boqueen.ui.earn.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MonthEarn;
import com.pribero.boqueen.bean.MonthRecharge;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.earn.detail.adapter.MonthEarnAdapter;
import com.pribero.boqueen.ui.earn.detail.adapter.MonthRechargeAdapter;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.NotchUtils;
import com.pribero.boqueen.util.StatusBarUtil;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收入明细 / 充值明细 of one month: the month's total, daily average and change on the previous
 * month, then the orders (or recharges) day by day. The "is_earn_type" extra picks earnings; the
 * title switches between the two, and the time filter picks the month.
 */
public class EarnDetailActivity extends IBaseListActivity<EarnDetailContract.EarnDetailPresenter, String>
        implements EarnDetailContract.EarnDetailView {

    LinearLayout topContainer;
    FrameLayout headerContainer;
    TextView earnTitle;
    TextView topTitle;
    TextView timeFilter;
    TextView monthEarnTitle;
    TextView monthEarnMoney;
    TextView dayEarnTitle;
    TextView dayEarnMoney;
    TextView compileEarnMoney;
    LinearLayout previousCompile;

    /**
     * Selected year and two-digit month; UserInfoCallback sets both before refreshing.
     */
    String selectedName;
    String selectedBillTime;

    /**
     * false, the value when the extra is absent, means recharges.
     */
    private boolean isEarnType;
    private MonthEarnAdapter earnAdapter;
    /**
     * Both adapters live for the whole screen and showType only swaps which one the list uses, so
     * an adapter keeps its old rows until a first-page answer clears it.
     */
    private MonthRechargeAdapter rechargeAdapter;
    private c.a.a.f.m datePicker;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EarnDetailActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_earn_detail;
    }

    @Override
    public void attachPresenter(EarnDetailContract.EarnDetailPresenter presenter) {
        if (presenter == null) this.presenter = new EarnDetailPresenterImpl(this);
    }

    @Override
    protected void setupStatusBar() {
        StatusBarUtil.setStatusBarMode(this, false, true);
    }

    @Override
    protected void initViews() {
        super.initViews();
        isEarnType = getIntent().getBooleanExtra("is_earn_type", false);
        Calendar calendar = Calendar.getInstance();
        // The year is kept as a string, sent as is and parsed back for the picker.
        selectedName = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so July (6) becomes 7 and is formatted as "07".
        selectedBillTime = String.format(Locale.CHINA, "%02d", calendar.get(Calendar.MONTH) + 1);

        initTopInset();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        earnAdapter = new MonthEarnAdapter(this);
        rechargeAdapter = new MonthRechargeAdapter(this);
        // Must follow the adapter creation above, because it sets one of them on the list.
        showType();
    }

    /**
     * Below Android P the notch helpers give the inset; from P on it is read from the display
     * cutout once the decor view is laid out.
     */
    private void initTopInset() {
        if (NotchUtils.isAtLeastP()) {
            View decorView = getWindow().getDecorView();
            decorView.post(new CutoutInsetRunner(this, decorView));
        } else if (NotchUtils.hasNotchScreen(this)) {
            // Below P without a notch nothing changes, and the header keeps its layout margin.
            applyCutoutInset(NotchUtils.getNotchHeight(this));
        }
    }

    /**
     * Moves the header below the cutout; the top area grows by the same amount.
     */
    final void applyCutoutInset(int inset) {
        // The cast requires headerContainer's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
        // The inset replaces any top margin from the layout instead of adding to it.
        params.topMargin = inset;
        headerContainer.setLayoutParams(params);
    }

    private void showType() {
        topTitle.setText(isEarnType ? "收入明细" : "充值明细");
        // The title link names the other type, because tapping it switches to that type.
        earnTitle.setText(isEarnType ? "充值明细" : "收入明细");
        monthEarnTitle.setText(isEarnType ? "本月收入(元)" : "本月充值(元)");
        dayEarnTitle.setText(isEarnType ? "日均收入(元)" : "日均充值(元)");
        recyclerView.setAdapter(isEarnType ? earnAdapter : rechargeAdapter);
    }

    @Override
    public void loadData() {
        // The label is the year, 年, the two-digit month and 月, built from the same values the
        // request sends.
        timeFilter.setText(selectedName + "年" + selectedBillTime + "月");
        JSONObject object = new JSONObject();
        try {
            // The token goes as store_token, and year and month are sent as the strings held, the
            // month zero-padded.
            object.put("store_token", getCachedUserToken());
            object.put("year", selectedName);
            object.put("month", selectedBillTime);
            object.put("page", page);
            // One request per load, and the current type decides which presenter call makes it.
            if (isEarnType) {
                presenter.fetchMonthEarn(NetUtils.toRequestBody(object));
            } else {
                presenter.fetchMonthRecharge(NetUtils.toRequestBody(object));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.earn_title:
                // The type flips and showType runs before refreshData, so the labels and adapter
                // are in place when the answer arrives.
                isEarnType = !isEarnType;
                showType();
                refreshData();
                break;
            case R.id.time_filter:
                showMonthPicker();
                break;
        }
    }

    private void showMonthPicker() {
        // The picker is built on the first tap and reused, with its listener bound to this
        // activity once.
        if (datePicker == null) {
            Calendar calendar = Calendar.getInstance();
            datePicker = new c.a.a.f.m(this, c.a.a.f.m.YEAR_MONTH);
            datePicker.g(2000, 1);
            // The month is passed 1-based, as in initViews.
            datePicker.f(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            datePicker.setOnDatePickListener(new UserInfoCallback(this));
        }
        // The current selection is passed as ints every time the picker opens: "07" parses to 7.
        datePicker.h(Integer.parseInt(selectedName), Integer.parseInt(selectedBillTime));
        datePicker.m();
    }

    @Override
    public void showMonthEarn(MonthEarn data) {
        // The rows go to the month adapters, so the base only finishes its loading state here.
        onDataLoaded(null);
        // With null data the loading state still ends, but the summary and rows stay from the
        // previous answer.
        if (data == null) return;
        showSummary(data.getMonth_amount(), data.getMonth_income_average(), data.getLast_month_contrast());
        // A first page or refresh clears this adapter, while a load-more appends to it.
        if (!isLoadMore) earnAdapter.clear();
        earnAdapter.addAll(data.getOrders_info());
    }

    @Override
    public void showMonthRecharge(MonthRecharge data) {
        onDataLoaded(null);
        if (data == null) return;
        showSummary(data.getMonth_amount(), data.getMonth_income_average(), data.getLast_month_contrast());
        // Recharge rows follow the same replace-or-append rule, in their own adapter.
        if (!isLoadMore) rechargeAdapter.clear();
        rechargeAdapter.addAll(data.getBalance_info());
    }

    private void showSummary(String monthAmount, String dayAverage, String contrast) {
        monthEarnMoney.setText(monthAmount);
        dayEarnMoney.setText(dayAverage);
        // An empty or null contrast hides the previous-month row, though its text is still set.
        previousCompile.setVisibility(TextUtils.isEmpty(contrast) ? View.GONE : View.VISIBLE);
        compileEarnMoney.setText(contrast);
    }
}
