/*
 * Lists one category of audio courses. newInstance stores courses_type and author_type as
 * arguments, initViews reads them and sets up the list, and both the lazy first load and a search
 * send the JSON request built by loadData to the presenter. The presenter answers through
 * onDataLoaded, which replaces the rows on a refresh and appends them on a load-more. The keyword
 * is kept, so later pages and reloads stay filtered.
 */
package com.pribero.boqueen.ui.audio;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AudioCourseInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Audio courses of one category (courses_type) for one kind of author, in pages, optionally
 * filtered by a search keyword.
 */
public class AudioCourseFragment extends IBaseListFragment<AudioCourseContract.AudioCoursePresenter, AudioCourseInfo>
        implements AudioCourseContract.AudioCourseView {

    private AudioCourseAdapter adapter;
    private String coursesType;
    private String authorType;
    private String keyword = "";

    public static AudioCourseFragment newInstance(String coursesType, String authorType) {
        Bundle args = new Bundle();
        args.putString("courses_type", coursesType);
        args.putString("author_type", authorType);
        AudioCourseFragment fragment = new AudioCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio_course;
    }

    @Override
    public void attachPresenter(AudioCourseContract.AudioCoursePresenter presenter) {
        // A null argument makes the fragment build its own AudioCoursePresenterImpl.
        if (presenter == null) {
            this.presenter = new AudioCoursePresenterImpl(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The arguments must be present at this point, so the fragment has to be created through
        // newInstance.
        coursesType = getArguments().getString("courses_type");
        authorType = getArguments().getString("author_type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AudioCourseAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    @Override
    public void loadData() {
        // The request carries the inherited title as user_token and the inherited page counter; a
        // JSONException skips the request, and no load starts.
        JSONObject object = new JSONObject();
        try {
            object.put("user_token", title);
            object.put("courses_type", coursesType);
            object.put("author_type", authorType);
            object.put("keyword", keyword);
            object.put("page", page);
            presenter.loadCourses(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads this category from page 1 with the keyword; does nothing before the first load.
     */
    public void searchCourse(String keyword) {
        this.keyword = keyword;
        refreshData();
    }

    @Override
    public void onDataLoaded(List<AudioCourseInfo> list) {
        super.onDataLoaded(list);
        // On a refresh the old rows go first, so page 1 replaces the list; a null list then leaves
        // it empty.
        if (!isLoadMore) {
            adapter.clear();
        }
        if (list != null) {
            adapter.addAll(list);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the adapter's share dialog when the screen leaves the foreground.
        adapter.dismissShareDialog();
    }
}
