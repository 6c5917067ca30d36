/*
 * Lets the user pick products from the full product list in one of two modes set by the
 * "is_select_product" extra. initViews picks the mode and wires either an item click that returns
 * one product or the selection listener with the bottom bar. loadData asks for the list with the
 * user token. onDataLoaded replaces the rows, raises quantities to at least one and, in multi
 * mode, recomputes the total. onSelectionChanged and onViewClicked both read the adapter's rows,
 * so they see the ticks and quantities the adapter stores there.
 */
package com.pribero.boqueen.ui.gathering.product;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.billing.product.ProductAdapter;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：选择商品。With "is_select_product" true a tap on a row returns that one product as
 * "select_product"; otherwise products are ticked with quantities and select_sure returns the
 * list of ticked ones under the same key.
 */
public class ProductSelectActivity extends IBaseListActivity<ProductSelectContract.ProductSelectPresenterContract, ProductInfo.ProductDetail>
        implements ProductSelectContract.ProductSelectView, ProductAdapter.OnProductSelectListener {
    @BindView(R.id.billing_money) TextView billingMoney;
    @BindView(R.id.select_sure) TextView selectSure;
    @BindView(R.id.bottom_container) RelativeLayout bottomContainer;

    private ProductAdapter adapter;
    /**
     * Read once in initViews and fixed for the screen's life.
     */
    private boolean selectOne;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_select;
    }

    @Override
    public void attachPresenter(ProductSelectContract.ProductSelectPresenterContract presenter) {
        if (presenter == null) {
            this.presenter = new ProductSelectPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        selectOne = getIntent().getBooleanExtra("is_select_product", false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The plain rows are for picking one product, the rows with controls for several.
        adapter = new ProductAdapter(this, selectOne);
        recyclerView.setAdapter(adapter);
        if (selectOne) {
            // The bottom bar with the total and confirm button is hidden, since a single tap
            // already ends the screen.
            bottomContainer.setVisibility(View.GONE);
            adapter.setOnItemClickListener(position -> {
                Intent data = new Intent();
                // Single mode returns one product, while multi mode returns an ArrayList under the
                // same key, so the caller must read the extra in the form that matches the mode it
                // asked for.
                data.putExtra("select_product", adapter.getItem(position));
                setResult(RESULT_OK, data);
                finish();
            });
        } else {
            adapter.setOnProductSelectListener(this);
            // Shows "￥0.0" before any data arrives, because the adapter is still empty.
            onSelectionChanged();
        }
    }

    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            params.put("user_token", getCachedUserToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is sent even when the put failed, in that case without the token.
        presenter.loadProductList(NetUtils.toRequestBody(params));
    }

    /**
     * The whole list comes in one answer, so each answer replaces the rows and ends loading more.
     * Each product starts at a quantity of one.
     */
    @Override
    public void onDataLoaded(List<ProductInfo.ProductDetail> list) {
        super.onDataLoaded(list);
        adapter.clear();
        if (list != null) {
            for (ProductInfo.ProductDetail product : list) {
                // A quantity of 0 or less becomes 1, so a ticked product always counts at least
                // once.
                if (product.getNumber() < 1) product.setNumber(1);
            }
            adapter.addAll(list);
        }
        setPageCount(1);
        // The total is recomputed because the new rows may already carry ticks.
        if (!selectOne) onSelectionChanged();
    }

    /**
     * The total is quantity × unit price over the ticked products.
     */
    @Override
    public void onSelectionChanged() {
        double total = 0;
        for (ProductInfo.ProductDetail product : adapter.getAllData()) {
            // Each goods_price must parse as a number, or Double.valueOf throws
            // NumberFormatException. e.g. 2 × "15.5" plus 1 × "8" gives 31.0 + 8.0 = 39.0, shown
            // as "￥39.0".
            if (product.isSelect()) total += product.getNumber() * Double.valueOf(product.getGoods_price());
        }
        billingMoney.setText("￥" + total);
    }

    @OnClick(R.id.select_sure)
    public void onViewClicked() {
        ArrayList<ProductInfo.ProductDetail> selected = new ArrayList<>();
        for (ProductInfo.ProductDetail product : adapter.getAllData()) {
            if (product.isSelect()) selected.add(product);
        }
        // With nothing ticked the screen stays open and shows a prompt.
        if (selected.isEmpty()) {
            showMessage("请选择商品");
            return;
        }
        Intent data = new Intent();
        // The ArrayList goes in as a Serializable extra, so the caller reads it with
        // getSerializableExtra.
        data.putExtra("select_product", selected);
        setResult(RESULT_OK, data);
        finish();
    }
}
