/*
 * Shows the month's price difference split between direct and indirect subordinates, with a paged
 * list for whichever tab is selected. secondProduct is the shared switch: selectTab sets it and
 * builds a matching adapter, and loadData uses it to pick SECOND_PRODUCT_LIST or
 * THIRD_PRODUCT_LIST. Only the direct tab gives its rows a click that opens ProductPersonActivity
 * for that product and month. showDiffProducts fills both tab totals from one answer. Changing the
 * tab or the month reloads through refreshData.
 */
package com.pribero.boqueen.ui.user.rebate.person;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DiffProductInfo;
import com.pribero.boqueen.bean.DiffProductListInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.user.rebate.detail.ProductPersonActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 个人指标：the price difference earned in one month, from direct subordinates (per product; a
 * product opens the people who bought it) or from indirect ones (per record), in pages.
 */
public class PersonPerformanceActivity extends IBaseListActivity<PersonPerformanceContract.Presenter, DiffProductInfo>
        implements PersonPerformanceContract.View {
    /**
     * Usermanage/{diff_product} lists of the two tabs.
     */
    private static final String SECOND_PRODUCT_LIST = "secondProductList";
    private static final String THIRD_PRODUCT_LIST = "thirdProductList";

    @BindView(R.id.time_filter)
    TextView timeFilter;
    @BindView(R.id.second_product_title)
    TextView secondProductTitle;
    @BindView(R.id.second_product_performance)
    TextView secondProductPerformance;
    @BindView(R.id.third_product_title)
    TextView thirdProductTitle;
    @BindView(R.id.third_product_performance)
    TextView thirdProductPerformance;
    @BindView(R.id.diff_product_container)
    LinearLayout diffProductContainer;

    /**
     * Replaced on every tab switch, so onDataLoaded always writes into the adapter of the tab
     * shown.
     */
    private PersonPerformanceAdapter adapter;
    private c.a.a.f.m datePicker;
    /**
     * true for the direct-subordinate tab; read by loadData and changeTab.
     */
    private boolean secondProduct;
    /**
     * Strings from the intent, later from the picker. They must parse as integers when the picker
     * opens.
     */
    private String year;
    private String month;

    /**
     * secondProduct picks the direct-subordinate tab first, else the indirect one.
     */
    public static void start(Context context, boolean secondProduct, String year, String month) {
        // The extras are read back in initViews under the same keys.
        Intent intent = new Intent(context, PersonPerformanceActivity.class);
        intent.putExtra("second_product", secondProduct);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_performance;
    }

    @Override
    public void attachPresenter(PersonPerformanceContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new PersonPerformancePresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        timeFilter.setText(year + "年" + month + "月");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing second_product extra defaults to the direct tab.
        selectTab(getIntent().getBooleanExtra("second_product", true));
    }

    /**
     * Each tab has its own row layout, so a new adapter is set.
     */
    private void selectTab(boolean second) {
        // The flag is set before the adapter is built, so loadData and the row click agree with
        // the tab drawn.
        secondProduct = second;
        // The selected title is drawn in theme_text and the other in dark_text; second=false swaps
        // them.
        secondProductTitle.setTextColor(ContextCompat.getColor(this, second ? R.color.theme_text : R.color.dark_text));
        thirdProductTitle.setTextColor(ContextCompat.getColor(this, second ? R.color.dark_text : R.color.theme_text));
        adapter = new PersonPerformanceAdapter(this, second);
        if (second) {
            // Only direct-tab rows get a click listener. The current year and month are passed on,
            // so the detail opens on the month being viewed.
            adapter.setOnItemClickListener(position -> {
                DiffProductInfo product = adapter.getItem(position);
                ProductPersonActivity.start(this, product.getProductid(), product.getGoods_name(), year, month);
            });
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // The request has no tab field; the tab is chosen only by the endpoint name given to
        // fetchDiffProducts.
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            object.put("year", year);
            object.put("month", month);
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.fetchDiffProducts(secondProduct ? SECOND_PRODUCT_LIST : THIRD_PRODUCT_LIST,
                NetUtils.toRequestBody(object));
    }

    @Override
    public void onDataLoaded(List<DiffProductInfo> list) {
        super.onDataLoaded(list);
        // page is still the page just loaded; setPageCount advances it afterwards.
        if (page == 1) adapter.clear();
        // getCount is read after the add. For example, a first page with no rows hides the header,
        // while an empty later page keeps it because earlier rows remain.
        if (list != null) adapter.addAll(list);
        // The column header shows only above rows.
        diffProductContainer.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDiffProducts(DiffProductListInfo item) {
        // Null leaves both totals as they were.
        if (item == null) return;
        // Both totals are set from the same answer, whichever tab asked, so they stay current
        // across tab switches.
        secondProductPerformance.setText("￥" + item.getSecond_amount());
        thirdProductPerformance.setText("￥" + item.getThird_amount());
    }

    @OnClick({R.id.time_filter, R.id.iv_back, R.id.second_product_container, R.id.third_product_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.time_filter:
                showDatePicker();
                break;
            case R.id.second_product_container:
                // changeTab ignores a tap on the tab that is already selected.
                changeTab(true);
                break;
            case R.id.third_product_container:
                changeTab(false);
                break;
            default:
                break;
        }
    }

    private void changeTab(boolean second) {
        // Returning early avoids rebuilding the adapter and reloading the same tab.
        if (second == secondProduct) return;
        // selectTab runs before refreshData, so the reload uses the new flag and fills the new
        // adapter.
        selectTab(second);
        showLoading();
        refreshData();
    }

    private void showDatePicker() {
        // Created on the first tap and reused; it opens on the month shown.
        if (datePicker == null) {
            datePicker = new c.a.a.f.m(this, c.a.a.f.m.YEAR_MONTH);
            // The tab is kept; only year and month change before the reload.
            datePicker.setOnDatePickListener((c.a.a.f.m.e_2) (pickedYear, pickedMonth) -> {
                year = pickedYear;
                month = pickedMonth;
                timeFilter.setText(year + "年" + month + "月");
                showLoading();
                refreshData();
            });
        }
        // parseInt throws NumberFormatException on a null or non-numeric year or month. "07" gives
        // 7.
        datePicker.h(Integer.parseInt(year), Integer.parseInt(month));
        datePicker.m();
    }
}
