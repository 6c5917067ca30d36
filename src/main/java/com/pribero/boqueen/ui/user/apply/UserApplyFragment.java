/*
 * Shows the store's training sign-ups for one category as a paged list that a keyword can narrow.
 * The category id comes from the fragment arguments, and the keyword starts empty and is replaced
 * through search. Every request built in loadData sends token, category, keyword and page
 * together, so paging stays within the current filter. Loaded pages come back through
 * onDataLoaded, and tapping a row passes that row's TrainInfo to ApplyDetailActivity.
 */
package com.pribero.boqueen.ui.user.apply;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.TrainCategory;
import com.pribero.boqueen.bean.TrainNotice;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * One tab of "我的报名": the store's sign-ups of one training category, in pages, optionally
 * filtered by a search keyword. A row opens its training in ApplyDetailActivity.
 */
public class UserApplyFragment extends IBaseListFragment<UserApplyContract.Presenter, TrainNotice.TrainInfo>
        implements UserApplyContract.View {

    private UserApplyAdapter adapter;
    private String categoryId;
    /**
     * It starts empty, so the first request is sent with an empty keyword for the whole category.
     */
    private String keyword = "";

    /**
     * Only the category id selects the rows; the list of all categories is what the tab screen
     * holds and is not needed here.
     */
    public static UserApplyFragment newInstance(String categoryId, List<TrainCategory> categories) {
        Bundle args = new Bundle();
        args.putString("category_id", categoryId);
        UserApplyFragment fragment = new UserApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_apply;
    }

    @Override
    public void attachPresenter(UserApplyContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new UserApplyPresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        categoryId = getArguments().getString("category_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UserApplyAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // The item is looked up at click time, so it is whichever row sits at that position after
        // any reload.
        adapter.setOnItemClickListener(position -> ApplyDetailActivity.start(getActivity(), adapter.getItem(position)));
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    @Override
    public void loadData() {
        // With category "3", keyword "x" and page 2, the body is {"store_token": title,
        // "category_id": "3", "keyword": "x", "page": 2}.
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            object.put("category_id", categoryId);
            object.put("keyword", keyword);
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.requestTrainNotices(NetUtils.toRequestBody(object));
    }

    /**
     * Reloads this category from page 1 with the keyword; does nothing before the first load.
     */
    public void search(String keyword) {
        // A null keyword is stored as "", so the keyword field is always sent, as an empty string
        // when there is none.
        this.keyword = keyword == null ? "" : keyword;
        refreshData();
    }

    @Override
    public void onDataLoaded(List<TrainNotice.TrainInfo> list) {
        super.onDataLoaded(list);
        // A first page or a refresh replaces the rows; a further page is appended.
        if (!isLoadMore) {
            adapter.clear();
        }
        if (list != null) {
            adapter.addAll(list);
        }
    }
}
