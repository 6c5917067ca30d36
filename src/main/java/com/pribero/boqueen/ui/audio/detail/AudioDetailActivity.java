/*
 * Shows one audio course and drives its playback. loadData requests the detail, and
 * showAudioDetail fills the header, the HTML description and two adapters that hold the same
 * episode list, then starts an episode. playEpisode hands the episode to AudioPlayerService
 * through a start intent, while pause toggles go over EventBus in audioEventBean. The service
 * answers with AudioInfo events, which onAudioEvent turns into seek bar, time and button updates
 * and into the paused and ended flags. The EventBus registration made in initViews is undone in
 * onDestroy.
 */
package com.pribero.boqueen.ui.audio.detail;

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
import android.widget.SeekBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.audio.AudioEventType;
import com.pribero.boqueen.R;
import com.pribero.boqueen.audio.AudioPlayerService;
import com.pribero.boqueen.bean.AudioCourseDetail;
import com.pribero.boqueen.bean.AudioCourseInfo;
import com.pribero.boqueen.bean.ShareData;
import com.pribero.boqueen.bean.event.AudioEventBean;
import com.pribero.boqueen.bean.event.AudioInfo;
import com.pribero.boqueen.ui.audio.detail.adapter.SetsDetailAdapter;
import com.pribero.boqueen.ui.audio.detail.adapter.SetsNumberAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.util.FormatUtils;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.ShareDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One boutique audio course, looked up by the "audio_id" extra. Its episodes play through
 * AudioPlayerService, which records the learning time; the screen follows the service's events.
 */
