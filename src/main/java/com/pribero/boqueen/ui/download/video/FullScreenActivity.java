/*
 * Activity that plays a local video file in a full-screen player: launch passes a path and a title
 * as extras, and onCreate builds the player, turns the path into a URI, attaches a controller and
 * starts playback. The lifecycle callbacks then pause, resume and release the player.
 */
package com.pribero.boqueen.ui.download.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.pribero.boqueen.util.FileIntentUtils;

import java.io.File;

/**
 * 直接进入全屏的Activity
 */

public class FullScreenActivity extends AppCompatActivity {

    private FullScreenIjkVideoView player;

    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, FullScreenActivity.class);
        intent.putExtra("video_url", url);
        intent.putExtra("video_title", title);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The player's onBackPressed always returns false, so the default back behaviour always
        // follows and finishes the activity.
        if (!player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("直接进入全屏播放");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        player = new FullScreenIjkVideoView(this);
        setContentView(player);
        String url = getIntent().getStringExtra("video_url");
        // The extra is treated as a file path; a missing file yields an empty URL rather than a
        // file URI.
        File f = new File(url);
        if (f.exists()) {
            url = FileIntentUtils.getFileUri(this, f).toString();
        } else {
            url = "";
        }
        player.setUrl(url);
        FullScreenController controller = new FullScreenController(this);
        player.setTitle(getIntent().getStringExtra("video_title"));
        player.setVideoController(controller);
        player.setScreenScale(1);
        player.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release follows super.onDestroy and frees the player when the activity is destroyed.
        player.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.resume();
    }
}
