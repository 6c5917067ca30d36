/*
 * Loads one month's performance for the current store, along with a paged list of the people at
 * one chosen level. initViews sets the month to the current one and the level to 1. loadData sends
 * the store token, year, month, level and page, and the presenter answers with showRebateDetail
 * for the header totals and onDataLoaded for the rows. Changing the level or the month updates
 * these fields first and then refreshes, so every later request and every child screen uses the
 * new values.
 */
package com.pribero.boqueen.ui.user.rebate;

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
import com.pribero.boqueen.bean.DiffProductInfo;
import com.pribero.boqueen.bean.RebateDetail;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.user.rebate.detail.PersonProductActivity;
import com.pribero.boqueen.ui.user.rebate.person.PersonPerformanceActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.List;

/**
 * 我的业绩：the agent's performance in one month: own and team totals, the three levels of
 * subordinates (people and amount), the direct and indirect price-difference totals, and the
 * people of the chosen level in pages. A person opens their products; the own and
 * price-difference boxes open PersonPerformanceActivity.
 */
public class UserRebateActivity extends IBaseListActivity<RebateContract.RebatePresenterContract, DiffProductInfo>
        implements RebateContract.RebateViewContract {

    @BindView(R.id.guide_line)
    Guideline guideLine;
    @BindView(R.id.user_header)
    RoundedImageView userHeader;
    @BindView(R.id.store_manage_name)
    TextView storeManageName;
    @BindView(R.id.store_level_name)
    TextView storeLevelName;
    @BindView(R.id.user_performance_amount)
    TextView userPerformanceAmount;
    @BindView(R.id.store_total_amount)
    TextView storeTotalAmount;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_level_name)
    TextView userLevelName;
    @BindView(R.id.time_filter)
    TextView timeFilter;
    @BindView(R.id.first_level_name)
    TextView firstLevelName;
    @BindView(R.id.first_level_performance)
    TextView firstLevelPerformance;
    @BindView(R.id.first_level_number)
    TextView firstLevelNumber;
    @BindView(R.id.first_level_amount)
    TextView firstLevelAmount;
    @BindView(R.id.second_level_name)
    TextView secondLevelName;
    @BindView(R.id.second_level_performance)
    TextView secondLevelPerformance;
    @BindView(R.id.second_level_number)
    TextView secondLevelNumber;
    @BindView(R.id.second_level_amount)
    TextView secondLevelAmount;
    @BindView(R.id.third_level_name)
    TextView thirdLevelName;
    @BindView(R.id.third_level_performance)
    TextView thirdLevelPerformance;
    @BindView(R.id.third_level_number)
    TextView thirdLevelNumber;
    @BindView(R.id.third_level_amount)
    TextView thirdLevelAmount;
    @BindView(R.id.second_product_title)
    TextView secondProductTitle;
    @BindView(R.id.second_product_performance)
    TextView secondProductPerformance;
    @BindView(R.id.third_product_title)
    TextView thirdProductTitle;
    @BindView(R.id.third_product_performance)
    TextView thirdProductPerformance;

    private RebatePersonAdapter adapter;
    /**
     * Stays null until the month filter is first tapped; see showDatePicker.
     */
    private c.a.a.f.m datePicker;
    /**
     * year and month are kept as the strings sent to the server and passed to child screens;
     * initViews zero-pads month, and picked values are stored as received.
     */
    private String year;
    private String month;
    /**
     * Level of the people listed: "1", "2" or "3".
     */
    private String level = "1";

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserRebateActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_rebate;
    }

    @Override
    public void attachPresenter(RebateContract.RebatePresenterContract presenter) {
        if (presenter == null) {
            this.presenter = new RebatePresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Calendar.MONTH counts from zero, hence the +1; with %02d the third month gives "03", so
        // the label ends in 03月.
        Calendar calendar = Calendar.getInstance();
        year = String.valueOf(calendar.get(Calendar.YEAR));
        month = String.format("%02d", calendar.get(Calendar.MONTH) + 1);
        timeFilter.setText(year + "年" + month + "月");
        // Marks level 1 in the header without calling refreshData, unlike changeLevel.
        selectLevel(level);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RebatePersonAdapter(this, false);
        recyclerView.setAdapter(adapter);
        // The person's token and name, plus the month now shown, go to PersonProductActivity, so
        // it opens on the same month.
        adapter.setOnItemClickListener(position -> {
            DiffProductInfo person = adapter.getItem(position);
            PersonProductActivity.start(this, person.getUser_token(), person.getRealname(), year, month);
        });
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            // store_token comes from the inherited title field; level limits the rows to the
            // chosen tier.
            object.put("store_token", title);
            object.put("year", year);
            object.put("month", month);
            object.put("level", level);
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request goes out even if a put threw, carrying only the keys added before the
        // failure.
        presenter.loadRebateDetail(NetUtils.toRequestBody(object));
    }

    @Override
    public void onDataLoaded(List<DiffProductInfo> list) {
        super.onDataLoaded(list);
        // page is still the page just loaded; setPageCount advances it afterwards.
        if (page == 1) adapter.clear();
        // A null list leaves the current rows untouched instead of failing.
        if (list != null) adapter.addAll(list);
    }

    @Override
    public void showRebateDetail(RebateDetail data) {
        // With no data the header keeps its previous values.
        if (data == null) return;
        // The avatar loads through the inherited request manager, with default_header_icon as the
        // placeholder.
        getRequestManager().load(data.getAvatar())
                .apply(GlideOptions.withPlaceholder(R.mipmap.default_header_icon))
                .into(userHeader);
        // Name and agent level appear twice, in the store card and in the user row.
        storeManageName.setText(data.getRealname());
        storeLevelName.setText(data.getAgent_name());
        userName.setText(data.getRealname());
        userLevelName.setText(data.getAgent_name());
        // Amounts are shown as received with a ￥ prefix and no formatting, so 12.5 shows as ￥12.5.
        userPerformanceAmount.setText("￥" + data.getPersonal_amount());
        storeTotalAmount.setText("￥" + data.getTotal_amount());
        showLevel(data.getFirst_info(), firstLevelNumber, firstLevelAmount);
        showLevel(data.getSecond_info(), secondLevelNumber, secondLevelAmount);
        showLevel(data.getThird_info(), thirdLevelNumber, thirdLevelAmount);
        // second_amount fills the second_product box and third_amount fills the third_product box.
        secondProductPerformance.setText("￥" + data.getSecond_amount());
        thirdProductPerformance.setText("￥" + data.getThird_amount());
    }

    /**
     * A level missing from the answer shows as zero.
     */
    private void showLevel(RebateDetail.RebateLevelInfo info, TextView numberView, TextView amountView) {
        // For num 3 and amount 150 this gives 3人 and ￥150; a null info gives 0人 and ￥0.
        numberView.setText((info == null ? "0" : info.getNum()) + "人");
        amountView.setText("￥" + (info == null ? "0" : info.getAmount()));
    }

    @OnClick({R.id.time_filter, R.id.iv_back, R.id.user_performance_container, R.id.first_level_container,
            R.id.second_level_container, R.id.third_level_container, R.id.second_product_container,
            R.id.third_product_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.time_filter:
                showDatePicker();
                break;
            // Own performance and the second-product box both open the true variant of
            // PersonPerformanceActivity, and the third-product box opens the false one; each
            // passes the month shown.
            case R.id.user_performance_container:
            case R.id.second_product_container:
                PersonPerformanceActivity.start(this, true, year, month);
                break;
            case R.id.third_product_container:
                PersonPerformanceActivity.start(this, false, year, month);
                break;
            // The level containers change only which people the list shows, through changeLevel.
            case R.id.first_level_container:
                changeLevel("1");
                break;
            case R.id.second_level_container:
                changeLevel("2");
                break;
            case R.id.third_level_container:
                changeLevel("3");
                break;
            default:
                break;
        }
    }

    private void changeLevel(String newLevel) {
        // Tapping the level already shown does nothing, so no duplicate request is sent.
        if (TextUtils.equals(level, newLevel)) return;
        // level is set before refreshData, so the reload sends the new value.
        selectLevel(newLevel);
        showLoading();
        refreshData();
    }

    /**
     * The chosen level's name is drawn in the theme colour.
     */
    private void selectLevel(String newLevel) {
        level = newLevel;
        // Index i stands for level i+1, so level "2" colours secondLevelName with theme_text and
        // the other two with dark_text.
        TextView[] tabs = {firstLevelName, secondLevelName, thirdLevelName};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(this,
                    TextUtils.equals(String.valueOf(i + 1), newLevel) ? R.color.theme_text : R.color.dark_text));
        }
    }

    private void showDatePicker() {
        // Created on the first tap and reused; it opens on the month shown.
        if (datePicker == null) {
            datePicker = new c.a.a.f.m(this, c.a.a.f.m.YEAR_MONTH);
            datePicker.setOnDatePickListener((c.a.a.f.m.e_2) (pickedYear, pickedMonth) -> {
                // The picked values replace year and month before refreshData, so the reload, the
                // label and later PersonProductActivity starts all use them.
                year = pickedYear;
                month = pickedMonth;
                timeFilter.setText(year + "年" + month + "月");
                showLoading();
                refreshData();
            });
        }
        // year and month must parse as integers; "03" becomes 3.
        datePicker.h(Integer.parseInt(year), Integer.parseInt(month));
        datePicker.m();
    }
}