public class AudioDetailActivity extends IBaseDetailActivity<AudioDetailContract.AudioDetailPresenterApi>
        implements AudioDetailContract.AudioDetailViewApi {

    TextView audioTitle;
    SeekBar audioSeek;
    ImageView audioOperate;
    ImageView audioShare;
    TextView audioDataFilter;
    TextView currTime;
    TextView totalTime;
    TextView audioSetsFilter;
    TextView audioDataTitle;
    WebView audioDataWeb;
    LinearLayout audioDataContainer;
    RecyclerView setsNumberRecycler;
    RecyclerView setsDetailRecycler;
    LinearLayout audioSetsContainer;
    RoundedImageView imAudioHeadIcon;
    TextView tvAudioHeadName;
    TextView tvAudioHeadExplain;
    ImageView imAudioLikeNom;
    TextView tvAudioLikeNum;

    /**
     * Reused for every event this screen posts to the service; AudioSeekBarListener uses it too.
     */
    AudioEventBean audioEventBean;

    /**
     * Read from the "audio_id" extra; it is the course id sent with every request and passed to
     * the service as audio_parent_id.
     */
    private String courseId;
    /**
     * The last loaded detail; it is null until the first answer arrives, and like does nothing
     * while it is null.
     */
    private AudioCourseDetail detail;
    private SetsNumberAdapter numberAdapter;
    private SetsDetailAdapter detailAdapter;
    private ShareDialog shareDialog;
    /**
     * Position of the current episode in both adapters; they hold the same list, so one index fits
     * both.
     */
    private int playingIndex;
    /**
     * ended is set when the episode finished or failed; the play button then starts it again.
     */
    private boolean paused, ended;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AudioDetailActivity.class);
        intent.putExtra("audio_id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_detail;
    }

    @Override
    public void attachPresenter(AudioDetailContract.AudioDetailPresenterApi presenter) {
        if (presenter == null) {
            this.presenter = new AudioDetailPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // The grid shows five episode numbers per row; the detail list below shows one episode per
        // row.
        setsNumberRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        numberAdapter = new SetsNumberAdapter(this);
        // Both adapters report the tapped position, which playEpisode uses directly as the episode
        // index.
        numberAdapter.setOnItemClickListener(this::playEpisode);
        setsNumberRecycler.setAdapter(numberAdapter);
        setsDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new SetsDetailAdapter(this);
        detailAdapter.setOnItemClickListener(this::playEpisode);
        setsDetailRecycler.setAdapter(detailAdapter);
        audioSeek.setOnSeekBarChangeListener(new AudioSeekBarListener(this));
    }

    @Override
    protected void initData() {
        // Read before super.initData, which starts the first load.
        courseId = getIntent().getStringExtra("audio_id");
        super.initData();
        // The click on this course is recorded once per visit.
        JSONObject object = new JSONObject();
        try {
            object.put("type", "1");
            object.put("inc_id", courseId);
            // title is sent as user_token here, as in every request this screen makes.
            object.put("user_token", title);
            presenter.collectAudio(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_token", title);
            object.put("courses_id", courseId);
            presenter.loadAudioDetail(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAudioDetail(AudioCourseDetail data) {
        multipleStatusView.a();
        // A null answer leaves the screen as it was.
        if (data == null) {
            return;
        }
        detail = data;
        tvAudioHeadName.setText(data.getLecturer_name());
        tvAudioHeadExplain.setText(data.getBrief());
        getRequestManager().load(data.getList_img_url())
                .apply(GlideOptions.withPlaceholder(R.mipmap.default_header_icon)).into(imAudioHeadIcon);
        tvAudioLikeNum.setText(String.valueOf(data.getThumbsup_num()));
        audioDataTitle.setText(data.getCtitle());
        audioDataWeb.loadDataWithBaseURL(null, data.getCourses_content(), "text/html", "UTF-8", null);
        // Both lists are emptied before the episode check, so a course with no episodes shows
        // empty lists and starts nothing.
        numberAdapter.clear();
        detailAdapter.clear();
        if (data.getCourses_detail() == null || data.getCourses_detail().isEmpty()) {
            return;
        }
        numberAdapter.addAll(data.getCourses_detail());
        detailAdapter.addAll(data.getCourses_detail());
        // nownumber is the 1-based episode to go on with; anything out of range starts at the
        // first one.
        int index = data.getNownumber() - 1;
        // For example, nownumber 3 with five episodes gives index 2, while nownumber 0 gives -1
        // and nownumber 7 gives 6, and both of those start at 0. Every load therefore starts
        // playback at once.
        playEpisode(index >= 0 && index < data.getCourses_detail().size() ? index : 0);
    }

    private void playEpisode(int index) {
        // The index must be valid in detailAdapter; showAudioDetail range-checks it, and the
        // adapters pass their own positions.
        playingIndex = index;
        numberAdapter.setSelectedPosition(index);
        detailAdapter.setSelectedPosition(index);
        AudioCourseInfo info = detailAdapter.getItem(index);
        audioTitle.setText(info.getTitle());
        // The service gets the episode's URL, title and id, plus this course's id as
        // audio_parent_id.
        Intent intent = new Intent(this, AudioPlayerService.class);
        intent.putExtra("audio_url", info.getAv_url());
        intent.putExtra("audio_title", info.getTitle());
        intent.putExtra("is_need_record", true);
        intent.putExtra("audio_id", info.getId());
        intent.putExtra("audio_parent_id", courseId);
        startService(intent);
        // The flags and the pause icon are reset before the service confirms; later AudioInfo
        // events correct them if playback does not start.
        paused = false;
        ended = false;
        audioOperate.setImageResource(R.drawable.ic_action_pause);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audio_operate:
                // With no episodes loaded there is nothing to play or pause.
                if (detailAdapter.getCount() == 0) {
                    return;
                }
                // After the end or an error, the tap restarts the current episode with a new start
                // intent instead of posting a toggle.
                if (ended) {
                    playEpisode(playingIndex);
                    return;
                }
                // The local flag flips first, and its new value is posted as the Boolean info, so
                // the service gets the state the button now shows.
                paused = !paused;
                if (audioEventBean == null) {
                    audioEventBean = new AudioEventBean(AudioEventType.EVENT_PAUSE_TOGGLE);
                }
                // The type is set on every tap because the shared bean may last have carried a
                // seek from AudioSeekBarListener.
                audioEventBean.setType(AudioEventType.EVENT_PAUSE_TOGGLE);
                audioEventBean.setInfo(paused);
                org.greenrobot.eventbus.EventBus.getDefault().post(audioEventBean);
                audioOperate.setImageResource(paused ? R.drawable.ic_action_play_arrow : R.drawable.ic_action_pause);
                break;
            case R.id.audio_share:
                share();
                break;
            case R.id.audio_data_filter:
                // The two tabs are exclusive: one container is shown and the other is hidden.
                audioDataContainer.setVisibility(View.VISIBLE);
                audioSetsContainer.setVisibility(View.GONE);
                break;
            case R.id.audio_sets_filter:
                audioDataContainer.setVisibility(View.GONE);
                audioSetsContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.im_audio_like_nom:
                like();
                break;
        }
    }

    private void share() {
        if (detailAdapter.getCount() == 0) {
            return;
        }
        AudioCourseInfo info = detailAdapter.getItem(playingIndex);
        // The page shared is the one of the episode at playingIndex; without a play_content_url
        // there is nothing to share, so only a message is shown.
        if (TextUtils.isEmpty(info.getPlay_content_url())) {
            showMessage("暂时无法分享");
            return;
        }
        // The dialog is created once and reused for later shares.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
        }
        shareDialog.show();
        ShareData shareData = new ShareData();
        shareData.setName(info.getTitle());
        shareData.setDesc(info.getTitle());
        shareData.setImg_url(info.getPreview_image());
        // Setting defaultImg keeps the dialog from falling back to the launcher icon.
        shareData.setDefaultImg(R.drawable.audio_course_share_icon);
        shareData.setUrl(info.getPlay_content_url());
        shareDialog.setShareData(shareData);
    }

    private void like() {
        if (detail == null) {
            return;
        }
        // A course already marked "1" gets only a message and no second request.
        if (TextUtils.equals(detail.getIs_like(), "1")) {
            showMessage("已点赞");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("user_token", title);
            object.put("courses_id", courseId);
            presenter.likeAudio(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The like request reports nothing back, so the count is raised here.
        detail.setIs_like("1");
        // Setting is_like first makes later taps stop at the check above; a count of 12 becomes
        // 13. A JSONException returns before this point and leaves the count as it was.
        detail.setThumbsup_num(detail.getThumbsup_num() + 1);
        tvAudioLikeNum.setText(String.valueOf(detail.getThumbsup_num()));
    }

    /**
     * The click record needs no change on screen.
     */
    @Override
    public void onCollectSuccess() {
    }

    /**
     * ThreadMode.MAIN delivers each report on the UI thread, so views can be changed here whatever
     * thread the service posts from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioEvent(AudioInfo info) {
        switch (info.getType()) {
            // playback error
            case 4098:
                showMessage("播放出错");
                audioOperate.setImageResource(R.drawable.ic_action_autorenew);
                // ended makes the next tap on the play button restart the episode.
                ended = true;
                break;
            // progress update
            case 4112:
                currTime.setText(FormatUtils.formatDuration(info.getCurrSecs()));
                // Positions and durations are milliseconds narrowed to int, which holds up to
                // about 24 days, so the seek bar's progress and max share one unit.
                audioSeek.setProgress((int) info.getCurrSecs());
                break;
            // duration available
            case 4105:
                totalTime.setText(FormatUtils.formatDuration(info.getDuration()));
                audioSeek.setMax((int) info.getDuration());
                break;
            // playback finished
            case 4100:
                audioOperate.setImageResource(R.drawable.ic_action_replay);
                ended = true;
                break;
            // full player state
            case 4114:
                totalTime.setText(FormatUtils.formatDuration(info.getDuration()));
                audioSeek.setMax((int) info.getDuration());
                currTime.setText(FormatUtils.formatDuration(info.getCurrSecs()));
                audioSeek.setProgress((int) info.getCurrSecs());
                // The service's value overwrites paused, so the screen matches the player even
                // after local toggles.
                paused = info.isPause();
                audioOperate.setImageResource(paused ? R.drawable.ic_action_play_arrow : R.drawable.ic_action_pause);
                break;
            // pause state changed
            case 4101:
                paused = info.isPause();
                audioOperate.setImageResource(paused ? R.drawable.ic_action_play_arrow : R.drawable.ic_action_pause);
                break;
            // player has to be started again
            case 4115:
                audioOperate.setImageResource(R.drawable.ic_action_autorenew);
                ended = true;
                break;
            // playback resumed
            case 4113:
                audioOperate.setImageResource(R.drawable.ic_action_pause);
                // Both flags are cleared, so the next tap on the play button toggles pause again
                // instead of restarting.
                ended = false;
                paused = false;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog exists only after a first share.
        if (shareDialog != null) {
            shareDialog.hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews; without it, EventBus would keep delivering
        // to, and holding, a destroyed activity.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
