/*
 * Shows one month of freight top-up records with their sum. initViews sets the year and month
 * fields to the current month, and loadData sends them with the cached token and page to
 * presenter.fetchRecords. showRecords computes the month total from a CarriageRecord, and
 * onDataLoaded replaces the rows with the list. After the date picker changes the same fields,
 * requestRecords relabels the screen and reloads.
 */
package com.pribero.boqueen.ui.user.fund.carriage.record;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CarriageRecord;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * 运费充值记录：the freight top-ups of one month, chosen with a year-month picker (the current month
 * at first), with the month's total above the list. A month comes in one answer, so there is no
 * load-more.
 */
public class CarriageRecordActivity extends IBaseListActivity<CarriageRecordContract.Presenter, CarriageRecord.CarriageRecordInfo>
        implements CarriageRecordContract.View {

    @BindView(R.id.date_info)
    TextView dateInfo;
    @BindView(R.id.charge_info)
    TextView chargeInfo;
    @BindView(R.id.ll_date_choose)
    LinearLayout ll_date_choose;

    /**
     * Year and month of the records shown, as the picker gives them ("2019", "07"); DateRangeListener
     * sets them.
     */
    String dateStart;
    String dateEnd;

    private CarriageRecordAdapter adapter;
    private c.a.a.f.m datePicker;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CarriageRecordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carriage_record;
    }

    @Override
    public void attachPresenter(CarriageRecordContract.Presenter presenter) {
        if (presenter == null) {
            // Only a null argument creates a RecordPresenter bound to this activity.
            this.presenter = new RecordPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        Calendar calendar = Calendar.getInstance();
        dateStart = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so 1 is added, and %02d pads the result: July gives 6 + 1
        // = 7, stored as "07".
        dateEnd = String.format("%02d", calendar.get(Calendar.MONTH) + 1);
        dateInfo.setText(dateStart + "年" + dateEnd + "月");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarriageRecordAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            params.put("store_token", getCachedUserToken());
            // Year and month are sent as the strings held in the fields, with the month
            // zero-padded.
            params.put("year", dateStart);
            params.put("month", dateEnd);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.fetchRecords(NetUtils.toRequestBody(params));
    }

    /**
     * Shows the month just picked and loads its records from the top.
     */
    void requestRecords() {
        // The label is rewritten from the fields before the reload, so it names the month being
        // fetched.
        dateInfo.setText(dateStart + "年" + dateEnd + "月");
        showLoading();
        refreshData();
    }

    @Override
    public void showRecords(CarriageRecord record) {
        // Amounts that are not numbers (null, empty) are left out of the total.
        BigDecimal total = BigDecimal.ZERO;
        // A null record or list leaves the total at zero, shown as ￥0.
        if (record != null && record.getList() != null) {
            for (CarriageRecord.CarriageRecordInfo info : record.getList()) {
                try {
                    // BigDecimal keeps cents exact: "10.50" and "20" sum to 30.50 with no binary
                    // rounding.
                    total = total.add(new BigDecimal(info.getChange_amount()));
                } catch (NumberFormatException | NullPointerException e) {
                    // skipped
                }
            }
        }
        // toPlainString prints the total without exponent notation, whatever its scale.
        chargeInfo.setText("充值合计：￥" + total.toPlainString());
    }

    @Override
    public void onDataLoaded(List<CarriageRecord.CarriageRecordInfo> list) {
        super.onDataLoaded(list);
        // Rows are always replaced, since each answer holds the whole month.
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
            datePicker.setOnDatePickListener(new DateRangeListener(this));
        }
        // The fields are parsed back to ints before being passed, so "07" becomes 7.
        datePicker.h(Integer.parseInt(dateStart), Integer.parseInt(dateEnd));
        datePicker.m();
    }
}
