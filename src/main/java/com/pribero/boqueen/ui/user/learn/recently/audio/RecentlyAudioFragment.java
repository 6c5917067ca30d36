/*
 * Lists the user's recently learned audio courses in a vertical list, one page at a time, starting
 * when the tab is first shown. onLazyLoad calls loadData, which builds a JSON body and hands it to
 * the presenter's loadRecentAudio. The presenter reports back through onDataLoaded, which replaces
 * the rows on a refresh and appends them otherwise.
 */
package com.pribero.boqueen.ui.user.learn.recently.audio;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AudioCourseInfo;
import com.pribero.boqueen.ui.audio.AudioCourseAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最近学习 - 音频
 */
public class RecentlyAudioFragment extends IBaseListFragment<RecentlyAudioContract.RecentlyAudioPresenter, AudioCourseInfo>
        implements RecentlyAudioContract.AudioListView {

    private AudioCourseAdapter adapter;

    public static RecentlyAudioFragment newInstance() {
        return new RecentlyAudioFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recently_learn;
    }

    @Override
    public void attachPresenter(RecentlyAudioContract.RecentlyAudioPresenter presenter) {
        // Builds a presenter bound to this view when the argument is null.
        if (presenter == null) {
            this.presenter = new RecentlyAudioPresenterImpl(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AudioCourseAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    /**
     * The endpoint is shared with the video lists; type "1" asks for audio.
     */
    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        // If building the body throws, the presenter is never called, so this page is not
        // requested.
        try {
            // user_token is taken from the inherited title field, and page is the base class's
            // current page number.
            object.put("user_token", title);
            object.put("type", "1");
            object.put("page", page);
            presenter.loadRecentAudio(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<AudioCourseInfo> list) {
        super.onDataLoaded(list);
        // On a refresh the old rows are cleared before the new page goes in; otherwise pages pile
        // up, so page 2's rows follow page 1's.
        if (isRefresh) adapter.clear();
        adapter.addAll(list);
    }
}
