/*
 * Shows a paged list of corporate videos. initViews sets up the recycler and adapter, then
 * initData requests page 1 and registers LoadMoreListener, which bumps page and requests again.
 * The presenter answers through showVideos, which appends each page to the adapter. showLoadError
 * shows an error layout whose retry listener clears the list and restarts from page 1. The page
 * field is shared with both listeners and holds the number of the latest request.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CorporateVideo;
import com.pribero.boqueen.ui.base.improve.IBaseFragment;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.DetailLoadingLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class CorporateVideoFragment extends IBaseFragment<CorporateVideoContract.Presenter> implements CorporateVideoContract.View {

    @BindView(R.id.corporate_video_recycler)
    RecyclerView corporateVideoRecycler;
    @BindView(R.id.load_layout)
    DetailLoadingLayout loadLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    CorporateVideoAdapter adapter;
    /**
     * One-based; read by requestVideos and written by LoadMoreListener and RetryClickListener.
     */
    int page = 1;

    public static CorporateVideoFragment newInstance() {
        Bundle args = new Bundle();
        CorporateVideoFragment fragment = new CorporateVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_corporate_video;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        corporateVideoRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CorporateVideoAdapter(getActivity());
        corporateVideoRecycler.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

        requestVideos();
        refreshLayout.a(new LoadMoreListener(this));
    }

    @Override
    protected void showLoadError(String error) {
        refreshLayout.d();
        loadLayout.showErrorLayout(new RetryClickListener(this));
    }

    @Override
    public void attachPresenter(CorporateVideoContract.Presenter presenter) {
        if (presenter == null) {
            // The presenter is built here with this fragment as its view; requestVideos calls
            // loadVideos on this field.
            super.presenter = new CorporateVideoPresenter(this);
        }
    }

    @Override
    public void showVideos(CorporateVideo videos) {
        refreshLayout.d();
        loadLayout.showContentLayout();

        adapter.addAll(videos.getVideo_list());
        // The flag is true once the requested page reaches the reported page count, e.g. page 3
        // with page_count 3 gives true, page 2 gives false.
        refreshLayout.a(videos.getPage_count() <= page);

        // Checked after adding, so the empty message appears only when the whole list, not just
        // the latest page, has no items.
        if (adapter.getCount() == 0) {
            loadLayout.showEmptyMessageWithIcon("还没有什么企业宣传片呢！", R.mipmap.empty_order_icon);
        }
    }

    /**
     * 请求数据
     */
    final void requestVideos() {
        JSONObject jo = new JSONObject();
        try {
            // Only the page number is sent; NetUtils.toRequestBody turns this JSON object into the
            // request body.
            jo.put("page", page);
            super.presenter.loadVideos(NetUtils.toRequestBody(jo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
