/*
 * Plays a list of AudioItem entries, read from an Intent, through one IjkMediaPlayer. The
 * constructor only sets the music stream type. Loading a playlist resets the index to 0, which
 * also loads currentItem. If the player has no data source yet, loading then sets that item's URL,
 * prepares it asynchronously and starts a ProgressThread. That thread reads and writes the
 * package-private audioInfo, paused and mediaPlayer fields of this object once a second.
 */
package com.pribero.boqueen.audio;

import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;

import com.pribero.boqueen.bean.event.AudioInfo;
import com.pribero.boqueen.util.Logger;

import java.io.IOException;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 音频播放器（支持播放列表）
 */
public class AudioListPlayer {
    private final static String TAG = "g";
    private List<AudioItem> playlist;
    private AudioItem currentItem; // 当前音频对象
    private int index = 0; // 当前列表索引
    /**
     * Created with the object, so the stream type set in initPlayer is applied before any data
     * source is set.
     */
    IjkMediaPlayer mediaPlayer = new IjkMediaPlayer();
    private Thread progressThread;
    /**
     * Shared with ProgressThread, which reuses this one instance for every progress post instead
     * of allocating a new one each second.
     */
    AudioInfo audioInfo;
    /**
     * Defaults to false, so a newly started ProgressThread posts progress right away.
     */
    boolean paused;
    private AudioPlayerListener listener;

    public AudioListPlayer(AudioPlayerListener listener) {
        this.listener = listener;
        initPlayer();
    }

    /**
     * 启动一个线程为了更新播放进度
     */
    private void startProgressThread() {
        progressThread = new ProgressThread(AudioListPlayer.this);
        progressThread.start();
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * 重置索引为0
     */
    private void resetIndex() {
        // Must run before currentItem is read: loadCurrentItem fills it from playlist at index,
        // and get throws if the list is empty or the index is out of range.
        index = 0;
        loadCurrentItem();
    }

    /**
     * 加载并播放音频列表
     *
     * @param intent Intent
     */
    private void loadPlaylist(Intent intent) {
        // 播放列表
        playlist = (List<AudioItem>) intent.getSerializableExtra("player_audio_list");
        // A null or empty extra only logs; currentItem and the player keep whatever they held
        // before.
        if (playlist == null || playlist.size() == 0) {
            Logger.debug(TAG, "暂无可播放音频");
        } else {
            // 重置索引为0
            resetIndex();
            // 获取当前音频
            String audioUrl = currentItem.getAudioUrl();

            try {
                // An empty data source means the player has never been given a URL, so only then
                // is the first item loaded and the progress thread started.
                if (TextUtils.isEmpty(mediaPlayer.getDataSource())) {  // 尚未设置数据源
                    mediaPlayer.setDataSource(audioUrl);
                    // prepareAsync returns at once; playback has not begun when the progress
                    // thread starts on the next line.
                    mediaPlayer.prepareAsync();  // 播放准备
                    // 开启进度线程 !
                    startProgressThread();
                } else {
                    // 比较结果未被使用
                    TextUtils.equals(mediaPlayer.getDataSource(), audioUrl);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载当前音频对象
     *
     * @return AudioItem
     */
    private AudioItem loadCurrentItem() {
        // Assumes playlist is non-null and 0 <= index < size.
        currentItem = playlist.get(index);
        return currentItem;
    }
}
