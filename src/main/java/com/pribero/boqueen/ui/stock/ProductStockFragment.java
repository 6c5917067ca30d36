/*
 * Shows the store's stock for one stock type, a page at a time, with the total stock value above
 * the list. newInstance stores the type in the arguments, and initViews reads it back for both the
 * adapter and the request. onLazyLoad starts the first load. The presenter answers through
 * onDataLoaded for the rows and through showTotalAmount for the header.
 */
package com.pribero.boqueen.ui.stock;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductStock;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品库存: the store's stock of one stock type, with the total stock value above the list.
 */
public class ProductStockFragment extends IBaseListFragment<ProductStockContract.ProductStockPresenter, ProductStock.StockInfo>
        implements ProductStockContract.ProductStockView {

    /**
     * The header text for the total value; only showTotalAmount writes it.
     */
    TextView amountTotal;

    private int stockType;
    private ProductStockAdapter adapter;

    public static ProductStockFragment newInstance(int stockType) {
        Bundle args = new Bundle();
        args.putInt("stock_type", stockType);
        ProductStockFragment fragment = new ProductStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_stock;
    }

    @Override
    public void attachPresenter(ProductStockContract.ProductStockPresenter presenter) {
        if (presenter == null) this.presenter = new ProductStockPresenterImpl(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added straight into the activity rather than into a pager, so no one calls
        // setUserVisibleHint; the fragment's own hint tells the lazy load it is visible.
        isVisibleToUser = getUserVisibleHint();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // stockType is read here before the adapter is built, because the adapter keeps the type
        // it is given.
        stockType = getArguments().getInt("stock_type");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ProductStockAdapter(getActivity(), stockType);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            // The type is sent as text; for example, type 2 is sent as "2".
            object.put("type", String.valueOf(stockType));
            // page belongs to the list base class, which moves it for refreshes and further pages.
            object.put("page", page);
            presenter.loadStock(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<ProductStock.StockInfo> data) {
        super.onDataLoaded(data);
        // A first page or a refresh replaces the rows; a further page is appended.
        if (!isLoadMore) adapter.clear();
        adapter.addAll(data);
    }

    @Override
    public void showTotalAmount(String amount) {
        // A null amount shows as 0, e.g. "库存总价值：￥0".
        amountTotal.setText("库存总价值：￥" + (amount == null ? "0" : amount));
    }
}
