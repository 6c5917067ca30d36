package com.pribero.boqueen.audio;

/**
 * 播放回调
 */
public interface AudioPlayerListener {
    /**
     * 播放完成
     */
    void onComplete();

    /**
     * 播放出现错误
     */
    void onError();

    /**
     * 准备播放
     */
    void onPrepared();
}
