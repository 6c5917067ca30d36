/*
 * Polls an AudioPlayerService once a second and, while it is not paused, posts the shared
 * AudioInfo as EVENT_PROGRESS with the current position. While running is true, it also re-posts
 * the service notification each second. The loop ends only when stopped becomes true; an interrupt
 * during sleep is printed and the loop continues.
 */
package com.pribero.boqueen.audio;

import com.pribero.boqueen.bean.event.AudioInfo;

/**
 * 进度更新线程
 */
class ServiceProgressThread extends Thread {
    final AudioPlayerService service;

    ServiceProgressThread(AudioPlayerService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // stopped is read once per pass, so after onDestroy sets it, one more pass can still run.
        while (!service.stopped) {
            if (!service.paused) {
                if (service.audioInfo == null) {
                    service.audioInfo = new AudioInfo(AudioEventType.EVENT_PROGRESS);
                }
                service.audioInfo.setType(AudioEventType.EVENT_PROGRESS);
                service.audioInfo.setCurrSecs(service.mediaPlayer.getCurrentPosition());
                org.greenrobot.eventbus.EventBus.getDefault().post(service.audioInfo);
            }
            if (service.running) {
                // Re-posts the same notification under the same id, which keeps the notification's
                // current state shown.
                service.notificationManager.notify(service.notificationId, service.notification);
            }
            try {
                sleep(1000);
            } catch (InterruptedException e) {
                // The interrupt is only printed and the loop goes on; stopped remains the only
                // exit.
                e.printStackTrace();
            }
        }
    }
}
