/*
 * Lists industry news page by page and filters it by a search keyword. initViews pads the header
 * and attaches IndustryNewsAdapter. initData marks the fragment visible, so onLazyLoad runs
 * loadData, and the presenter answers through onDataLoaded. A search result arrives in
 * onActivityResult, which stores the keyword, shows the loading state and refreshes the list.
 */
package com.pribero.boqueen.ui.main.tab.info;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.IndustryNews;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.PrefsHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Info tab of the main screen: the paged industry news list, searchable by keyword. Each row opens
 * its article through IndustryNewsAdapter.
 */
public class CompanyInfoFragment extends IBaseListFragment<IndustryNewsContract.IndustryNewsPresenterApi, IndustryNews.IndustryNewsInfo>
        implements IndustryNewsContract.IndustryNewsView {

    FrameLayout topContainer;

    private IndustryNewsAdapter adapter;
    /**
     * Keyword returned by the search screen; empty lists every article.
     */
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_info;
    }

    @Override
    public void attachPresenter(IndustryNewsContract.IndustryNewsPresenterApi presenter) {
        if (presenter == null) {
            this.presenter = new IndustryNewsPresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The header sits under the transparent status bar, so it is pushed down by its height.
        int statusHeight = UserPrefs.getSavedStatusBarHeight(PrefsHelper.getInstance(getActivity()), 0);
        // The height is added to the layout's own top padding instead of replacing it, so that
        // padding is kept.
        topContainer.setPadding(topContainer.getPaddingLeft(), topContainer.getPaddingTop() + statusHeight,
                topContainer.getPaddingRight(), topContainer.getPaddingBottom());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IndustryNewsAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // A main tab is shown as soon as it is added, not through a pager, so it counts as visible
        // for the lazy load.
        isVisibleToUser = true;
    }

    @Override
    protected void onLazyLoad() {
        // Nothing else here starts the first load, and it runs with the keyword still empty.
        loadData();
    }

    /**
     * Sends {"page": page, "keyword": keyword}.
     */
    @Override
    public void loadData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            // keyword is never null: it starts empty and onActivityResult maps null to "", so the
            // key is always sent.
            jsonObject.put("keyword", keyword);
            presenter.loadIndustryNews(NetUtils.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<IndustryNews.IndustryNewsInfo> list) {
        super.onDataLoaded(list);
        // The first page, a refresh or a search replaces the rows; a load-more appends.
        if (!isLoadMore) {
            adapter.clear();
        }
        if (list != null) {
            adapter.addAll(list);
        }
    }

    /**
     * The search operation opens the search screen; its keyword comes back in onActivityResult.
     */
    public void onViewClicked() {
        SimpleSearchActivity.launchFromFragment(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed search that returns data counts. A cancelled search keeps the old
        // keyword and the old rows.
        if (requestCode == SimpleSearchActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            String info = data.getStringExtra("search_info");
            // Empty search text clears the filter, so searching for "" lists every article again.
            keyword = TextUtils.isEmpty(info) ? "" : info;
            showLoading();
            refreshData();
        }
    }
}
