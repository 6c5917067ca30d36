/*
 * Searches audio and video courses by keyword and shows both result lists, or an empty view when
 * neither has items. A typed term goes from the enter button or HomeSearchKeyListener into
 * searchCourses, which wraps it in a JSON body for the presenter; the presenter's callback then
 * calls showSearchResult on the main thread. The activity also forwards activity results to
 * UMShareAPI and releases it on destroy, and on pause it closes any share dialog the audio adapter
 * holds.
 */
package com.pribero.boqueen.ui.search.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.HomeSearchInfo;
import com.pribero.boqueen.ui.audio.AudioCourseAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.video.VideoCourseAdapter;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeSearchActivity extends IBaseActivity<HomeSearchContract.Presenter> implements HomeSearchContract.View {

    @BindView(R.id.search_input) EditText searchInput;
    @BindView(R.id.empty_view) TextView emptyView;
    @BindView(R.id.audio_recycler) RecyclerView audioRecycler;
    @BindView(R.id.video_recycler) RecyclerView videoRecycler;

    private AudioCourseAdapter audioAdapter;
    private VideoCourseAdapter videoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Nested scrolling is turned off on both lists, and the video list lays its items out in a
        // two-column grid.
        audioRecycler.setNestedScrollingEnabled(false);
        audioRecycler.setLayoutManager(new LinearLayoutManager(this));
        videoRecycler.setNestedScrollingEnabled(false);
        videoRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        audioAdapter = new AudioCourseAdapter(this);
        audioRecycler.setAdapter(audioAdapter);
        videoAdapter = new VideoCourseAdapter(this, 1);
        videoRecycler.setAdapter(videoAdapter);

        searchInput.setOnKeyListener(new HomeSearchKeyListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results come back through onActivityResult, so they are passed on to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        audioAdapter.dismissShareDialog();
    }

    final void searchCourses() {
        String info = searchInput.getText().toString().trim();
        // Empty or space-only input shows a message and stops before the loading indicator
        // appears.
        if (TextUtils.isEmpty(info)) {
            showMessage("请输入搜索内容");
            return;
        }
        showLoading("搜索中...");

        // The body is a JSON object with a single "keyword" field, for example {"keyword":"piano"}
        // for the input "  piano  ".
        JSONObject object = new JSONObject();
        try {
            object.put("keyword", info);
            presenter.searchCourses(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Started without asking for a result, unlike SimpleSearchActivity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.enter_search_result, R.id.iv_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.enter_search_result:
                searchCourses();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void attachPresenter(HomeSearchContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new HomeSearchPresenter(this);
        }
    }

    @Override
    public void showSearchResult(HomeSearchInfo data) {
        dismissLoading();
        // The empty view is hidden as soon as either list has items; for example, 0 audio and 3
        // video hits hide it.
        if (data.getAudio_courses().size() != 0 || data.getVideo_courses().size() != 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        // Clearing before adding replaces the previous search's results instead of appending to
        // them.
        audioAdapter.clear();
        videoAdapter.clear();

        audioAdapter.addAll(data.getAudio_courses());
        videoAdapter.addAll(data.getVideo_courses());
    }
}
