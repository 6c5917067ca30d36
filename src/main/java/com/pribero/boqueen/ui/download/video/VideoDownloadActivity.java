/*
 * Hosts VideoDownloadFragment in the download container and forwards the delete action to the
 * fragment's manage-mode toggle.
 */
package com.pribero.boqueen.ui.download.video;

import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;

public class VideoDownloadActivity extends BaseActivity {

    private VideoDownloadFragment downloadFragment;

    /**
     * Toggles manage mode on the fragment; this relies on initViews having already created or found it.
     */
    public void delete(View view) {
        downloadFragment.toggleManageMode();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Reusing a fragment already in the container, such as one restored after the activity is
        // recreated, avoids adding a second copy on top of it.
        downloadFragment = (VideoDownloadFragment) getSupportFragmentManager()
                .findFragmentById(R.id.download_video_container);
        if (downloadFragment == null) {
            downloadFragment = VideoDownloadFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.download_video_container, downloadFragment)
                    .commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_download;
    }
}
