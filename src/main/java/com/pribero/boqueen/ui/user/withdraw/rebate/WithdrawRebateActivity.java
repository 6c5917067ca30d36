/*
 * Shows the store's commission for one month: the available and total amounts in the header, and a
 * paged list of buyers filtered by level. year, month and level are the shared filter. initViews
 * sets them to the current month and all levels, loadData sends them to requestCashOut, and
 * onDataLoaded and showRebate take the rows and the amounts. The level tabs, the month picker and
 * onRestart reload through refreshData. The cash-out button checks authStatus from the last
 * showRebate and opens BankCardActivity instead until it is "1".
 */
package com.pribero.boqueen.ui.user.withdraw.rebate;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.Guideline;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.WithdrawRebate;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.user.withdraw.cashout.CashOutActivity;
import com.pribero.boqueen.ui.user.withdraw.set.BankCardActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.List;

/**
 * 我的差价：the store's commission from its buyers in one month, with the withdrawable amount, and
 * the buyers in pages, all of them ("我的返利") or those of one level. A buyer opens the detail of
 * its commission. Withdrawing needs the pay password set (see BankCardActivity).
 */
public class WithdrawRebateActivity extends IBaseListActivity<WithdrawRebateContract.RebatePresenter, WithdrawRebate.ProfitListBean>
        implements WithdrawRebateContract.RebateView {

    @BindView(R.id.guide_line)
    Guideline guideLine;
    @BindView(R.id.user_header)
    RoundedImageView userHeader;
    @BindView(R.id.profit_amount)
    TextView profitAmount;
    @BindView(R.id.store_level_name)
    TextView storeLevelName;
    @BindView(R.id.time_filter)
    TextView timeFilter;
    @BindView(R.id.first_level_name)
    TextView firstLevelName;
    @BindView(R.id.second_level_name)
    TextView secondLevelName;
    @BindView(R.id.third_level_name)
    TextView thirdLevelName;
    @BindView(R.id.bankcard_bank_input)
    TextView bandCardBank;
    @BindView(R.id.my_rebate)
    TextView myRebate;
    @BindView(R.id.all_rebate_amount)
    TextView rebateAmount;
    @BindView(R.id.all_rebate_total)
    TextView allRebateTotal;

    /**
     * Created once in initViews and kept across level and month changes; onDataLoaded clears it on
     * page 1.
     */
    private WithdrawRebateAdapter adapter;
    /**
     * Null until the first tap on the date label.
     */
    private c.a.a.f.m datePicker;
    /**
     * Year and month strings. initViews pads the month to two digits, and both must parse as
     * integers when the picker opens.
     */
    private String year;
    private String month;
    /**
     * Buyer level shown: "" all, else "1", "2" or "3".
     */
    private String level = "";
    /**
     * From the last answer; "1" means the pay password is set and withdrawing is possible.
     */
    private String authStatus;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawRebateActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_rebate;
    }

    @Override
    public void attachPresenter(WithdrawRebateContract.RebatePresenter presenter) {
        if (presenter == null) {
            // Builds the presenter, with this activity as its view, when none is passed in.
            this.presenter = new WithdrawRebatePresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        Calendar calendar = Calendar.getInstance();
        year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so one is added, and %02d pads it: index 8 becomes "09".
        month = String.format("%02d", calendar.get(Calendar.MONTH) + 1);
        timeFilter.setText(year + "年" + month + "月");
        // Colours the tabs with 我的返利 selected before any data loads; level is already "".
        selectLevel("");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawRebateAdapter(this);
        // The adapter is given the cached user id and token before it is attached.
        adapter.setUserParams(getCachedUserId(), getCachedUserToken());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // level "" asks for all buyers, and the same key carries "1" to "3" for a single level.
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            object.put("year", year);
            object.put("month", month);
            object.put("level", level);
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The answer is split between onDataLoaded for the rows and showRebate for the amounts.
        presenter.requestCashOut(NetUtils.toRequestBody(object));
    }

    @Override
    public void onDataLoaded(List<WithdrawRebate.ProfitListBean> list) {
        super.onDataLoaded(list);
        // page is still the page just loaded; setPageCount advances it afterwards.
        if (page == 1) adapter.clear();
        // A null list adds nothing, so on page 1 the list ends empty after the clear.
        if (list != null) adapter.addAll(list);
    }

    @Override
    public void showRebate(WithdrawRebate rebateData) {
        // Null leaves the amounts and authStatus unchanged, so an earlier "1" still allows
        // withdrawing.
        if (rebateData == null) return;
        // Refreshed with every answer, so the cash-out check uses the latest state.
        authStatus = rebateData.getAllinpay_auth_status();
        // The available amount is shown as received, without the ￥ sign that the other two amounts
        // get.
        profitAmount.setText(rebateData.getProfit_amount_available());
        rebateAmount.setText("￥" + rebateData.getProfit_amount());
        allRebateTotal.setText("￥" + rebateData.getTotal_amount());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from a withdrawal or from the pay-password page: amounts may have changed.
        refreshData();
    }

    @OnClick({R.id.time_filter, R.id.bankcard_bank_input, R.id.my_rebate, R.id.iv_back,
            R.id.first_level_container, R.id.second_level_container, R.id.third_level_container, R.id.tv_cash_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.time_filter:
                showDatePicker();
                break;
            case R.id.bankcard_bank_input:
                BankCardActivity.start(this);
                break;
            case R.id.my_rebate:
                changeLevel("");
                break;
            case R.id.first_level_container:
                changeLevel("1");
                break;
            case R.id.second_level_container:
                changeLevel("2");
                break;
            case R.id.third_level_container:
                changeLevel("3");
                break;
            case R.id.tv_cash_out:
                // TextUtils.equals treats null as not equal to "1", so before any answer arrives
                // the button also leads to BankCardActivity.
                if (!TextUtils.equals(authStatus, "1")) {
                    showMessage("请先设置支付密码");
                    BankCardActivity.start(this);
                    return;
                }
                CashOutActivity.start(this);
                break;
            default:
                break;
        }
    }

    private void changeLevel(String newLevel) {
        // A tap on the selected tab does nothing. For example, from level "2", a tap on 我的返利
        // passes "" and reloads all buyers.
        if (TextUtils.equals(level, newLevel)) return;
        selectLevel(newLevel);
        showLoading();
        refreshData();
    }

    /**
     * The chosen tab's text is drawn in the theme colour.
     */
    private void selectLevel(String newLevel) {
        level = newLevel;
        // tabs and levels are parallel arrays. The tab at index i gets theme_text when levels[i]
        // equals newLevel, so a level outside "", "1", "2", "3" leaves all four in dark_text.
        TextView[] tabs = {myRebate, firstLevelName, secondLevelName, thirdLevelName};
        String[] levels = {"", "1", "2", "3"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(this,
                    TextUtils.equals(levels[i], newLevel) ? R.color.theme_text : R.color.dark_text));
        }
    }

    private void showDatePicker() {
        // Created on the first tap and reused; it opens on the month shown.
        if (datePicker == null) {
            datePicker = new c.a.a.f.m(this, c.a.a.f.m.YEAR_MONTH);
            // A pick replaces year and month, keeps the level, updates the label and reloads.
            datePicker.setOnDatePickListener((c.a.a.f.m.e_2) (pickedYear, pickedMonth) -> {
                year = pickedYear;
                month = pickedMonth;
                timeFilter.setText(year + "年" + month + "月");
                showLoading();
                refreshData();
            });
        }
        // parseInt throws NumberFormatException on a null or non-numeric value. "09" parses to 9.
        datePicker.h(Integer.parseInt(year), Integer.parseInt(month));
        datePicker.m();
    }
}
