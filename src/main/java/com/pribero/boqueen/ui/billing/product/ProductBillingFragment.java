/*
 * Lists the store's products for an order. loadData posts the cached user token through the
 * presenter, and onDataLoaded refills the ProductAdapter, which has this fragment as its select
 * listener. onSelectionChanged recomputes the total from the adapter's own item objects, and
 * checkout reads the same objects, so isSelect and getNumber on them are the shared state.
 * Checkout sends the selected objects themselves in the intent.
 */
package com.pribero.boqueen.ui.billing.product;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.ui.billing.settle.SettleAccountsActivity;
import com.pribero.boqueen.ui.gathering.product.ProductSelectContract;
import com.pribero.boqueen.ui.gathering.product.ProductSelectPresenter;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：下单-商品项目。The store's products with select and quantity controls; settle_accounts takes the
 * selected ones to checkout.
 */
public class ProductBillingFragment extends IBaseListFragment<ProductSelectContract.ProductSelectPresenterContract, ProductInfo.ProductDetail>
        implements ProductSelectContract.ProductSelectView, ProductAdapter.OnProductSelectListener {
    @BindView(R.id.billing_money) TextView billingMoney;
    @BindView(R.id.settle_accounts) TextView settleAccount;

    private ProductAdapter adapter;

    public static ProductBillingFragment newInstance() {
        return new ProductBillingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_billing;
    }

    @Override
    public void attachPresenter(ProductSelectContract.ProductSelectPresenterContract presenter) {
        // A presenter is created only when the argument is null, with this fragment as its view.
        if (presenter == null) {
            this.presenter = new ProductSelectPresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ProductAdapter(getActivity());
        adapter.setOnProductSelectListener(this);
        recyclerView.setAdapter(adapter);
        // Run here so the empty list shows a total of ￥0.0 before the first answer.
        onSelectionChanged();
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            // A JSONException only prints, and the request is still sent with whatever params
            // holds.
            params.put("user_token", getCachedUserToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadProductList(NetUtils.toRequestBody(params));
    }

    /**
     * The whole list comes in one answer, so each answer replaces the rows and ends loading more.
     * Each product starts at a quantity of one.
     */
    @Override
    public void onDataLoaded(List<ProductInfo.ProductDetail> list) {
        super.onDataLoaded(list);
        // Cleared first so a reload replaces the rows; a null list leaves the screen empty.
        adapter.clear();
        if (list != null) {
            for (ProductInfo.ProductDetail product : list) {
                // A quantity of 0 or below becomes 1, so a freshly loaded product counts at least
                // once when selected.
                if (product.getNumber() < 1) product.setNumber(1);
            }
            adapter.addAll(list);
        }
        setPageCount(1);
        onSelectionChanged();
    }

    /**
     * The total is quantity × unit price over the selected products.
     */
    @Override
    public void onSelectionChanged() {
        double total = 0;
        for (ProductInfo.ProductDetail product : adapter.getAllData()) {
            // The price string is parsed on every pass: selected rows at 2 × "15.5" and 1 × "20"
            // give 31.0 + 20.0 = 51.0.
            if (product.isSelect()) total += product.getNumber() * Double.valueOf(product.getGoods_price());
        }
        // The double is concatenated as is, so 51 shows as ￥51.0.
        billingMoney.setText("￥" + total);
    }

    @OnClick(R.id.settle_accounts)
    public void onViewClicked(View view) {
        // Only selected products go to checkout, kept in list order.
        ArrayList<ProductInfo.ProductDetail> selected = new ArrayList<>();
        for (ProductInfo.ProductDetail product : adapter.getAllData()) {
            if (product.isSelect()) selected.add(product);
        }
        if (selected.isEmpty()) {
            // With nothing selected the message is shown and the screen stays.
            showMessage("请选择商品");
            return;
        }
        Intent intent = new Intent(getActivity(), SettleAccountsActivity.class);
        // true with select_product marks a product checkout; the service screen sends false with
        // select_service.
        intent.putExtra("is_product_settle", true);
        // The ArrayList goes in as a Serializable extra, so its elements have to be Serializable.
        intent.putExtra("select_product", selected);
        startActivity(intent);
    }
}
