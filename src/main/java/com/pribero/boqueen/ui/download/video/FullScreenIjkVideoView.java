/*
 * Video view that forces full screen: each startPlay first locks the activity to landscape and
 * enters full screen, and back presses are never consumed.
 */
package com.pribero.boqueen.ui.download.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.util.WindowUtil;

/**
 * 直接进入全屏的{@link IjkVideoView}
 */

public class FullScreenIjkVideoView extends IjkVideoView {

    public FullScreenIjkVideoView(@NonNull Context context) {
        super(context);
    }

    public FullScreenIjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenIjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void startPlay() {
        // Entering full screen before the superclass starts playback means the video opens already
        // in full screen.
        enterFullScreen();
        super.startPlay();
    }

    public void enterFullScreen() {
        Activity activity = WindowUtil.scanForActivity(getContext());
        // If no activity is found in the context chain, orientation and full screen are skipped,
        // but startPlay still goes on to super.startPlay.
        if(activity == null){return;}

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        startFullScreen();

    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press unhandled, so FullScreenActivity's
        // super.onBackPressed runs.
        return false;
    }

    /**
     * Ignores the switch to portrait so the player stays in full screen.
     *
     * @param activity 此播放器所在Activity
     */
    @Override
    protected void onOrientationPortrait(final Activity activity) {
    }
}
