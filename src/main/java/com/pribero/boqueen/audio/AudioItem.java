/*
 * Serializable holder for one playlist entry: a category id, an audio id, a playback URL and a
 * title, with plain getters and setters. Because it is Serializable, a List of these can travel as
 * an Intent extra, which is how AudioListPlayer receives its playlist under the key
 * "player_audio_list".
 */
package com.pribero.boqueen.audio;

import java.io.Serializable;

/**
 * 音频对象
 */
public class AudioItem implements Serializable {
    private String categoryId; // 类目分类id
    private String audioId; // 音频id
    /**
     * The URL that AudioListPlayer passes to the player as its data source.
     */
    private String audioUrl; // 音频播放地址
    private String audioTitle; // 音频标题

    public AudioItem(String categoryId, String audioId, String audioUrl, String audioTitle) {
        this.categoryId = categoryId;
        this.audioId = audioId;
        this.audioUrl = audioUrl;
        this.audioTitle = audioTitle;
    }

    public String getAudioId() {
        return audioId;
    }

    public String getAudioTitle() {
        return audioTitle;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
