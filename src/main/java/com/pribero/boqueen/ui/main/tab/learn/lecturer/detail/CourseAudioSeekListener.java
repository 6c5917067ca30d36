/*
 * Turns the end of a seek-bar drag into a seek event posted on the default EventBus, carrying the
 * bar's progress.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import android.widget.SeekBar;

import com.pribero.boqueen.audio.AudioEventType;
import com.pribero.boqueen.bean.event.AudioEventBean;

/**
 * 音频时长拖动事件监听类
 */
class CourseAudioSeekListener implements SeekBar.OnSeekBarChangeListener {
  final CourseAudioDetailActivity activity;

  CourseAudioSeekListener(CourseAudioDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

  }

  @Override public void onStartTrackingTouch(SeekBar seekBar) {

  }

  /**
   * Only the release of a drag posts, so there is one event per gesture rather than one per
   * progress tick. The activity's audioEvent is created on first use and reused after that, and
   * the type is set every time so that the post is right whatever type the shared bean last held.
   */
  @Override public void onStopTrackingTouch(SeekBar seekBar) {
    long progress = seekBar.getProgress();
    if (activity.audioEvent == null) {
      activity.audioEvent = new AudioEventBean(AudioEventType.EVENT_SEEK);
    }

    activity.audioEvent.setType(AudioEventType.EVENT_SEEK);
    activity.audioEvent.setInfo(progress);

    org.greenrobot.eventbus.EventBus.getDefault().post(activity.audioEvent);
  }
}
