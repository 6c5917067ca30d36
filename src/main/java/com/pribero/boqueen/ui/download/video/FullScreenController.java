/*
 * Video controller that handles its own button clicks: the back button finishes the hosting
 * activity outright instead of leaving full screen, play and replay toggle playback, and the lock
 * and speed buttons call inherited methods.
 */
package com.pribero.boqueen.ui.download.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.pribero.boqueen.R;

/**
 * Controller for full-screen playback; the back button closes the hosting Activity.
 */

public class FullScreenController extends StandardVideoController {
    public FullScreenController(@NonNull Context context) {
        super(context);
    }

    public FullScreenController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
        // Ids that are not listed fall through with no action.
        int i = v.getId();
        if (i == R.id.lock) {
            a();//调用上层的方法
        } else if (i == R.id.iv_play || i == R.id.iv_replay) {
            doPauseResume();
        } else if (i == R.id.back) {
            // scanForActivity resolves the activity from the view's context, so back closes the
            // whole screen.
            WindowUtil.scanForActivity(getContext()).finish();
        } else if (i == R.id.change_speed) {
            c();
        }
    }

    @Override
    public void setPlayerState(int playerState) {
        // Calling super first keeps the default state handling, and the changes below then apply
        // on top of it only for state 11.
        super.setPlayerState(playerState);
        // 11: full-screen state
        if (playerState == 11) {
            // Sets c to GONE and gives d a right padding of 10 dp, converted to pixels for the
            // current screen.
            c.setVisibility(GONE);
            d.setPadding(0, 0, WindowUtil.dp2px(getContext(), 10), 0);
        }
    }
}
