/*
 * Shows, for one product and one month, which subordinates earned a price difference from it and
 * how much, with the total and its direct and indirect parts above the list. start packs the
 * product id, name, year and month into the intent, and initViews reads them back into fields.
 * loadData sends those fields with the keyword and page to the presenter under
 * PRODUCT_PERSON_LIST. onDataLoaded takes the rows and showProductList the totals. A new keyword
 * from the search screen or a new month from the picker changes the shared fields and then reloads
 * through refreshData.
 */
package com.pribero.boqueen.ui.user.rebate.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DiffProductInfo;
import com.pribero.boqueen.bean.DiffProductListInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.ui.user.rebate.adapter.PerformancePersonAdapter;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * One product's price difference in one month: the subordinates who sold it, their level and
 * amount, in pages, searchable by name; above them the total and its direct and indirect parts.
 */
public class ProductPersonActivity extends IBaseListActivity<PersonProductContract.PersonProductPresenterContract, DiffProductInfo>
        implements PersonProductContract.PersonProductViewContract {
    /**
     * Usermanage/{diff_product} list of the people who sold one product.
     */
    private static final String PRODUCT_PERSON_LIST = "productPersonList";

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.time_filter)
    TextView timeFilter;
    @BindView(R.id.person_performance)
    TextView personPerformance;
    @BindView(R.id.person_level)
    TextView personLevel;

    private PerformancePersonAdapter adapter;
    private c.a.a.f.m datePicker;
    /**
     * Set once in initViews from the intent and sent unchanged with every request.
     */
    private String productId;
    /**
     * Year and month as strings, first from the intent and later from the picker. They go into the
     * request and the date label, and must parse as integers when the picker opens.
     */
    private String year;
    private String month;
    /**
     * Starts empty, so the first request is not filtered by name. A search result replaces it, and
     * a null result is turned back into empty.
     */
    private String keyword = "";

    /**
     * The extra keys must match the ones initViews reads. year and month must be numeric strings
     * because showDatePicker parses them.
     */
    public static void start(Context context, String productId, String goodsName, String year, String month) {
        Intent intent = new Intent(context, ProductPersonActivity.class);
        intent.putExtra("productid", productId);
        intent.putExtra("goods_name", goodsName);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_person;
    }

    @Override
    public void attachPresenter(PersonProductContract.PersonProductPresenterContract presenter) {
        // Builds the presenter, with this activity as its view, when none is passed in.
        if (presenter == null) {
            this.presenter = new PersonProductPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        Intent intent = getIntent();
        productId = intent.getStringExtra("productid");
        year = intent.getStringExtra("year");
        month = intent.getStringExtra("month");
        headerTitle.setText(intent.getStringExtra("goods_name"));
        // Joins year and month with 年 and 月 exactly as received; nothing here pads or checks them.
        timeFilter.setText(year + "年" + month + "月");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Kept in a field because onDataLoaded clears and fills it.
        adapter = new PerformancePersonAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // Every filter value goes into each request, so a change to year, month or keyword takes
        // effect on the next load; page selects which slice comes back.
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            object.put("productid", productId);
            object.put("year", year);
            object.put("month", month);
            object.put("keyword", keyword);
            object.put("page", page);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with the keys that
            // were already put.
            e.printStackTrace();
        }
        presenter.loadProductList(PRODUCT_PERSON_LIST, NetUtils.toRequestBody(object));
    }

    @Override
    public void onDataLoaded(List<DiffProductInfo> list) {
        super.onDataLoaded(list);
        // page is still the page just loaded; setPageCount advances it afterwards.
        if (page == 1) adapter.clear();
        // A null list adds nothing, so on page 1 a null answer leaves the list empty after the
        // clear above.
        if (list != null) adapter.addAll(list);
    }

    @Override
    public void showProductList(DiffProductListInfo data) {
        // With no data the previous totals stay on screen.
        if (data == null) return;
        personPerformance.setText("￥" + data.getTotal_amount());
        // The direct part is second_amount and the indirect part third_amount.
        personLevel.setText("直属下级：￥" + data.getSecond_amount() + "   间接下级：￥" + data.getThird_amount());
    }

    @OnClick({R.id.time_filter, R.id.iv_back, R.id.search_action})
    public void onViewClicked(View view) {
        // The switch keys on the tapped view's id, so any listener forwarding here must pass the
        // original view.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.search_action:
                // The answer comes back in onActivityResult, which matches it by
                // SimpleSearchActivity.REQUEST_CODE.
                SimpleSearchActivity.launchFromActivity(this);
                break;
            case R.id.time_filter:
                showDatePicker();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen answers with the typed name; an empty one lists everybody again.
        if (requestCode == SimpleSearchActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            keyword = data.getStringExtra("search_info");
            if (keyword == null) keyword = "";
            // The keyword is replaced before the reload, so refreshData's requests already carry
            // it.
            showLoading();
            refreshData();
        }
    }

    private void showDatePicker() {
        // Created on the first tap and reused; it opens on the month shown.
        if (datePicker == null) {
            // Built only once; the listener captures this activity, so every later pick updates
            // these same fields.
            datePicker = new c.a.a.f.m(this, c.a.a.f.m.YEAR_MONTH);
            // A pick replaces year and month, updates the label and reloads; the keyword stays as
            // it was.
            datePicker.setOnDatePickListener((c.a.a.f.m.e_2) (pickedYear, pickedMonth) -> {
                year = pickedYear;
                month = pickedMonth;
                timeFilter.setText(year + "年" + month + "月");
                showLoading();
                refreshData();
            });
        }
        // parseInt throws NumberFormatException if year or month is null or not numeric. A padded
        // month such as "07" parses to 7.
        datePicker.h(Integer.parseInt(year), Integer.parseInt(month));
        datePicker.m();
    }
}
