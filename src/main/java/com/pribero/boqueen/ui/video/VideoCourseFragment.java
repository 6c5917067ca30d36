/*
 * Loads one tab of technique videos when it is first shown, and pages through them. onLazyLoad
 * runs the first loadData, which posts the inherited title as user_token together with the tab
 * type, keyword and page. The presenter hands each page back to onDataLoaded, which replaces the
 * list on a fresh load and appends when more pages are loaded. search swaps the keyword and
 * reloads through refreshData.
 */
package com.pribero.boqueen.ui.video;

import android.os.Bundle;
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
 * Technique videos of one tab (0 offline products, 1 online products), in pages, optionally
 * filtered by a search keyword.
 */
public class VideoCourseFragment extends IBaseListFragment<VideoCourseContract.Presenter, VideoCourseInfo>
        implements VideoCourseContract.View {

    private VideoCourseAdapter adapter;
    /**
     * The tab index from the arguments, 0 or 1, mapped to the server's type in loadData.
     */
    private int type;
    /**
     * Sent as is; an empty keyword means no filter.
     */
    private String keyword = "";

    public static VideoCourseFragment newInstance(int type) {
        Bundle args = new Bundle();
        // Kept in the arguments so the tab survives the fragment being recreated.
        args.putInt("course_type", type);
        VideoCourseFragment fragment = new VideoCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_course;
    }

    @Override
    public void attachPresenter(VideoCourseContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new VideoCoursePresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Only newInstance sets the arguments; a fragment made any other way has none, and this
        // read would throw.
        type = getArguments().getInt("course_type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoCourseAdapter(getActivity(), 1);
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
            object.put("user_token", title);
            // Tab 0 sends "1"; tab 1, and any other value, sends "2".
            object.put("type", type == 0 ? "1" : "2");
            object.put("keyword", keyword);
            object.put("page", page);
            // The request is sent inside the try, so a failed put skips it.
            presenter.loadCourses(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads this tab from page 1 with the keyword; does nothing before the first load.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        refreshData();
    }

    @Override
    public void onDataLoaded(List<VideoCourseInfo> list) {
        super.onDataLoaded(list);
        // isLoadMore, kept by the base list, is false for a fresh or refreshed load, so the old
        // rows are dropped and only the new page shows; when it is true, the page is appended.
        if (!isLoadMore) {
            adapter.clear();
        }
        if (list != null) {
            adapter.addAll(list);
        }
    }
}
