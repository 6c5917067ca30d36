/*
 * Two-stage loader for one product category. loadData first requests the label list; showLabels
 * stores it, selects the first label and at once loads page 1 of that label's knowledge. From then
 * on, loadData fetches knowledge pages. product_id is the switch between the two stages, so
 * setting it back to null makes the next load ask for labels again. A label chosen in
 * ProductLabelActivity comes back through onActivityResult, which sets product_id, resets paging
 * and reloads.
 */
package com.pribero.boqueen.ui.main.tab.learn.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.LearnCenter;
import com.pribero.boqueen.bean.ProductKnowledge;
import com.pribero.boqueen.bean.ProductLabel;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.ui.main.tab.learn.product.adapter.ProductKnowledgeAdapter;
import com.pribero.boqueen.ui.main.tab.learn.product.adapter.ProductLabelAdapter;
import com.pribero.boqueen.ui.main.tab.learn.product.label.ProductLabelActivity;
import com.pribero.boqueen.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品知识：一个产品类别的标签条和所选标签下的知识列表（分页）。The labels are loaded first; the first
 * label is selected and its knowledge loaded. A label is picked in the strip or in ProductLabelActivity.
 */
public class ProductKnowledgeFragment extends IBaseListFragment<ProductKnowledgeContract.Presenter, ProductKnowledge.ProductKnowledgeInfo>
        implements ProductKnowledgeContract.View {

    /**
     * Request code that onActivityResult checks to recognise the label picker's answer.
     */
    private static final int REQUEST_LABEL = 1;

    /**
     * Horizontal strip of labels. It is separate from the base class's recyclerView, which shows
     * the knowledge rows.
     */
    RecyclerView productLabelRecycler;

    /** 标签适配器 */
    ProductLabelAdapter adapter;
    /** Product id of the selected label; null until the labels are loaded. */
    String product_id;

    private ProductKnowledgeAdapter knowledgeAdapter;
    private String productTitle;
    private String typeValue;
    /**
     * Local copy of the last label list. The label picker receives this list, so it has to stay in
     * step with the strip adapter.
     */
    private List<ProductLabel> labels = new ArrayList<>();

    public static ProductKnowledgeFragment newInstance(LearnCenter.LearnCenterProduct product) {
        Bundle args = new Bundle();
        args.putString("product_title", product.getTitle());
        args.putString("type_value", product.getType_value());
        ProductKnowledgeFragment fragment = new ProductKnowledgeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_knowledge;
    }

    @Override
    public void attachPresenter(ProductKnowledgeContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new ProductKnowledgePresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Precondition: the fragment was made by newInstance, otherwise getArguments() returns
        // null here.
        productTitle = getArguments().getString("product_title");
        typeValue = getArguments().getString("type_value");

        productLabelRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        adapter = new ProductLabelAdapter(getActivity());
        productLabelRecycler.setAdapter(adapter);
        // Clicks in the strip go to ProductLabelClickListener, which is given this fragment.
        adapter.setOnItemClickListener(new ProductLabelClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        knowledgeAdapter = new ProductKnowledgeAdapter(getActivity());
        recyclerView.setAdapter(knowledgeAdapter);
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    /**
     * Before the labels are there, asks for them {"user_token", "type_value"}; afterwards for a page
     * of knowledge {"user_token", "type_value", "product_id", "page"}.
     */
    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            params.put("user_token", title);
            params.put("type_value", typeValue);
            // showLabels always leaves product_id non-null, so after the labels arrive every load
            // goes to the knowledge branch.
            if (product_id == null) {
                presenter.loadLabels(NetUtils.toRequestBody(params));
            } else {
                params.put("product_id", product_id);
                params.put("page", page);
                presenter.loadKnowledge(NetUtils.toRequestBody(params));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLabels(List<ProductLabel> list) {
        labels.clear();
        if (list != null) {
            labels.addAll(list);
        }
        adapter.clear();
        adapter.addAll(labels);
        adapter.setSelectedPosition(0);
        // With no labels the whole category is asked for.
        product_id = labels.isEmpty() ? "" : labels.get(0).getProduct_id();
        // resetPage runs before loadData so the first knowledge request is page 1 and replaces the
        // rows rather than appending.
        resetPage();
        // For example, with labels whose product ids are "7" and "9", product_id becomes "7" and
        // this call sends product_id 7, page 1.
        loadData();
    }

    @Override
    public void onDataLoaded(List<ProductKnowledge.ProductKnowledgeInfo> list) {
        super.onDataLoaded(list);
        // The first page of a label replaces the rows; a load-more appends.
        if (!isLoadMore) {
            knowledgeAdapter.clear();
        }
        if (list != null) {
            knowledgeAdapter.addAll(list);
        }
    }

    /**
     * Back to page 1 of the selected label, as a first load.
     */
    void resetPage() {
        page = 1;
        // With isLoadMore false, the next onDataLoaded clears the previous label's rows before
        // adding the new ones.
        isRefresh = true;
        isLoadMore = false;
        // Scrolls the list back so the new label's rows start at the top.
        recyclerView.scrollToPosition(0);
    }

    /**
     * 打开全部标签，选中的标签在 onActivityResult 中返回
     */
    void onViewClicked() {
        Intent intent = new Intent(getActivity(), ProductLabelActivity.class);
        intent.putExtra("product_type_name", productTitle);
        // A fresh ArrayList copy goes into the extra. This is the Serializable overload of
        // putExtra, so ProductLabel must be serializable.
        intent.putExtra("product_label", new ArrayList<>(labels));
        startActivityForResult(intent, REQUEST_LABEL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled result or a missing intent leaves the current label and
        // rows as they are.
        if (requestCode == REQUEST_LABEL && resultCode == android.app.Activity.RESULT_OK && data != null) {
            // The position defaults to 0 if the picker sent none. The id is read separately, so
            // the picker must send both extras for the same label.
            int position = data.getIntExtra("select_position", 0);
            adapter.setSelectedPosition(position);
            productLabelRecycler.scrollToPosition(position);
            product_id = data.getStringExtra("select_product_id");
            showLoading();
            resetPage();
            loadData();
        }
    }
}
