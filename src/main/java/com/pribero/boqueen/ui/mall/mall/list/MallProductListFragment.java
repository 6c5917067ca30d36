/*
 * Lists a mall category's products in a two-column grid, page by page, through the base list
 * fragment. loadData builds each request from the category id, the current keyword and the base
 * class's page. onDataLoaded then clears or extends the adapter according to isLoadMore. The
 * adapter's add icon calls addToCart, whose outcome returns through showSuccess or showError.
 * search swaps the keyword and reloads through refreshData.
 */
package com.pribero.boqueen.ui.mall.mall.list;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MallProductList;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Products of one mall category, in pages, optionally filtered by a search keyword. The add icon
 * of a row puts one piece of that product into the cart.
 */
public class MallProductListFragment extends IBaseListFragment<MallProductContract.Presenter, MallProductList.ProductsListBean>
        implements MallProductContract.View {

    private MallProductAdapter adapter;
    private String categoryId;
    /**
     * Starts empty, so the first load sends an empty keyword; search replaces it, and the new
     * keyword stays in effect for every later page and refresh.
     */
    private String keyword = "";

    /**
     * The category id goes into the arguments so that initViews can read it back under
     * "category_id".
     */
    public static MallProductListFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        args.putString("category_id", categoryId);
        MallProductListFragment fragment = new MallProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_product_list;
    }

    @Override
    public void attachPresenter(MallProductContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new MallProductPresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        categoryId = getArguments().getString("category_id");
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new MallProductAdapter(getActivity());
        adapter.setOnAddListener(this::addToCart);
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
            object.put("store_token", title);
            object.put("category_id", categoryId);
            object.put("keyword", keyword);
            // page is kept by the base list class and tells the server which slice of the category
            // to return.
            object.put("page", page);
            presenter.loadProducts(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads this category from page 1 with the keyword; does nothing before the first load.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        refreshData();
    }

    /**
     * Always asks for a quantity of one, since the list offers no quantity choice. No loading view
     * is shown, so only the message from showSuccess or showError follows.
     */
    private void addToCart(MallProductList.ProductsListBean product) {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            object.put("productid", product.getProductid());
            object.put("number", 1);
            presenter.addProduct(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<MallProductList.ProductsListBean> list) {
        super.onDataLoaded(list);
        // A first page or a refresh replaces the rows; a further page is appended.
        if (!isLoadMore) {
            adapter.clear();
        }
        // A null list leaves the grid as it is after the clear above, or unchanged for a further
        // page.
        if (list != null) {
            adapter.addAll(list);
        }
    }

    @Override
    public void showSuccess() {
        showMessage("已加入购物车");
    }

    @Override
    public void showError(String error) {
        showMessage(error);
    }
}
