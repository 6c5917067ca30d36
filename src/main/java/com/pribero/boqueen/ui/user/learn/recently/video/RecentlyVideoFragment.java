/*
 * Shows recently watched videos in a two-column grid, one page at a time, starting when the tab is
 * first shown. onLazyLoad triggers loadData, which sends a JSON body with type 2 through the
 * presenter's loadRecentVideo. The presenter calls onDataLoaded, which clears the adapter on a
 * refresh and then adds the page.
 */
package com.pribero.boqueen.ui.user.learn.recently.video;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.VideoCourseInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.ui.video.VideoCourseAdapter;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最近学习 - 视频：两列网格，与学习概况里的最近视频同一样式
 */
public class RecentlyVideoFragment extends IBaseListFragment<RecentlyVideoContract.RecentlyVideoPresenter, VideoCourseInfo>
        implements RecentlyVideoContract.VideoListView {

    private VideoCourseAdapter adapter;

    public static RecentlyVideoFragment newInstance() {
        return new RecentlyVideoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recently_learn;
    }

    @Override
    public void attachPresenter(RecentlyVideoContract.RecentlyVideoPresenter presenter) {
        if (presenter == null) {
            // Creates the presenter for this view when none is passed in.
            this.presenter = new RecentlyVideoPresenterImpl(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Two columns per row, so five videos fill rows of 2, 2 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new VideoCourseAdapter(getActivity(), 1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    /**
     * The endpoint is shared with the audio list; type "2" asks for videos.
     */
    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            // user_token comes from the inherited title field; page is the base class's current
            // page.
            object.put("user_token", title);
            object.put("type", "2");
            object.put("page", page);
            presenter.loadRecentVideo(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<VideoCourseInfo> list) {
        super.onDataLoaded(list);
        // A refresh clears the previous rows first; a later page is added below the rows already
        // shown.
        if (isRefresh) adapter.clear();
        adapter.addAll(list);
    }
}
