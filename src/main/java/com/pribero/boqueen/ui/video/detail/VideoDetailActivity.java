/*
 * Plays the episodes of one course and reports how far each one was watched. initData stores the
 * course id before the base class starts the load. showDetail fills the description and two
 * episode lists with the same items, then starts the episode to resume. playingIndex is the state
 * shared by playEpisode, recordLearning, download and share, and it indexes both adapters alike.
 * Learning time is sent through recordLearning whenever an episode is left for another and on
 * every onPause, always before the player is released or paused.
 */
package com.pribero.boqueen.ui.video.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.pribero.boqueen.R;
import com.pribero.boqueen.app.AppConstants;
import com.pribero.boqueen.bean.ShareData;
import com.pribero.boqueen.bean.VideoCourseDetail;
import com.pribero.boqueen.bean.VideoCourseInfo;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.ui.download.video.VideoDownloadActivity;
import com.pribero.boqueen.ui.video.detail.adapter.SetsDetailAdapter;
import com.pribero.boqueen.ui.video.detail.adapter.SetsNumberAdapter;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.ShareDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One technique video course, looked up by the "video_id" extra. Its episodes play in the player
 * on top and can be downloaded; the time watched of an episode is recorded when it is left.
 */
public class VideoDetailActivity extends IBaseDetailActivity<VideoDetailContract.Presenter>
        implements VideoDetailContract.View {

    IjkVideoView videoView;
    ImageView videoDownload;
    ImageView videoShare;
    TextView videoDataFilter;
    TextView videoSetsFilter;
    TextView videoDataTitle;
    WebView videoDataWeb;
    LinearLayout videoDataContainer;
    RecyclerView setsNumberRecycler;
    RecyclerView setsDetailRecycler;
    LinearLayout videoSetsContainer;
    TextView lookDownload;

    /**
     * Sent as courses_id; it stays fixed for the screen's life.
     */
    private String courseId;
    /**
     * Both adapters get the same episode list, so one index means the same episode in each.
     */
    private SetsNumberAdapter numberAdapter;
    private SetsDetailAdapter detailAdapter;
    /**
     * Supplies the back button that finishes the screen and the thumbnail that playEpisode loads
     * the preview into.
     */
    private StandardVideoController controller;
    private ShareDialog shareDialog;
    /**
     * -1 until the first episode is played.
     */
    private int playingIndex = -1;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("video_id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_course_detail;
    }

    @Override
    public void attachPresenter(VideoDetailContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new VideoDetailPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        controller = new StandardVideoController(this);
        // The player's own back button closes the screen.
        controller.setVideoBackListener(this::finish);
        videoView.setVideoController(controller);
        videoView.setPlayerConfig(new PlayerConfig.Builder()
                .autoRotate()
                .usingSurfaceView()
                .savingProgress()
                .disableAudioFocus()
                .build());
        // Episode numbers show five to a row; both lists call playEpisode with the tapped
        // position.
        setsNumberRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        numberAdapter = new SetsNumberAdapter(this);
        numberAdapter.setOnItemClickListener(this::playEpisode);
        setsNumberRecycler.setAdapter(numberAdapter);
        setsDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new SetsDetailAdapter(this);
        detailAdapter.setOnItemClickListener(this::playEpisode);
        setsDetailRecycler.setAdapter(detailAdapter);
    }

    @Override
    protected void initData() {
        // Read before super.initData, which starts the first load.
        courseId = getIntent().getStringExtra("video_id");
        super.initData();
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_token", title);
            // Built inside the try, so a failed put sends nothing.
            object.put("courses_id", courseId);
            presenter.loadDetail(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDetail(VideoCourseDetail course) {
        multipleStatusView.a();
        // A null answer leaves whatever was shown before.
        if (course == null) {
            return;
        }
        videoDataTitle.setText(course.getCtitle());
        // The content is an HTML string, rendered as UTF-8 text/html without a base address.
        videoDataWeb.loadDataWithBaseURL(null, course.getCourses_content(), "text/html", "UTF-8", null);
        // Both lists are emptied before the empty check, so an answer without episodes leaves them
        // empty and nothing starts.
        numberAdapter.clear();
        detailAdapter.clear();
        if (course.getCourses_detail() == null || course.getCourses_detail().isEmpty()) {
            return;
        }
        numberAdapter.addAll(course.getCourses_detail());
        detailAdapter.addAll(course.getCourses_detail());
        // nownumber is the 1-based episode to go on with; anything out of range starts at the
        // first one.
        int index = course.getNownumber() - 1;
        // With five episodes, nownumber 3 gives index 2. Nownumber 0 gives -1 and 7 gives 6; both
        // are out of range, so play starts at index 0.
        playEpisode(index >= 0 && index < course.getCourses_detail().size() ? index : 0);
    }

    private void playEpisode(int index) {
        // Recorded first, while playingIndex and the player still describe the episode being left.
        recordLearning();
        playingIndex = index;
        numberAdapter.setSelectedPosition(index);
        detailAdapter.setSelectedPosition(index);
        VideoCourseInfo info = detailAdapter.getItem(index);
        // The old playback is released before the new address is set and started.
        videoView.release();
        // The episode's preview image is loaded through Glide into the controller's thumbnail.
        getRequestManager().load(info.getPreview_image()).apply(GlideOptions.getRecBannerOptions()).into(controller.getThumb());
        videoView.setUrl(info.getAv_url());
        videoView.setTitle(info.getTitle());
        videoView.start();
    }

    /**
     * Sends the seconds watched of the episode being played; nothing before the first one.
     */
    private void recordLearning() {
        // Nothing is sent before the first episode, or when the index falls outside the current
        // list.
        if (playingIndex < 0 || playingIndex >= detailAdapter.getCount()) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("user_token", title);
            object.put("courses_id", detailAdapter.getItem(playingIndex).getId());
            object.put("courses_type", "2");
            // Milliseconds become whole seconds by integer division, so 95500 ms gives "95".
            object.put("learning_time", String.valueOf(videoView.getCurrentPosition() / 1000));
            presenter.recordLearning(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_download:
                download();
                break;
            case R.id.video_share:
                share();
                break;
            case R.id.video_data_filter:
                // The two filters switch between the description panel and the episode panel; only
                // one is visible at a time.
                videoDataContainer.setVisibility(View.VISIBLE);
                videoSetsContainer.setVisibility(View.GONE);
                break;
            case R.id.video_sets_filter:
                videoDataContainer.setVisibility(View.GONE);
                videoSetsContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.look_download:
                startActivity(new Intent(this, VideoDownloadActivity.class));
                break;
        }
    }

    /**
     * Downloads the episode being played into the video folder, under its address as tag.
     */
    private void download() {
        // Nothing is downloaded before an episode has been played.
        if (playingIndex < 0) {
            return;
        }
        VideoCourseInfo info = detailAdapter.getItem(playingIndex);
        d.g.b.c_2 manager = d.g.b.c_2.b();
        if (manager.a(info.getAv_url()) != null) {
            showMessage("已在下载列表中");
            return;
        }
        manager.d(AppConstants.VIDEO_DIR);
        d.g.b.c_2.a(info.getAv_url(), d.g.a.c_2.b(info.getAv_url()))
                .a(info)
                .d()
                .a(info.getTitle())
                .a(new VideoDownloadListener(this))
                .e();
        showMessage("已加入下载");
    }

    private void share() {
        // Sharing needs an episode that has been played and its play_content_url.
        if (playingIndex < 0) {
            return;
        }
        VideoCourseInfo info = detailAdapter.getItem(playingIndex);
        if (TextUtils.isEmpty(info.getPlay_content_url())) {
            showMessage("暂时无法分享");
            return;
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
        }
        // The dialog is shown first, then given the episode's title, preview image and address.
        shareDialog.show();
        ShareData shareData = new ShareData();
        shareData.setName(info.getTitle());
        shareData.setDesc(info.getTitle());
        shareData.setImg_url(info.getPreview_image());
        shareData.setUrl(info.getPlay_content_url());
        shareDialog.setShareData(shareData);
    }

    @Override
    public void onBackPressed() {
        // The player leaves full screen first; the activity closes only when it does not.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // Time watched is sent every time the screen is left, before playback is paused.
        super.onPause();
        recordLearning();
        videoView.pause();
        if (shareDialog != null) {
            shareDialog.hideLoading();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy.
        videoView.release();
        super.onDestroy();
    }
}
