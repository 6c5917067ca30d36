/*
 * Shows one official event's header and its paged list of submitted audio, and lets the user play,
 * like, delete and upload entries. initViews reads the event from the intent and builds the
 * adapter; initData registers with EventBus and requests the first list page and the store info,
 * whose replies come back through the OfficialDetailView callbacks. Playback runs in
 * AudioPlayerService: playingPosition marks the selected row, and the player events received by
 * onAudioEvent update that row's icon. Changing the sort order or uploading stops playback and
 * reloads from page 1, while the load-more hook fetches further pages and appends them.
 */
package com.pribero.boqueen.ui.main.tab.learn.official.detail;

import static com.pribero.boqueen.util.NetUtils.toRequestBody;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ess.filepicker.model.EssFile;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.b_2;
import com.pribero.boqueen.audio.AudioEventType;
import com.pribero.boqueen.R;
import com.pribero.boqueen.audio.AudioPlayerService;
import com.pribero.boqueen.bean.ColumnAudio;
import com.pribero.boqueen.bean.ColumnAudio.ColumnAudioInfo;
import com.pribero.boqueen.bean.OfficialEventInfo;
import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.bean.event.AudioEventBean;
import com.pribero.boqueen.bean.event.AudioInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.main.tab.learn.official.detail.AudioColumnAdapter.AudioColumnListener;
import com.pribero.boqueen.ui.main.tab.learn.official.detail.OfficialDetailContract.OfficialDetailPresenter;
import com.pribero.boqueen.ui.main.tab.learn.official.detail.OfficialDetailContract.OfficialDetailView;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.Logger;
import com.pribero.boqueen.view.dialog.AudioAddDialog;
import com.pribero.boqueen.view.dialog.AudioAddDialog.AudioSubmitListener;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OfficialDetailActivity extends IBaseActivity<OfficialDetailPresenter> implements OfficialDetailView, AudioSubmitListener, AudioColumnListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.official_banner)
    ImageView officialBanner;

    @BindView(R.id.official_title)
    TextView officialTitle;

    @BindView(R.id.official_desc)
    TextView officialDesc;

    @BindView(R.id.official_participate_number)
    TextView officialParticipateNumber;

    @BindView(R.id.official_detail)
    TextView officialDetail;

    @BindView(R.id.column_audio_recycler)
    RecyclerView columnAudioRecycler;

    @BindView(R.id.official_participate)
    TextView officialParticipate;

    @BindView(R.id.time_filter_info)
    TextView timeFilterInfo;

    @BindView(R.id.time_filter_line)
    View timeFilterLine;

    @BindView(R.id.hot_filter_info)
    TextView hotFilterInfo;

    @BindView(R.id.hot_filter_line)
    View hotFilterLine;

    /**
     * When true, the next showAudioList clears the adapter before adding rows. reloadList sets it
     * and the load-more hook clears it, so the first load, with it false, simply fills the empty
     * adapter.
     */
    private boolean isRefreshing;
    /**
     * 1-based page number sent with each list request; showAudioList compares it with the server's
     * page count.
     */
    private int page = 1;
    private String userToken;
    private OfficialEventInfo event;
    private AudioColumnAdapter audioAdapter;
    /**
     * Sent as sort_type "2" when true and "1" when false; the filter taps flip it and reload.
     */
    private boolean sortByTime = true;
    /**
     * Adapter index of the row whose audio was last started, or -1 when none is selected.
     * onAudioDeleted shifts it so that it keeps pointing at the same item.
     */
    private int playingPosition = -1;
    /**
     * Row whose icon was reset the last time a different row was started; stopPlayback sets it
     * back to -1.
     */
    private int lastPlayingPosition = -1;
    /**
     * Pause flag that repeated taps on the selected row toggle and that some player events
     * overwrite; its value is posted with the pause-toggle event.
     */
    private boolean isPaused;
    /**
     * Created on first use and reused for every pause-toggle post.
     */
    private AudioEventBean playEvent;
    private SureCancelDialog deleteDialog;
    private AudioAddDialog audioSubmitDialog;
    private StoreInfo storeInfo;

    /**
     * Request code matched in onActivityResult; a result with this code puts the picked file's
     * path into the submit dialog.
     */
    public static final int REQUEST_AUDIO_PICK = 0x000000001;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        userToken = getCachedUserToken();
        event = (OfficialEventInfo) getIntent().getSerializableExtra("official_event_info");
        if (event != null) {
            getRequestManager().load(event.getImg_url())
                    .apply(GlideOptions.getBannerOptions())
                    .into(officialBanner);
            officialTitle.setText(event.getTitle());
            officialDesc.setText(event.getBrief());
            officialParticipateNumber.setText("参与：" + event.getJoin_num());
            officialDetail.setText(event.getIntroduce());
        }

        columnAudioRecycler.setNestedScrollingEnabled(false);
        // Change animations are turned off below, so the notifyItemChanged calls for play icons
        // and like counts redraw the row in place without a fade.
        columnAudioRecycler.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) columnAudioRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        audioAdapter = new AudioColumnAdapter(this);
        columnAudioRecycler.setAdapter(audioAdapter);
        audioAdapter.setOnAudioColumnListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Needed for the onAudioEvent subscription; onDestroy unregisters.
        EventBus.getDefault().register(this);
        requestAudioList();
        requestStoreInfo();
        // Load the next page
        refreshLayout.a((b_2) layout -> {
            // page is advanced before the request, and isRefreshing is cleared so that the reply
            // is appended to the current rows rather than replacing them.
            page ++;
            isRefreshing = false;
            requestAudioList();
        });
    }

    @Override
    public void attachPresenter(OfficialDetailPresenter presenter) {
        // Creates an OfficialDetailPresenterImpl bound to this view only when the argument is
        // null; otherwise super.presenter is left unchanged.
        if (presenter == null) {
            super.presenter = new OfficialDetailPresenterImpl(this);
        }
    }

    @Override
    public void showAudioList(ColumnAudio columnAudio) {
        // This runs before the null check, so the refresh layout is called for null replies too.
        refreshLayout.d();
        if (columnAudio == null) {
            return;
        }
        // Rows are cleared only on a reload, so a load-more reply keeps the earlier pages.
        if (isRefreshing) {
            audioAdapter.clear();
        }
        audioAdapter.addAll(columnAudio.getJoin_list());
        // Passes true once the requested page has reached the server's page count: page 3 with
        // page_count 3 gives true, and page 2 gives false.
        refreshLayout.a(page >= columnAudio.getPage_count());
    }

    @Override
    public void showStoreInfo(StoreInfo storeInfo) {
        if (storeInfo == null) {
            return;
        }
        // Handed to AudioAddDialog when that dialog is first created; a null reply keeps the
        // previous value.
        this.storeInfo = storeInfo;
    }

    @Override
    public void onAudioPlayRecorded(int position) {
    }

    /**
     * The reply is not read, so the row is updated locally. If islike is "1" it becomes "0" and
     * likenum drops by one (5 becomes 4); otherwise it becomes "1" and likenum rises (5 becomes
     * 6). likenum must parse as an integer, or parseInt throws NumberFormatException.
     */
    @Override
    public void onAudioLiked(int position) {
        dismissLoading();
        ColumnAudioInfo info = audioAdapter.getItem(position);
        int count = Integer.parseInt(info.getLikenum());
        if (TextUtils.equals(info.getIslike(), "1")) {
            showMessage("取消成功");
            info.setIslike("0");
            info.setLikenum(String.valueOf(--count));
        }else {
            showMessage("点赞成功");
            info.setIslike("1");
            info.setLikenum(String.valueOf(++count));
        }
        audioAdapter.notifyItemChanged(position);
    }

    @Override
    public void onAudioDeleted(int position) {
        dismissLoading();
        showMessage("删除成功");
        // Checked before remove. Deleting the selected row stops it, playing or paused. Example:
        // playing row 5, delete row 2, and row 4 is now the playing one.
        if (position == playingPosition) {
            // stopPlayback also resets the icon of the row about to be removed and sets
            // playingPosition to -1.
            stopPlayback();
        }else {
            if (playingPosition > position) {
                playingPosition --;
            }
        }
        // Runs after playingPosition was adjusted; removing the item moves every later row up by
        // one, which matches the decrement above.
        audioAdapter.remove(audioAdapter.getItem(position));
    }

    @Override
    public void onUploadSuccess() {
        dismissLoading();
        showMessage("上传成功");
        // Reloads from page 1 so the new upload can appear under the current sort order.
        reloadList();
    }

    /**
     * Builds the list request from the event id, user token, sort order and page. event must be
     * non-null here because getId is called on it. If a put throws, the exception is only printed
     * and no request is sent.
     */
    private void requestAudioList() {
        JSONObject object = new JSONObject();
        try {
            object.put("activityid", event.getId());
            object.put("user_token", userToken);
            object.put("sort_type", sortByTime? "2" : "1");
            object.put("page", page);
            presenter.loadAudioList(toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void requestStoreInfo() {
        JSONObject object = new JSONObject();
        try {
            // The cached user token is sent under the store_token key; the reply arrives in
            // showStoreInfo.
            object.put("store_token", getCachedUserToken());
            presenter.loadStoreInfo(toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A sort button acts only when it switches away from the current order, so tapping the active
     * filter does not reload. The active filter gets theme_text and its underline, and the other
     * one gets light_text and no underline.
     */
    @OnClick({R.id.time_filter, R.id.hot_filter, R.id.official_participate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.official_participate:
                // The dialog is created once and reused; every opening shows it, resets it and
                // stops any playback.
                if (audioSubmitDialog == null) {
                    audioSubmitDialog = new AudioAddDialog(this, storeInfo);
                    audioSubmitDialog.setOnAudioSubmitListener(this);
                }
                audioSubmitDialog.show();
                audioSubmitDialog.reset();
                stopPlayback();
                break;
            case R.id.time_filter:
                if (!sortByTime) {
                    sortByTime = true;
                    timeFilterInfo.setTextColor(ContextCompat.getColor(this, R.color.theme_text));
                    timeFilterLine.setVisibility(View.VISIBLE);
                    hotFilterInfo.setTextColor(ContextCompat.getColor(this, R.color.light_text));
                    hotFilterLine.setVisibility(View.GONE);
                    reloadList();
                }
                break;
            case R.id.hot_filter:
                if (sortByTime) {
                    sortByTime = false;
                    timeFilterInfo.setTextColor(ContextCompat.getColor(this, R.color.light_text));
                    timeFilterLine.setVisibility(View.GONE);
                    hotFilterInfo.setTextColor(ContextCompat.getColor(this, R.color.theme_text));
                    hotFilterLine.setVisibility(View.VISIBLE);
                    reloadList();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. For the pick code, the first entry of the returned selection
        // list is used, so data must be present and the list must not be empty.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_AUDIO_PICK:
                setAudioPath(data.<EssFile>getParcelableArrayListExtra("extra_result_selection")
                        .get(0).a());
                break;
        }
    }

    @Override
    public void onSubmit(String title, String audioPath) {
        // The loading indicator stays up until onUploadSuccess dismisses it.
        showLoading("上传音频中...");
        presenter.uploadAudio(userToken, event.getId(), title, audioPath);
    }

    /**
     * audioSubmitDialog must already exist, which means the participate button was tapped before
     * the picker returned.
     */
    private void setAudioPath(String audioPath) {
        Logger.debug("AudioPath", audioPath);
        audioSubmitDialog.setAudioPath(audioPath);
    }

    private void reloadList() {
        // Playback is stopped first because the rows about to be replaced would leave
        // playingPosition pointing at a different item. Page 1 is then requested with isRefreshing
        // set, so showAudioList clears the adapter.
        stopPlayback();
        page = 1;
        isRefreshing = true;
        requestAudioList();
    }

    @Override
    public void onLikeClicked(int position) {
        JSONObject object = new JSONObject();
        try {
            // The row id is sent as activity_id; the position travels with the request and comes
            // back to onAudioLiked.
            showLoading("操作中...");
            object.put("user_token", userToken);
            object.put("activity_id", audioAdapter.getItem(position).getId());
            presenter.praiseAudio(toRequestBody(object), position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPlayClicked(int position) {
        // Tapping a different row starts new playback; tapping the selected row again toggles
        // pause instead.
        if (playingPosition != position) {
            // The previous row is reset only when it is not -1 and differs from
            // lastPlayingPosition. Example: with row 2 playing, a tap on row 4 sets row 2 to not
            // playing, makes lastPlayingPosition 2 and playingPosition 4.
            if (playingPosition != lastPlayingPosition &&
                    playingPosition != -1) {
                lastPlayingPosition = playingPosition;
                audioAdapter.getItem(lastPlayingPosition).setPlaying(false);
                audioAdapter.notifyItemChanged(lastPlayingPosition);
            }
            playingPosition = position;
            // A new track starts unpaused. Its row icon is not changed here but when onAudioEvent
            // receives a player event that calls updatePlayState(true).
            isPaused = false;
            ColumnAudioInfo info = audioAdapter.getItem(playingPosition);
            playAudio(info.getAudio_url(), info.getTitle());
            // Called after playingPosition is set, because recordPlay sends that field with the
            // request.
            recordPlay(info.getId());
        }else {
            // Same item again: toggle pause and tell the player
            isPaused = !isPaused;
            if (playEvent == null) {
                playEvent = new AudioEventBean(AudioEventType.EVENT_PAUSE_TOGGLE);
            }
            playEvent.setType(AudioEventType.EVENT_PAUSE_TOGGLE);
            // The new pause flag is sent with EVENT_PAUSE_TOGGLE, and the row icon is updated
            // right away: playing when not paused.
            playEvent.setInfo(isPaused);
            EventBus.getDefault().post(playEvent);
            updatePlayState(!isPaused);
        }
    }

    @Override
    public void onDeleteClicked(int position) {
        // The dialog is reused, but the sure listener is replaced on every call so it holds the
        // current position. The row id is read when the user confirms, not when the dialog opens.
        if (deleteDialog == null) {
            deleteDialog = new SureCancelDialog(this);
        }
        deleteDialog.show();
        deleteDialog.setContentTitle("确认删除该专栏音频");
        deleteDialog.setOnSureListener(() -> {
            JSONObject object = new JSONObject();
            try {
                showLoading("删除中...");
                object.put("byagentid", audioAdapter.getItem(position).getId());
                presenter.deleteAudio(toRequestBody(object), position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Sends the row id as activity_id, together with playingPosition as it is at call time.
     */
    private void recordPlay(String audioId) {
        JSONObject object = new JSONObject();
        try {
            object.put("user_token", userToken);
            object.put("activity_id", audioId);
            presenter.recordPlay(toRequestBody(object), playingPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void playAudio(String audioUrl, String audioTitle) {
        startAudioService(audioUrl, audioTitle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The order matters: updatePlayState reads playingPosition, so the current row's icon is reset
     * before both positions are cleared to -1. isPaused is set to true so that the next tap starts
     * fresh.
     */
    private void stopPlayback() {
        stopAudioService();
        isPaused = true;
        updatePlayState(false);
        playingPosition = -1;
        lastPlayingPosition = -1;
    }

    // Player state events, keyed by type code
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioEvent(AudioInfo event) {
        // Delivered on the main thread, so the adapter can be changed directly. The parameter
        // event hides the event field inside this method. Each code sets the selected row's icon
        // through updatePlayState, copies the pause flag, or only logs; codes not listed are
        // ignored.
        switch (event.getType()) {
            case 4105:
                Logger.debug("Music", "total secs:  " + event.getDuration() + "  " + "curr secs:  " +
                event.getCurrSecs());
                updatePlayState(true);
                break;
            case 4101:
                isPaused = event.isPause();
                updatePlayState(!event.isPause());
                break;
            case 4100:
                showMessage("播放完成");
                updatePlayState(false);
                break;
            case 4112:
                Logger.debug("Music", "total secs:  " + event.getDuration() + "  " + "curr secs:  " +
                event.getCurrSecs());
                break;
            case 4113:
                updatePlayState(false);
                break;
            case 4114:
                updatePlayState(true);
                isPaused = event.isPause();
                break;
            case 4115:
                updatePlayState(false);
                break;
        }
    }

    private void updatePlayState(boolean playing) {
        // Does nothing when no row is selected or the index is past the end of the list, for
        // example after a reload returned fewer rows. Otherwise it sets the item's flag and
        // rebinds the row, so the adapter shows the play or pause icon.
        if (playingPosition != -1 && playingPosition < audioAdapter.getCount()) {
            audioAdapter.getItem(playingPosition).setPlaying(playing);
            audioAdapter.notifyItemChanged(playingPosition);
        }
    }

    private void startAudioService(String audioPath, String audioTitle) {
        // The URL and title go in as extras. Starting a service that is already running hands the
        // new intent to the running instance rather than starting a second one.
        Intent intent = new Intent(this, AudioPlayerService.class);
        intent.putExtra("audio_url", audioPath);
        intent.putExtra("audio_title", audioTitle);
        startService(intent);
    }

    private void stopAudioService() {
        stopService(new Intent(this, AudioPlayerService.class));
    }
}
