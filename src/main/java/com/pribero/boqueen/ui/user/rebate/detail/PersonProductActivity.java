/*
 * Shows one person's products and the amount of each for one month, in pages, with their total at
 * the top. start packs the token, name, year and month into the intent, and initViews reads them
 * back. loadData sends them with the store token and page under PERSON_PRODUCT_LIST. The presenter
 * replies through onDataLoaded with the rows and through showProductList with the total. Picking
 * another month updates year and month and refreshes.
 */
package com.pribero.boqueen.ui.user.rebate.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DiffProductInfo;
import com.pribero.boqueen.bean.DiffProductListInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.user.rebate.adapter.SecondProductAdapter;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.ThemeHeaderView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * One subordinate's performance in one month: the products they sold and the amount of each, in
 * pages, with their total.
 */
public class PersonProductActivity extends IBaseListActivity<PersonProductContract.PersonProductPresenterContract, DiffProductInfo>
        implements PersonProductContract.PersonProductViewContract {
    /**
     * Usermanage/{diff_product} list of one person's products.
     */
    private static final String PERSON_PRODUCT_LIST = "personProductList";

    @BindView(R.id.theme_header)
    ThemeHeaderView themeHeader;
    @BindView(R.id.time_filter)
    TextView timeFilter;
    @BindView(R.id.person_performance)
    TextView personPerformance;

    private SecondProductAdapter adapter;
    /**
     * Null until the month label is first tapped.
     */
    private c.a.a.f.m datePicker;
    private String userToken;
    private String year;
    private String month;

    /**
     * These extra keys must match the ones read in initViews; getStringExtra returns null for a
     * key that was never put.
     */
    public static void start(Context context, String userToken, String name, String year, String month) {
        Intent intent = new Intent(context, PersonProductActivity.class);
        intent.putExtra("user_token", userToken);
        intent.putExtra("name", name);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_product;
    }

    @Override
    public void attachPresenter(PersonProductContract.PersonProductPresenterContract presenter) {
        if (presenter == null) {
            // Creates a presenter bound to this view when the argument is null.
            this.presenter = new PersonProductPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // The extras fix the person for the life of the screen; only year and month change
        // afterwards.
        userToken = intent.getStringExtra("user_token");
        year = intent.getStringExtra("year");
        month = intent.getStringExtra("month");
        // The person's name becomes the header title.
        themeHeader.setTitleText(intent.getStringExtra("name"));
        timeFilter.setText(year + "年" + month + "月");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SecondProductAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            // store_token is the inherited title field; user_token picks the person whose products
            // are listed.
            object.put("store_token", title);
            object.put("user_token", userToken);
            object.put("year", year);
            object.put("month", month);
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is sent even if a put threw, with only the keys added before the failure.
        presenter.loadProductList(PERSON_PRODUCT_LIST, NetUtils.toRequestBody(object));
    }

    @Override
    public void onDataLoaded(List<DiffProductInfo> list) {
        super.onDataLoaded(list);
        // page is still the page just loaded; setPageCount advances it afterwards.
        if (page == 1) adapter.clear();
        // A null list keeps the rows already shown.
        if (list != null) adapter.addAll(list);
    }

    @Override
    public void showProductList(DiffProductListInfo data) {
        // With no data the total keeps its last value; otherwise it shows as received with ￥, so
        // 80 gives ￥80.
        if (data == null) return;
        personPerformance.setText("￥" + data.getTotal_amount());
    }

    @OnClick(R.id.time_filter)
    public void onViewClick() {
        // Created on the first tap and reused; it opens on the month shown.
        if (datePicker == null) {
            datePicker = new c.a.a.f.m(this, c.a.a.f.m.YEAR_MONTH);
            // Picked values overwrite year and month, so the label and the reload follow the new
            // month while the person stays the same.
            datePicker.setOnDatePickListener((c.a.a.f.m.e_2) (pickedYear, pickedMonth) -> {
                year = pickedYear;
                month = pickedMonth;
                timeFilter.setText(year + "年" + month + "月");
                showLoading();
                refreshData();
            });
        }
        // year and month must parse as integers; "07" becomes 7.
        datePicker.h(Integer.parseInt(year), Integer.parseInt(month));
        datePicker.m();
    }
}
