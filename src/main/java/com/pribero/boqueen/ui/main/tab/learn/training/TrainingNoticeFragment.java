/*
 * Paged training list for one category. newInstance stores the category id and initViews reads it
 * back. loadData sends that id with the current keyword and the base class's page number.
 * onLazyLoad triggers the first load, search changes the keyword and goes through refreshData, and
 * every response lands in onDataLoaded, which replaces or appends rows. The keyword is kept across
 * pages, so load-more requests keep filtering by the last search.
 */
package com.pribero.boqueen.ui.main.tab.learn.training;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.TrainNotice;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 培训通知：一个培训分类下的培训列表，分页，可按关键字搜索。
 */
public class TrainingNoticeFragment extends IBaseListFragment<TrainingNoticeContract.TrainingNoticeModel, TrainNotice.TrainInfo>
        implements TrainingNoticeContract.TrainingNoticeView {

    private TrainingNoticeAdapter adapter;
    private String categoryId;
    /**
     * Starts empty so loadData never sends a null keyword; search keeps this rule by mapping null
     * to "".
     */
    private String keyword = "";

    public static TrainingNoticeFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        args.putString("category_id", categoryId);
        TrainingNoticeFragment fragment = new TrainingNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_training_notice;
    }

    @Override
    public void attachPresenter(TrainingNoticeContract.TrainingNoticeModel presenter) {
        if (presenter == null) {
            this.presenter = new TrainingNoticePresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Precondition: the fragment came from newInstance, otherwise getArguments returns null.
        categoryId = getArguments().getString("category_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TrainingNoticeAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    /**
     * Sends {"user_token", "category_id", "keyword", "page"}; the keyword is empty until a search.
     */
    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            params.put("user_token", title);
            params.put("category_id", categoryId);
            params.put("keyword", keyword);
            params.put("page", page);
            presenter.loadTrainList(NetUtils.toRequestBody(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<TrainNotice.TrainInfo> list) {
        super.onDataLoaded(list);
        // The first page or a refresh replaces the rows; a load-more appends.
        if (!isLoadMore) {
            adapter.clear();
        }
        if (list != null) {
            adapter.addAll(list);
        }
    }

    /**
     * Reloads this category from page 1 with the keyword; before the first load the keyword is
     * only kept for it.
     */
    public void search(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
        // The loading indicator comes up only once data has been loaded before.
        if (isDataLoaded) {
            showLoading();
        }
        refreshData();
    }
}
