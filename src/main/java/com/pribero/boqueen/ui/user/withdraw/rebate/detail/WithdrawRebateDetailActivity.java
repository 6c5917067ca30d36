/*
 * Lists one buyer's commission orders page by page, and keeps the month, level and product filters
 * that every request carries. initViews reads the buyer and store identity from the intent and
 * sets the defaults: the current month, level 1 and all products. loadData then posts all filters
 * with the current page through the presenter. The presenter answers in two calls: onDataLoaded
 * with the page of orders, and showRebateDetail with the total and the product list that feeds the
 * product picker. Each filter change updates its field and label first, then calls showLoading and
 * refreshData, so the next request already carries the new value.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate.detail;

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

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.WithdrawRebateDetail;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.ThemeHeaderView;
import com.pribero.boqueen.view.dialog.BottomSelectDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The commission earned from one buyer: the orders of one month and one level, in pages, with the
 * total. The product picker narrows the orders to one of the products in the answer.
 */
public class WithdrawRebateDetailActivity extends IBaseListActivity<WithdrawRebateDetailContract.Presenter, WithdrawRebateDetail.ProfitListBean>
        implements WithdrawRebateDetailContract.View, BottomSelectDialog.OnNormalSelectListener {

    @BindView(R.id.guide_line)
    Guideline guideLine;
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
    @BindView(R.id.charge_info)
    TextView chargeInfo;
    @BindView(R.id.header_container)
    ThemeHeaderView themeHeaderView;

    private WithdrawRebateDetailAdapter adapter;
    /**
     * Built on the first tap in showDatePicker and then kept, so its pick listener is attached
     * only once.
     */
    private c.a.a.f.m datePicker;
    /**
     * Built on first use and reused; each opening replaces its title and items.
     */
    private BottomSelectDialog productPicker;

    /**
     * These five values come from the extras written by start and never change afterwards;
     * userToken and userId are sent as store_token and store_id.
     */
    private String buyerToken;
    private String buyerName;
    private String pendingStatus;
    private String userId;
    private String userToken;

    /**
     * Year and month are kept as strings exactly as they are sent; when set here, month is always
     * two digits, e.g. "05".
     */
    private String year;
    private String month;
    /**
     * One of "1", "2" or "3", matching the three tabs; selectLevel compares against these exact
     * strings.
     */
    private String level = "1";
    /**
     * "" for all products, else the product picked.
     */
    private String productId = "";
    /**
     * Products of the last answer, in picker order after the "全部商品" entry.
     */
    private List<WithdrawRebateDetail.ProductListBean> products = new ArrayList<>();

    /**
     * The extra keys match the reads in initViews; a null argument comes back as null there.
     */
    public static void start(Context context, String buyerToken, String buyerName, String pendingStatus,
                             String userId, String userToken) {
        Intent intent = new Intent(context, WithdrawRebateDetailActivity.class);
        intent.putExtra("buyer_token", buyerToken);
        intent.putExtra("buyer_name", buyerName);
        intent.putExtra("pending_status", pendingStatus);
        intent.putExtra("user_id", userId);
        intent.putExtra("user_token", userToken);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_rebate_detail;
    }

    @Override
    public void attachPresenter(WithdrawRebateDetailContract.Presenter presenter) {
        // A presenter is built here only when the argument is null.
        if (presenter == null) {
            this.presenter = new WithdrawRebateDetailPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        Intent intent = getIntent();
        buyerToken = intent.getStringExtra("buyer_token");
        buyerName = intent.getStringExtra("buyer_name");
        pendingStatus = intent.getStringExtra("pending_status");
        userId = intent.getStringExtra("user_id");
        userToken = intent.getStringExtra("user_token");
        themeHeaderView.setTitleText(buyerName);

        // Calendar.MONTH counts from 0, so May reads 4; adding 1 gives 5, and %02d pads it to
        // "05".
        Calendar calendar = Calendar.getInstance();
        year = String.valueOf(calendar.get(Calendar.YEAR));
        month = String.format("%02d", calendar.get(Calendar.MONTH) + 1);
        timeFilter.setText(year + "年" + month + "月");
        bandCardBank.setText("全部商品");
        // Colours the default tab before any data arrives; it does not load anything.
        selectLevel(level);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawRebateDetailAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // A failed put is only logged, and the request still goes out with the keys that were set.
        // An empty productId asks for all products.
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", userToken);
            object.put("store_id", userId);
            object.put("buyer_token", buyerToken);
            object.put("pending_status", pendingStatus);
            object.put("year", year);
            object.put("month", month);
            object.put("level", level);
            object.put("productid", productId);
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadRebateDetail(NetUtils.toRequestBody(object));
    }

    @Override
    public void onDataLoaded(List<WithdrawRebateDetail.ProfitListBean> list) {
        super.onDataLoaded(list);
        // page is still the page just loaded; setPageCount advances it afterwards.
        if (page == 1) adapter.clear();
        // A null list adds nothing, so on page 1 the list is left empty.
        if (list != null) adapter.addAll(list);
    }

    @Override
    public void showRebateDetail(WithdrawRebateDetail rebateDetail) {
        // A null answer keeps the previous total and product list.
        if (rebateDetail == null) return;
        chargeInfo.setText(buyerName + " 合计：￥" + rebateDetail.getTotal_amount());
        // Products are replaced, not merged, so picker positions always match the latest answer;
        // with no product_list the picker offers only the all-products entry.
        products.clear();
        if (rebateDetail.getProduct_list() != null) products.addAll(rebateDetail.getProduct_list());
    }

    @OnClick({R.id.bankcard_bank_input, R.id.iv_back, R.id.ll_date_choose,
            R.id.first_level_container, R.id.second_level_container, R.id.third_level_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_date_choose:
                showDatePicker();
                break;
            case R.id.bankcard_bank_input:
                showProductPicker();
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
            default:
                break;
        }
    }

    private void changeLevel(String newLevel) {
        // Tapping the tab that is already chosen returns here without a reload.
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
        // Tab i stands for level i + 1. With "2", tabs[1] gets the theme colour and tabs[0] and
        // tabs[2] get the dark one.
        TextView[] tabs = {firstLevelName, secondLevelName, thirdLevelName};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(this,
                    TextUtils.equals(String.valueOf(i + 1), newLevel) ? R.color.theme_text : R.color.dark_text));
        }
    }

    private void showProductPicker() {
        // The names are rebuilt on every opening from the latest products, with the all-products
        // entry first; the position mapping in onSelected depends on this order.
        List<String> names = new ArrayList<>();
        names.add("全部商品");
        for (WithdrawRebateDetail.ProductListBean product : products) {
            names.add(product.getGoods_name());
        }
        if (productPicker == null) {
            productPicker = new BottomSelectDialog(this);
            productPicker.setOnNormalSelectListener(this);
        }
        productPicker.show();
        productPicker.setTitle("选择商品");
        productPicker.setItems(names);
    }

    @Override
    public void onSelected(int position, String item) {
        // Position 0 is "全部商品"; position i is products[i - 1].
        productId = position == 0 ? "" : products.get(position - 1).getProductid();
        // The picked name replaces the filter label; productId, set above, already holds the
        // matching id for the reload.
        bandCardBank.setText(item);
        showLoading();
        refreshData();
    }

    private void showDatePicker() {
        // Created on the first tap and reused; it opens on the month shown.
        if (datePicker == null) {
            datePicker = new c.a.a.f.m(this, c.a.a.f.m.YEAR_MONTH);
            // The picked values replace year and month as given, and the label is rebuilt in the
            // same form as in initViews.
            datePicker.setOnDatePickListener((c.a.a.f.m.e_2) (pickedYear, pickedMonth) -> {
                year = pickedYear;
                month = pickedMonth;
                timeFilter.setText(year + "年" + month + "月");
                showLoading();
                refreshData();
            });
        }
        // parseInt accepts the zero-padded month, so "05" gives 5.
        datePicker.h(Integer.parseInt(year), Integer.parseInt(month));
        datePicker.m();
    }
}
