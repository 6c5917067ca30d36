/*
 * Lists the withdrawals of one month and totals their amounts. initViews starts on the current
 * month, and loadData sends the cached token, year, month and page to fetchDetails. The answer
 * reaches showDetails for the total and onDataLoaded for the rows. onDataLoaded replaces the whole
 * list and sets the page count to one, because a month arrives in one answer. The date picker
 * changes year and month and then reloads.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout.details;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CashOutDetails;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * 提现记录：the withdrawals of one month, chosen with a year-month picker (the current month at
 * first), with the month's total above the list. A month comes in one answer, so there is no
 * load-more.
 */
public class CashOutDetailsActivity extends IBaseListActivity<CashOutDetailsContract.CashOutDetailsPresenter, CashOutDetails.ListBean>
        implements CashOutDetailsContract.CashOutDetailsView {

    @BindView(R.id.date_info)
    TextView dateInfo;
    @BindView(R.id.charge_info)
    TextView chargeInfo;
    @BindView(R.id.ll_date_choose)
    LinearLayout ll_date_choose;

    private CashOutDetailsAdapter adapter;
    /**
     * Null until the first tap on the date row.
     */
    private c.a.a.f.m datePicker;
    /**
     * Year and month of the records shown, as the picker gives them ("2019", "07").
     */
    private String year;
    private String month;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CashOutDetailsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out_details;
    }

    @Override
    public void attachPresenter(CashOutDetailsContract.CashOutDetailsPresenter presenter) {
        if (presenter == null) {
            // Builds the presenter, with this activity as its view, when none is passed in.
            this.presenter = new CashOutDetailsPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added, and %02d pads it: month index 2 becomes 3
        // and is shown as "03", the same form the picker gives.
        year = String.valueOf(calendar.get(Calendar.YEAR));
        month = String.format("%02d", calendar.get(Calendar.MONTH) + 1);
        dateInfo.setText(year + "年" + month + "月");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CashOutDetailsAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            // The token is sent under store_token but taken from getCachedUserToken.
            params.put("store_token", getCachedUserToken());
            params.put("year", year);
            params.put("month", month);
            // page is still sent, although onDataLoaded caps the page count at one.
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.fetchDetails(NetUtils.toRequestBody(params));
    }

    @Override
    public void showDetails(CashOutDetails details) {
        // Amounts that are not numbers (null, empty) are left out of the total.
        BigDecimal total = BigDecimal.ZERO;
        // Null details or a null list leave the total at zero, and the label still reads ￥0.
        if (details != null && details.getList() != null) {
            for (CashOutDetails.ListBean bean : details.getList()) {
                try {
                    // BigDecimal keeps the amounts exact, for example "10.50" plus "2.25" gives
                    // 12.75. It throws NumberFormatException on empty or non-numeric text and
                    // NullPointerException on null; both are caught and that row is skipped.
                    total = total.add(new BigDecimal(bean.getAmount()));
                } catch (NumberFormatException | NullPointerException e) {
                    // skipped
                }
            }
        }
        // toPlainString keeps the label free of exponent notation.
        chargeInfo.setText("提现合计：￥" + total.toPlainString());
    }

    @Override
    public void onDataLoaded(List<CashOutDetails.ListBean> list) {
        super.onDataLoaded(list);
        // The list is cleared on every answer, not only on page 1, because each answer holds the
        // whole month.
        adapter.clear();
        if (list != null) adapter.addAll(list);
        // The whole month came in this answer: no further page.
        setPageCount(1);
    }

    @OnClick(R.id.ll_date_choose)
    public void onViewClicked() {
        // Created on the first tap and reused; it opens on the month shown.
        if (datePicker == null) {
            datePicker = new c.a.a.f.m(this, c.a.a.f.m.YEAR_MONTH);
            // A pick replaces year and month, updates the label and reloads.
            datePicker.setOnDatePickListener((c.a.a.f.m.e_2) (pickedYear, pickedMonth) -> {
                year = pickedYear;
                month = pickedMonth;
                dateInfo.setText(year + "年" + month + "月");
                showLoading();
                refreshData();
            });
        }
        // parseInt needs numeric strings; initViews and the picker provide them, for example "03"
        // parses to 3.
        datePicker.h(Integer.parseInt(year), Integer.parseInt(month));
        datePicker.m();
    }
}
