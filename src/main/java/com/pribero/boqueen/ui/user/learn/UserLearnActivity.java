/*
 * Hosts a two-tab screen on top of BaseTabActivity, with a LearnSituationFragment on the first tab
 * and a VideoDownloadFragment on the second. initViews fills the list that getFragments returns,
 * and initData installs a tab listener that shows the header's operate icon only on the second
 * tab; tapping that icon toggles manage mode in the download fragment.
 */
package com.pribero.boqueen.ui.user.learn;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.tab.BaseTabActivity;
import com.pribero.boqueen.ui.download.video.VideoDownloadFragment;
import com.pribero.boqueen.ui.user.learn.situation.LearnSituationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 我的学习，包括学习情况和视频的缓存管理
 */

public class UserLearnActivity extends BaseTabActivity {

    /**
     * Index order is set by initViews: 0 is the learning fragment and 1 is the download fragment.
     * The tab titles and onOperateIconClick both rely on this order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * After the base handling, this casts index 1 to VideoDownloadFragment, so the list must
     * already be filled.
     */
    @Override
    public void onOperateIconClick() {
        super.onOperateIconClick();
        ((VideoDownloadFragment)fragments.get(1)).toggleManageMode();
    }

    @Override
    protected void initData() {
        super.initData();

        // The icon stays hidden until the tab listener sees position 1 selected.
        tabOperateIcon.setVisibility(View.GONE);
        commonTab.setOnTabSelectedListener(new UserLearnTabListener(this));
    }

    @Override
    protected void initViews() {
        super.initViews();

        fragments.add(LearnSituationFragment.newInstance());
        fragments.add(VideoDownloadFragment.newInstance());
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{
                "学习概况",
                "离线缓存"
        };
    }

    /**
     * Launches with a bare intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserLearnActivity.class));
    }

    @Override
    protected String getHeaderTitle() {
        return "我的学习";
    }

    @Override
    protected int getOperateIconRes() {
        return R.drawable.download_video_delete_icon;
    }
}
