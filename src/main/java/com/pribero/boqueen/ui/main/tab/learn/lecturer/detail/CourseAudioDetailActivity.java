/*
 * Shows one course's details and plays its audio. initData requests the detail and also sends a
 * collect request. showCourseDetail fills the title, like count, web content and banner, then
 * starts AudioPlayerService with the audio url. Playback is driven through EventBus: taps post
 * AudioEventBean commands, and AudioInfo events arrive on the main thread in onAudioEvent, which
 * updates the time labels, the seek bar and the paused, ended and needsReload flags. Those flags
 * decide what the next status-icon tap does. The EventBus registration lasts from initViews to
 * onDestroy.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.audio.AudioEventType;
import com.pribero.boqueen.R;
import com.pribero.boqueen.audio.AudioPlayerService;
import com.pribero.boqueen.bean.CourseDetail;
import com.pribero.boqueen.bean.event.AudioEventBean;
import com.pribero.boqueen.bean.event.AudioInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.FormatUtils;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.Logger;
import com.pribero.boqueen.util.NetUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseAudioDetailActivity extends IBaseActivity<CourseDetailContract.CourseDetailPresenter>
        implements CourseDetailContract.CourseDetailView {

    @BindView(R.id.course_name)           TextView    courseName;
    @BindView(R.id.course_praise)         TextView    coursePraise;
    @BindView(R.id.course_detail_web)     WebView     courseDetailWeb;
    @BindView(R.id.audio_banner)          ImageView   audioBanner;
    @BindView(R.id.curr_time)             TextView    currTime;
    @BindView(R.id.total_time)            TextView    totalTime;
    @BindView(R.id.audio_status_icon)     ImageView   audioStatusIcon;
    @BindView(R.id.audio_container)       FrameLayout audioContainer;
    @BindView(R.id.audio_seek_bar)        SeekBar     audioSeek;
    @BindView(R.id.schedule_container)    LinearLayout    scheduleContainer;

    private CourseDetail courseDetail;
    private String courseId;
    /**
     * A single command object, created on the first tap and reused by setting its type before each
     * post.
     */
    AudioEventBean audioEvent;
    /**
     * paused mirrors the player's pause state. ended is set on error, on finish or when a restart
     * is required. needsReload is set only by the restart-required event, and it makes the next
     * tap start the service again instead of posting a restart.
     */
    private boolean paused, ended, needsReload;


    /**
     * Progress uses the same seconds unit as the seek bar max, which is set from the duration.
     */
    private void updateProgress(AudioInfo audioInfo) {
        currTime.setText(FormatUtils.formatDuration(audioInfo.getCurrSecs()));
        audioSeek.setProgress((int) audioInfo.getCurrSecs());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_audio_detail;
    }

    /**
     * The reply arrives in showCourseDetail, which then starts playback.
     */
    private void loadCourseDetail(String courseId) {
        JSONObject params = new JSONObject();
        try {
            params.put("courses_id", courseId);
            presenter.loadCourseDetail(NetUtils.toRequestBody(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * All settings are applied before loadUrl, so the first page load already runs with JavaScript
     * and DOM storage enabled.
     */
    private void loadWebContent(String url) {
        WebSettings setting = courseDetailWeb.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setAllowFileAccess(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(true);
        setting.setUseWideViewPort(true);
        setting.setSupportMultipleWindows(true);
        setting.setDisplayZoomControls(false);
        setting.setAppCacheEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setAppCacheMaxSize(Long.MAX_VALUE);
        setting.setPluginState(WebSettings.PluginState.ON);
        courseDetailWeb.setWebChromeClient(new WebChromeClient());
        courseDetailWeb.loadUrl(url);
    }

    /**
     * Starts the service with url and title extras. courseDetail must already be set because its
     * title is read here. The icon handler calls this again when needsReload is set.
     */
    private void playAudio(String url) {
        Intent intent = new Intent(this, AudioPlayerService.class);
        intent.putExtra("audio_url", url);
        intent.putExtra("audio_title", courseDetail.getTitle());
        startService(intent);
    }

    private void praiseCourse() {
        // The loading indicator is dismissed in onPraiseSuccess.
        showLoading("点赞中...");
        JSONObject params = new JSONObject();
        try {
            params.put("courses_id", courseId);
            params.put("user_token", getCachedUserToken());
            presenter.praiseCourse(NetUtils.toRequestBody(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.audio_status_icon, R.id.course_praise, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audio_status_icon:
                // Three cases. While not ended, a tap toggles pause. After an end that needs no
                // reload, it posts a restart. After a restart-required event, it starts the
                // service again with the same url.
                if (!ended) {
                    // The local flag flips first so the posted value and the icon agree: paused
                    // true posts true and shows the play arrow.
                    paused = !paused;
                    if (audioEvent == null) {
                        audioEvent = new AudioEventBean(AudioEventType.EVENT_PAUSE_TOGGLE);
                    }
                    audioEvent.setType(AudioEventType.EVENT_PAUSE_TOGGLE);
                    audioEvent.setInfo(paused);
                    org.greenrobot.eventbus.EventBus.getDefault().post(audioEvent);
                    audioStatusIcon.setImageResource(paused ? R.drawable.ic_action_play_arrow : R.drawable.ic_action_pause);
                } else if (!needsReload) {
                    if (audioEvent == null) {
                        // Posts a restart command rather than starting the service, then resets
                        // both flags and shows the progress row again.
                        audioEvent = new AudioEventBean(AudioEventType.EVENT_RESTART);
                    }
                    audioEvent.setType(AudioEventType.EVENT_RESTART);
                    org.greenrobot.eventbus.EventBus.getDefault().post(audioEvent);
                    audioStatusIcon.setImageResource(R.drawable.ic_action_pause);
                    ended = false;
                    paused = false;
                    scheduleContainer.setVisibility(View.VISIBLE);
                } else {
                    // Requires courseDetail to be loaded; it starts the service again with the
                    // same audio url instead of posting a command.
                    playAudio(courseDetail.getVideo_url());
                    audioStatusIcon.setImageResource(R.drawable.ic_action_pause);
                    ended = false;
                    paused = false;
                    scheduleContainer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.course_praise:
                praiseCourse();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // The indicator is dismissed in showCourseDetail, including when the detail is null.
        showLoading("加载中...");
        courseId = getIntent().getStringExtra("course_id");
        loadCourseDetail(courseId);
        // Alongside the detail request, sends a collect request with type "5" and the course id as
        // inc_id.
        JSONObject params = new JSONObject();
        try {
            params.put("type", "5");
            params.put("inc_id", courseId);
            params.put("user_token", getCachedUserToken());
            presenter.collectCourse(NetUtils.toRequestBody(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here so AudioInfo events can reach onAudioEvent from the start.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void attachPresenter(CourseDetailContract.CourseDetailPresenter presenter) {
        // A presenter is created only when none is supplied, and it takes this activity as its
        // view.
        if (presenter == null) {
            super.presenter = new CourseDetailPresenterImpl(this);
        }
    }

    @SuppressLint("SetTextI18n") @Override
    public void showCourseDetail(CourseDetail detail) {
        dismissLoading();
        // A null detail stops here, before courseDetail is set or playback starts.
        if (detail == null) {
            return;
        }
        this.courseDetail = detail;
        courseName.setText(detail.getTitle());
        coursePraise.setText(detail.getLikenum());
        // The encoding is set before loadWebContent loads the url.
        courseDetailWeb.getSettings().setDefaultTextEncodingName("UTF-8") ;
        loadWebContent(detail.getContent_url());
        getRequestManager().load(detail.getPreview_image()).apply(GlideOptions.getRecBannerOptions()).into(audioBanner);
        // Playback starts only after courseDetail is assigned, because playAudio reads its title.
        startPlayback();
    }

    private void startPlayback() {
        playAudio(courseDetail.getVideo_url());
        // The seek listener is attached once playback is requested, and it is given this activity.
        audioSeek.setOnSeekBarChangeListener(new CourseAudioSeekListener(this));
    }

    @Override
    public void onPraiseSuccess() {
        dismissLoading();
        showMessage("点赞成功");
        // The new count is derived from the loaded likenum rather than fetched again: a likenum of
        // "7" shows 8.
        int count = Integer.parseInt(courseDetail.getLikenum()) + 1;
        coursePraise.setText(count + "");
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so views are updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioEvent(AudioInfo info) {
        // The cases keep the icon in line with the flags: play arrow when paused, pause while
        // playing, replay after finish, and renew after an error or a required restart.
        switch (info.getType()) {
            // playback error
            case 4098:
                showMessage("播放出错");
                audioStatusIcon.setImageResource(R.drawable.ic_action_autorenew);
                // ended without needsReload means the next tap posts a restart instead of toggling
                // pause.
                ended = true;
                scheduleContainer.setVisibility(View.GONE);
                break;
            // progress update
            case 4112:
                Logger.debug("Music", "total secs:  " + info.getDuration() + "  curr secs:  " + info.getCurrSecs());
                updateProgress(info);
                break;
            // duration available
            case 4105:
                Logger.debug("Music", "total secs:  " + info.getDuration() + "  curr secs:  " + info.getCurrSecs());
                totalTime.setText(FormatUtils.formatDuration(info.getDuration()));
                // The max is in the same seconds unit as the progress that updateProgress sets.
                audioSeek.setMax((int) info.getDuration());
                break;
            // playback finished
            case 4100:
                showMessage("播放完成");
                audioStatusIcon.setImageResource(R.drawable.ic_action_replay);
                ended = true;
                scheduleContainer.setVisibility(View.GONE);
                break;
            // full player state
            case 4114:
                totalTime.setText(FormatUtils.formatDuration(info.getDuration()));
                audioSeek.setMax((int) info.getDuration());
                updateProgress(info);
                // The pause state comes from the event and overrides the local toggle.
                paused = info.isPause();
                audioStatusIcon.setImageResource(paused ? R.drawable.ic_action_play_arrow : R.drawable.ic_action_pause);
                break;
            // pause state changed
            case 4101:
                paused = info.isPause();
                audioStatusIcon.setImageResource(paused ? R.drawable.ic_action_play_arrow : R.drawable.ic_action_pause);
                break;
            // player has to be started again
            case 4115:
                audioStatusIcon.setImageResource(R.drawable.ic_action_autorenew);
                ended = true;
                // needsReload makes the next icon tap call playAudio again instead of posting a
                // restart.
                needsReload = true;
                scheduleContainer.setVisibility(View.GONE);
                break;
            // playback resumed
            case 4113:
                audioStatusIcon.setImageResource(R.drawable.ic_action_pause);
                // Clearing ended returns the next tap to pause toggling.
                ended = false;
                paused = false;
                scheduleContainer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further AudioInfo delivery to this activity.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
