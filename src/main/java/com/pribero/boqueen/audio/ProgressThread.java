/*
 * Polls an AudioListPlayer once a second and, while it is not paused, posts its shared AudioInfo
 * over EventBus as EVENT_PROGRESS with the player's current position. The loop has no exit
 * condition; only an interrupt during sleep ends it.
 */
package com.pribero.boqueen.audio;

import com.pribero.boqueen.bean.event.AudioInfo;

/**
 * 进度更新线程
 */
class ProgressThread extends Thread {
    final AudioListPlayer player;

    ProgressThread(AudioListPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        while (true) {
            // While paused, no post is made, but the loop keeps sleeping and checking.
            if (!player.paused) {
                if (player.audioInfo == null) {
                    player.audioInfo = new AudioInfo(AudioEventType.EVENT_PROGRESS);
                }
                player.audioInfo.setType(AudioEventType.EVENT_PROGRESS);
                player.audioInfo.setCurrSecs(player.mediaPlayer.getCurrentPosition());
                org.greenrobot.eventbus.EventBus.getDefault().post(player.audioInfo);
            }
            try {
                sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // An interrupt is the only way out of the loop.
                return;
            }
        }
    }
}
