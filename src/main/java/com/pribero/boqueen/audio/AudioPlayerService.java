/*
 * Runs background playback of a single audio URL on an IjkMediaPlayer, shows a custom notification
 * with pause/resume and close buttons, and reports state to the UI by posting AudioInfo over
 * EventBus. onCreate builds the player, registers for EventBus, builds the notification and
 * registers ControlReceiver for the button broadcasts. Each onStartCommand reads the URL, title
 * and recording flags from the Intent. It then either syncs the UI (same URL), swaps the source
 * (new URL) or starts first playback together with a ServiceProgressThread. Commands arrive both
 * as notification broadcasts and as AudioEventBean events. One shared AudioInfo object is mutated
 * and re-posted for every event. onDestroy reports learning progress, then tears down the
 * notification, receiver and player, and ends the thread through the stopped flag.
 */
package com.pribero.boqueen.audio;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.event.AudioEventBean;
import com.pribero.boqueen.bean.event.AudioInfo;
import com.pribero.boqueen.network.RetrofitProvider;
import com.pribero.boqueen.api.LearningCenterApi;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.util.Logger;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.PrefsHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 音频播放Service
 */
public class AudioPlayerService extends Service {
    /**
     * The only player; created in onCreate, and a new source is loaded into it by reset rather
     * than by replacing the object.
     */
    IjkMediaPlayer mediaPlayer;
    /**
     * Overwritten only when an Intent carries "audio_url", so a later start without it keeps
     * playing or re-syncing the previous URL.
     */
    private String audioUrl;
    private Thread progressThread;
    /**
     * One instance is reused for every post, so a field not set for an event carries its value
     * from the previous one; an EVENT_ERROR post, for instance, still holds the last duration.
     */
    AudioInfo audioInfo;
    /**
     * While true, the progress thread skips its position posts, and the notification shows the
     * start icon.
     */
    boolean paused;
    private boolean unused;
    /**
     * Set by both the error and the completion listener. While true, the notification button
     * restarts the source instead of toggling pause, and the icon shows restart.
     */
    private boolean hasError;
    /**
     * Fixed id, so every notify call replaces the same notification instead of adding another.
     */
    int notificationId = 555;
    // ------ 通知栏处理 ------
    private RemoteViews remoteViews;
    private NotificationCompat.Builder notificationBuilder;
    Notification notification;
    NotificationManager notificationManager;
    private ControlReceiver controlReceiver;

    /**
     * These action strings are used both in the receiver's IntentFilter and in the button
     * PendingIntents; the two must match for clicks to arrive.
     */
    private static final String ACTION_PAUSE_RESUME = "PAUSE_RESUME_ACTION";
    private static final String ACTION_AUDIO_CLOSE = "AUDIO_CLOSE_ACTION";

    /**
     * While true, the progress thread re-posts the notification every second; onDestroy clears it
     * before cancelling the notification.
     */
    boolean running = true;

    /**
     * Checked at the top of each ServiceProgressThread iteration; setting it true ends that loop
     * within about one sleep.
     */
    boolean stopped;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created before any onStartCommand, which uses it unconditionally.
        mediaPlayer = new IjkMediaPlayer();
        // Paired with the unregister call in onDestroy on the same object.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // The notification must exist before onStartCommand, which sets the title on remoteViews
        // and calls notificationManager.
        initNotification();
        registerControlReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs first, while the player still holds its position; after release the position can no
        // longer be read.
        reportLearningProgress();

        running = false;
        notificationManager.cancel(notificationId);
        if (controlReceiver != null) {
            unregisterReceiver(controlReceiver);
        }
        if (mediaPlayer != null) {
            // Stop then release frees the native player; nothing may call mediaPlayer after this
            // point.
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        releaseProgressThread();
        stopped = true;
        paused = true;
        // Ends the progress thread's loop.
        stopped = true;
        // Unregisters the subscriber registered in onCreate; the progress thread may still post
        // one last time before it sees stopped.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null Intent leaves the player and notification untouched.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        if (intent.getStringExtra("audio_url") != null) {
            audioUrl = intent.getStringExtra("audio_url");
        }

