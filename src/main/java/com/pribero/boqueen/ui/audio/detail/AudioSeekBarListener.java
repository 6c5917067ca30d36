/*
 * Turns a finished drag on the audio seek bar into a seek event posted on the default EventBus.
 * Progress changes and drag starts are ignored, so no event is sent while the thumb is moving.
 */
package com.pribero.boqueen.ui.audio.detail;

import android.widget.SeekBar;

import com.pribero.boqueen.audio.AudioEventType;
import com.pribero.boqueen.bean.event.AudioEventBean;

class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final AudioDetailActivity activity;

    AudioSeekBarListener(AudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long progress = seekBar.getProgress();
        // 4104: event type that carries the chosen progress
        if (activity.audioEventBean == null) {
            activity.audioEventBean = new AudioEventBean(AudioEventType.EVENT_SEEK);
        }
        // The type is reset even on a reused bean, because the shared activity field may last have
        // carried another event type; for example, releasing at 37 posts a seek event with info
        // 37.
        activity.audioEventBean.setType(AudioEventType.EVENT_SEEK);
        activity.audioEventBean.setInfo(progress);
        org.greenrobot.eventbus.EventBus.getDefault().post(activity.audioEventBean);
    }
}
