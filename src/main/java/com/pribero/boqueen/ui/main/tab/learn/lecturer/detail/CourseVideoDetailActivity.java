/*
 * Video course detail screen. initData reads course_id from the intent, requests the detail, sends
 * a collectCourse request of type "5" and prepares the download object. The detail arrives in
 * showCourseDetail, which fills in the title, like count and web page and only then sets up the
 * player. The player prefers a finished local download of the video URL over the remote address
 * when that file still exists. Lifecycle callbacks pause, resume and release the player, and
 * onNewIntent releases it and reloads for the new course id.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.pribero.boqueen.R;
import com.pribero.boqueen.app.AppConstants;
import com.pribero.boqueen.bean.CourseDetail;
import com.pribero.boqueen.bean.VideoInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.download.video.VideoDownloadActivity;
import com.pribero.boqueen.ui.main.tab.learn.data.DownloadListener;
import com.pribero.boqueen.util.FileIntentUtils;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseVideoDetailActivity
    extends IBaseActivity<CourseDetailContract.CourseDetailPresenter>
    implements CourseDetailContract.CourseDetailView {
  @BindView(R.id.video_view)
  IjkVideoView videoView;
  @BindView(R.id.course_name)
  TextView courseName;
  @BindView(R.id.course_praise)
  TextView coursePraise;
  @BindView(R.id.course_detail_web)
  WebView courseDetailWeb;

  private String courseId;
  /**
   * Assigned in initData, and queried in initVideoPlayer with the detail's video URL to find a
   * finished local copy.
   */
  private d.g.b.c_2 downloadManager;
  /**
   * Null until showCourseDetail receives a non-null detail; onViewClicked checks for this and
   * initVideoPlayer relies on it being set.
   */
  private CourseDetail courseDetail;

  @Override protected int getLayoutId() {
    return R.layout.activity_course_video_detail;
  }

  @Override protected void initData() {
    // Tapping the course title opens VideoDownloadActivity.
    courseName.setOnClickListener(v -> {
      Intent intent = new Intent(this, VideoDownloadActivity.class);
      startActivity(intent);
    });

    // The dialog is dismissed in showCourseDetail when the detail response arrives.
    showLoading("加载中...");
    courseId = getIntent().getStringExtra("course_id");

    // presenter must already be attached at this point, because fetchCourseDetail calls it
    // directly.
    fetchCourseDetail(courseId);

    JSONObject requestBody = new JSONObject();
    try {
      // All request values are sent as JSON strings; user_token is taken from
      // getCachedUserToken().
      requestBody.put("type", "5");
      requestBody.put("inc_id", courseId);
      requestBody.put("user_token", getCachedUserToken());
      presenter.collectCourse(NetUtils.toRequestBody(requestBody));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // The object returned here is kept in downloadManager for the lookup in initVideoPlayer.
    downloadManager = d.g.b.c_2.b();
    downloadManager.d(AppConstants.VIDEO_DIR);
    downloadManager.d().a(3);

    d.g.b.c_2.a(d.g.a.f.i.k().a(13));
  }

  @Override protected void initViews() {
    super.initViews();
  }

  @Override public void attachPresenter(CourseDetailContract.CourseDetailPresenter presenter) {
    if (presenter == null) {
      super.presenter = new CourseDetailPresenterImpl(this);
    }
  }

  @SuppressLint("SetTextI18n") @Override
  public void showCourseDetail(CourseDetail courseDetail) {
    // Loading is dismissed before the null check, so a null detail still clears the dialog.
    dismissLoading();

    if (courseDetail == null) {
      return;
    }

    this.courseDetail = courseDetail;
    courseName.setText(courseDetail.getTitle());
    // The like count is a String here, and onPraiseSuccess later parses this same value as an int.
    coursePraise.setText(courseDetail.getLikenum());
    courseDetailWeb.getSettings().setDefaultTextEncodingName("UTF-8");
    loadWebContent(courseDetail.getContent_url());

    // Player setup comes last because initVideoPlayer reads courseDetail, which has just been
    // assigned.
    initVideoPlayer();
  }

  /**
   * Sends {"courses_id": id} to loadCourseDetail, and the reply comes back through
   * CourseDetailCallback into showCourseDetail. The same path runs again from onNewIntent.
   */
  private void fetchCourseDetail(String courseId) {
    JSONObject requestBody = new JSONObject();
    try {
      requestBody.put("courses_id", courseId);
      presenter.loadCourseDetail(NetUtils.toRequestBody(requestBody));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private String wrapHtml(String content) {
    return "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>"
        + content + "</body></html>";
  }

  /**
   * All settings are applied before loadUrl so that they take effect for this page. Zoom is
   * disabled and the on-screen zoom controls are hidden, while wide-viewport layout, DOM storage
   * and the app cache are enabled. A default WebChromeClient is installed so that chrome callbacks
   * from the page are handled.
   */
  private void loadWebContent(String url) {
    WebSettings webSettings = courseDetailWeb.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setAllowFileAccess(true);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSettings.setSupportZoom(false);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setSupportMultipleWindows(true);
    webSettings.setDisplayZoomControls(false);
    webSettings.setAppCacheEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setGeolocationEnabled(true);
    webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
    webSettings.setPluginState(WebSettings.PluginState.ON);

    courseDetailWeb.setWebChromeClient(new WebChromeClient());
    courseDetailWeb.loadUrl(url);
  }

  @OnClick({ R.id.course_praise }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.course_praise:
        // Nothing to download until the detail has loaded.
        if (courseDetail != null) {
          startDownload(courseDetail.getVideo_url(), courseDetail.getTitle());
        }
        break;
    }
  }

  private void startDownload(String url, String name) {
    VideoInfo info = new VideoInfo();
    d.g.b.c_2.a(url, d.g.a.c_2.b(url)).a(13)
        .a(info)
        .d()
        .a(name)
        .a(new DownloadListener())
        .e();
  }

  private void praiseCourse() {
    showLoading("点赞中...");
    JSONObject requestBody = new JSONObject();
    try {
      requestBody.put("courses_id", courseId);
      requestBody.put("user_token", getCachedUserToken());
      presenter.praiseCourse(NetUtils.toRequestBody(requestBody));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows one more than the like count held in courseDetail. For example, a likenum of "12" puts
   * "13" on the label; courseDetail itself keeps "12".
   */
  @Override public void onPraiseSuccess() {
    dismissLoading();
    showMessage("点赞成功");

    // 点赞数自增
    int likeCount = Integer.parseInt(courseDetail.getLikenum());
    likeCount++;

    coursePraise.setText(likeCount + "");
  }

  /**
   * This is called only from showCourseDetail, after courseDetail has been assigned.
   */
  private void initVideoPlayer() {
    // 创建控制器
    StandardVideoController controller = new StandardVideoController(this);
    // The controller's back action closes the activity.
    controller.setVideoBackListener(this::finish);
    // The detail's preview image is loaded into the controller's thumbnail while the video is not
    // yet playing.
    getRequestManager().load(courseDetail.getPreview_image())
        .apply(GlideOptions.getRecBannerOptions())
        .into(controller.getThumb());
    videoView.setVideoController(controller);//设置控制器

    //配置播放器
    PlayerConfig playerConfig = new PlayerConfig.Builder().autoRotate()
        .usingSurfaceView()
        .savingProgress()
        .disableAudioFocus()
        .build();
    videoView.setPlayerConfig(playerConfig);

    videoView.setTitle(courseDetail.getTitle());

    // 检查是否下载完成，如果下载则使用本地播放地址
    String url = courseDetail.getVideo_url();
    // The download record is looked up by the same video URL that startDownload uses. The remote
    // URL is kept unless the record's status equals FINISH and the file at its filePath still
    // exists; in that case a URI built from the file by FileIntentUtils is played instead.
    d.g.b.a.j downloadTask = downloadManager.a(courseDetail.getVideo_url());
    if (downloadTask != null) {
      d.g.a.j.f_2 info = downloadTask.b;
      if (info.status == d.g.a.j.f_2.FINISH) {
        String filePath = info.filePath;
        File file = new File(filePath);
        if (file.exists()) {

          url = FileIntentUtils.getUriForFile(this, file).toString();
        }
      }
    }

    //设置视频地址
    videoView.setUrl(url);
  }

  @Override public void onBackPressed() {
    // The player gets the back press first, and the activity handles it only when the player
    // returns false.
    if (!videoView.onBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Returning to portrait calls getStatusBarMode again.
    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      getStatusBarMode();
    }
  }

  @Override protected void onDestroy() {
    // The player is released before the base class tears the activity down.
    videoView.release();
    super.onDestroy();
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Current playback is released before the new course loads, and showCourseDetail then rebuilds
    // the controller and URL for the new detail.
    videoView.release();

    courseId = intent.getStringExtra("course_id");

    fetchCourseDetail(courseId);
  }

  @Override protected void onPause() {
    super.onPause();
    // Playback pauses whenever the activity leaves the foreground and resumes in onResume.
    videoView.pause();
  }

  @Override protected void onResume() {
    super.onResume();
    videoView.resume();
  }
}
