/*
 * Lists recently learned special-course videos vertically with SpecialVideoAdapter, one page at a
 * time, starting when the tab is first shown. onLazyLoad starts loadData, which builds a JSON body
 * with type 3 and passes it to the presenter's loadRecentVideo. Results come back through
 * onDataLoaded, which replaces the rows on a refresh and appends them otherwise.
 */
package com.pribero.boqueen.ui.user.learn.recently.special;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.VideoCourseInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最近学习 - 专题视频：每行带内嵌播放器
 */
public class RecentlySpecialFragment extends IBaseListFragment<RecentlySpecialContract.RecentlySpecialPresenter, VideoCourseInfo>
        implements RecentlySpecialContract.VideoListView {

    private SpecialVideoAdapter adapter;

    public static RecentlySpecialFragment newInstance() {
        return new RecentlySpecialFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recently_learn;
    }

    @Override
    public void attachPresenter(RecentlySpecialContract.RecentlySpecialPresenter presenter) {
        // The presenter is created here, bound to this view, when the argument is null.
        if (presenter == null) {
            this.presenter = new RecentlySpecialPresenterImpl(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SpecialVideoAdapter(getActivity(), 1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    /**
     * Same endpoint as the video list; type "3" asks for special course videos.
     */
    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            // The inherited title field goes out as user_token, next to the base class's page
            // number.
            object.put("user_token", title);
            object.put("type", "3");
            object.put("page", page);
            presenter.loadRecentVideo(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<VideoCourseInfo> list) {
        super.onDataLoaded(list);
        // isRefresh decides whether this page replaces the list or is appended to it.
        if (isRefresh) adapter.clear();
        adapter.addAll(list);
    }
}