        // audio title
        String title = intent.getStringExtra("audio_title");
        // need record
        needRecord = intent.getBooleanExtra("is_need_record", false);
        // audioId and audioParentId are replaced on each start and used later by
        // reportLearningProgress.
        audioId = intent.getStringExtra("audio_id");
        audioParentId = intent.getStringExtra("audio_parent_id");
        // set title
        remoteViews.setTextViewText(R.id.course_title, title);

        // The title is set on remoteViews, the content view given to the builder; notifying again
        // under the same id pushes the new title.
        notificationManager.notify(notificationId, notification);
        Logger.debug("Music", "audioUrl-->  " + audioUrl);

        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Three cases: a different URL reloads the player, the same URL only posts EVENT_SYNC,
            // and a player with no source starts for the first time.
            if (!TextUtils.isEmpty(mediaPlayer.getDataSource())) {
                // found url from data source-> orig url
                // if the audioUrl is the same as orig url-> just sync view
                // if the audioUrl is different, replace the media player url
                if (!TextUtils.equals(mediaPlayer.getDataSource(), audioUrl)) {
                    // reset returns the player to its idle state so that setDataSource is accepted
                    // again; the already running progress thread keeps reporting for the new
                    // source.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(audioUrl);
                    mediaPlayer.prepareAsync();
                } else {
                    // Same URL: nothing is reloaded; duration, position and paused are posted as
                    // EVENT_SYNC so a reopened screen matches the playback in progress.
                    if (audioInfo == null) {
                        audioInfo = new AudioInfo(AudioEventType.EVENT_SYNC);
                    }
                    audioInfo.setType(AudioEventType.EVENT_SYNC);
                    audioInfo.setDuration(mediaPlayer.getDuration());
                    audioInfo.setCurrSecs(mediaPlayer.getCurrentPosition());
                    audioInfo.setPause(paused);
                    org.greenrobot.eventbus.EventBus.getDefault().post(audioInfo);
                }
            } else {
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepareAsync();
                // Only this first-start branch creates a progress thread during onStartCommand.
                startProgressThread();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The listeners are set again on every start command and replace the earlier lambdas; all
        // of them read and write the shared fields on this service.
        mediaPlayer.setOnPreparedListener(mp -> {
            // Preparing clears both flags, so the icon switches to pause before playback begins.
            paused = false;
            hasError = false;
            refreshNotification();
            if (audioInfo == null) {
                audioInfo = new AudioInfo(AudioEventType.EVENT_PREPARED);
            }
            audioInfo.setType(AudioEventType.EVENT_PREPARED);
            audioInfo.setDuration(mp.getDuration());
            // Playback starts before EVENT_PREPARED is posted, so subscribers see a playing player
            // along with the duration.
            mediaPlayer.start();
            org.greenrobot.eventbus.EventBus.getDefault().post(audioInfo);
        });
        // Marks the service paused and errored, so the progress thread goes quiet and the next
        // button press reloads audioUrl.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            paused = true;
            hasError = true;
            if (audioInfo == null) {
                audioInfo = new AudioInfo(AudioEventType.EVENT_ERROR);
            }
            audioInfo.setType(AudioEventType.EVENT_ERROR);
            org.greenrobot.eventbus.EventBus.getDefault().post(audioInfo);
            return false;
        });
        // Completion reuses the error state, so the button offers a restart that replays audioUrl
        // from the beginning.
        mediaPlayer.setOnCompletionListener(mp -> {
            paused = true;
            hasError = true;
            refreshNotification();
            if (audioInfo == null) {
                audioInfo = new AudioInfo(AudioEventType.EVENT_COMPLETE);
            }
            audioInfo.setType(AudioEventType.EVENT_COMPLETE);
            // The position is pinned to the duration, so a track of 180000 ms ends with currSecs
            // 180000 and the UI shows the end.
            audioInfo.setCurrSecs(mediaPlayer.getDuration());
            org.greenrobot.eventbus.EventBus.getDefault().post(audioInfo);

            // Reports the finished position; the report is skipped unless needRecord was set and
            // the player is still playable.
            reportLearningProgress();
        });

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    // ### 自定义业务 ###

    /**
     * 绑定广播
     */
    private void registerControlReceiver() {
        // Listens only for the two notification button actions.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PAUSE_RESUME);
        filter.addAction(ACTION_AUDIO_CLOSE);
        controlReceiver = new ControlReceiver();
        registerReceiver(controlReceiver, filter);
    }

    /**
     * Filled from each start Intent; needRecord falls back to false when the extra is absent.
     */
    private boolean needRecord;
    private String audioId;
    private String audioParentId;

    /**
     * 上报学习进度
     */
    @SuppressLint("CheckResult")
    private void reportLearningProgress() {
        // Skips the report unless this start requested recording and the player is still playable.
        if (!needRecord || mediaPlayer == null || !mediaPlayer.isPlayable()) {
            return;
        }
        Logger.debug("AudioPlayer", mediaPlayer.getCurrentPosition() + "aa");
        // 播放位置换算成秒后减一
        int learningTime = (int) (mediaPlayer.getCurrentPosition() / 1000 - 1);
        JSONObject json = new JSONObject();
        try {
            // The body is a JSON object with the user token, the audio id as courses_id, a fixed
            // courses_type of "1" and the learning time as a string.
            json.put("user_token", UserPrefs.getUserToken(PrefsHelper.getInstance(this)));
            json.put("courses_id", audioId);
            json.put("courses_type", "1");
            json.put("learning_time", String.valueOf(learningTime));
            // The request runs on the io scheduler and completes on the main thread; the response
            // is ignored and failures are only printed, so callers such as onDestroy do not wait
            // for it.
            RetrofitProvider.getRetrofit().create(LearningCenterApi.class)
                    .submitLearningRecord(NetUtils.toRequestBody(json))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // do nothing...
                    }, Throwable::printStackTrace);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only drops the reference; the thread keeps running until it sees stopped.
     */
    private void releaseProgressThread() {
        if (progressThread != null) {
            progressThread = null;
        }
    }

    /**
     * 启动一个线程为了更新播放进度
     */
    private void startProgressThread() {
        // Each call creates and starts a new thread; it is called on first start and when a
        // switch-source event repeats the current URL.
        progressThread = new ServiceProgressThread(AudioPlayerService.this);
        progressThread.start();
    }

    /**
     * 刷新通知栏
     */
    private void refreshNotification() {
        // The icon shows the action a press will take: restart after an error, start while paused,
        // pause while playing.
        if (hasError) {
            remoteViews.setImageViewResource(R.id.audio_status_icon, R.mipmap.audio_restart_icon);
        } else {
            remoteViews.setImageViewResource(R.id.audio_status_icon, paused ? R.mipmap.download_start_icon : R.mipmap.download_pause_icon);
        }
        // Re-posts the notification so the changed icon appears.
        notificationManager.notify(notificationId, notification);
    }

    /**
     * 绑定通知栏上的按钮
     */
    private void bindNotificationButtons() {
        // 暂停或者播放按钮
        Intent pauseOrResumeIntent = new Intent(ACTION_PAUSE_RESUME);
        // Both buttons use request code 1; their Intents differ by action, so they still yield two
        // distinct PendingIntents.
        PendingIntent pauseOrResumePendingIntent = PendingIntent.getBroadcast(this, 1, pauseOrResumeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.audio_status_icon, pauseOrResumePendingIntent);
        // 关闭按钮
        Intent closeAudioIntent = new Intent(ACTION_AUDIO_CLOSE);
        PendingIntent closeAudioPendingIntent = PendingIntent.getBroadcast(this, 1, closeAudioIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.audio_close, closeAudioPendingIntent);
    }

    /**
     * 接收不同的广播
     */
    private class ControlReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are ignored.
            if (intent.getAction() == null) {
                return;
            }

            switch (intent.getAction()) {
                case ACTION_PAUSE_RESUME:
                    // After an error the button reloads audioUrl and posts EVENT_RESTART; the
                    // prepared listener later clears hasError and starts playback.
                    if (hasError) {
                        // reset整个播放器,重新加载播放
                        if (mediaPlayer != null) {
                            try {
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(audioUrl);
                                mediaPlayer.prepareAsync();
                                if (audioInfo == null) {
                                    audioInfo = new AudioInfo(AudioEventType.EVENT_RESTART);
                                }
                                audioInfo.setType(AudioEventType.EVENT_RESTART);
                                org.greenrobot.eventbus.EventBus.getDefault().post(audioInfo);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // 作用：切换播放状态，并通知前台
                        paused = !paused;
                        if (paused) {
                            mediaPlayer.pause();
                        } else {
                            mediaPlayer.start();
                        }
                        refreshNotification();
                        if (audioInfo == null) {
                            audioInfo = new AudioInfo(AudioEventType.EVENT_PAUSE_TOGGLE);
                        }
                        audioInfo.setType(AudioEventType.EVENT_PAUSE_TOGGLE);
                        audioInfo.setPause(paused);
                        org.greenrobot.eventbus.EventBus.getDefault().post(audioInfo);
                    }
                    break;
                case ACTION_AUDIO_CLOSE:
                    if (audioInfo == null) {
                        audioInfo = new AudioInfo(AudioEventType.EVENT_CLOSE);
                    }
                    audioInfo.setType(AudioEventType.EVENT_CLOSE);
                    org.greenrobot.eventbus.EventBus.getDefault().post(audioInfo);
                    // stopSelf leads to onDestroy, which does the teardown after EVENT_CLOSE has
                    // been posted.
                    stopSelf();
                    break;
            }
        }
    }

    // ------ 事件 ------

    /**
     * 接收事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioEvent(AudioEventBean event) {
        // EVENT_PAUSE_TOGGLE carries the new paused state as a Boolean, unlike the broadcast,
        // which flips the current value.
        if (event.getType() == AudioEventType.EVENT_PAUSE_TOGGLE) {
            paused = (boolean) event.getInfo();
            if (paused) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
            refreshNotification();
        } else if (event.getType() == AudioEventType.EVENT_SEEK) {
            // The event info must be a Long position, which is passed straight to seekTo.
            Logger.debug("Music", "seekTo-->  " + (Long) event.getInfo());
            if (mediaPlayer != null) {
                mediaPlayer.seekTo((Long) event.getInfo());
            }
        } else if (event.getType() == AudioEventType.EVENT_SWITCH_SOURCE) {
            if (mediaPlayer != null) {
                String url = (String) event.getInfo();
                // A new URL stops and reloads the player; the same URL only starts another
                // progress thread.
                if (!TextUtils.equals(url, audioUrl)) {
                    // 重置播放器，并且重新准备
                    audioUrl = url;
                    try {
                        // stop, then reset to idle, so setDataSource is accepted; the prepared
                        // listener restarts playback.
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(audioUrl);
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 仅仅只是开启进度线程而已
                    startProgressThread();
                }
            }
        } else if (event.getType() == AudioEventType.EVENT_RESTART) {
            // 当遭遇了错误之后重新开播
            if (mediaPlayer != null) {
                try {
                    // Reloads the current audioUrl from scratch; the prepared listener then clears
                    // the error and starts playback.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(audioUrl);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 初始化通知栏
     */
    private void initNotification() {
        // On Android O and above, a notification channel must exist before a notification can be
        // shown, so it is created first and its id is passed to the builder.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id here must equal the one given to the builder below.
            NotificationChannel channel = new NotificationChannel("boqueen_channel", "波后音频", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder = new NotificationCompat.Builder(this, "boqueen_channel");
        } else {
            notificationBuilder = new NotificationCompat.Builder(this);
        }

        remoteViews = new RemoteViews(getPackageName(), R.layout.layout_audio_notification);
        // set small icon
        notificationBuilder.setSmallIcon(R.mipmap.app_logo);
        // notification ticker
        notificationBuilder.setTicker("波后音频");
        // no auto-cancel
        notificationBuilder.setAutoCancel(false);
        // no ongoing
        notificationBuilder.setOngoing(false);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        // The flags added after build keep the notification from alerting again on each refresh
        // and from being removed by clear-all.
        notificationBuilder.setContent(remoteViews);
        // build notification
        notification = notificationBuilder.build();
        // alert only once
        notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        // add no clear notification flag
        notification.flags |= Notification.FLAG_NO_CLEAR;

        // set the button
        bindNotificationButtons();
        // show the notification
        notificationManager.notify(notificationId, notification);
    }
}
