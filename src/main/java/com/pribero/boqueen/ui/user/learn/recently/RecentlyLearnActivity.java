/*
 * Shows three recently-learned lists as tabs: initViews builds the fragments once, and
 * BaseTabActivity receives them through getFragments, with labels from getTabTitles and
 * getHeaderTitle.
 */
package com.pribero.boqueen.ui.user.learn.recently;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pribero.boqueen.ui.base.tab.BaseTabActivity;
import com.pribero.boqueen.ui.user.learn.recently.audio.RecentlyAudioFragment;
import com.pribero.boqueen.ui.user.learn.recently.special.RecentlySpecialFragment;
import com.pribero.boqueen.ui.user.learn.recently.video.RecentlyVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近学习：视频、音频、专题三个列表，页序与 getTabTitles 一致
 */
public class RecentlyLearnActivity extends BaseTabActivity {

    /**
     * Filled only in initViews, in the order video, audio, special; a new tab needs a fragment
     * here and a title at the same index in getTabTitles.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Opens the screen with no extras, since none of the fragments needs any input.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RecentlyLearnActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        fragments.add(RecentlyVideoFragment.newInstance());
        fragments.add(RecentlyAudioFragment.newInstance());
        fragments.add(RecentlySpecialFragment.newInstance());
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"视频", "音频", "专题"};
    }

    @Override
    protected String getHeaderTitle() {
        return "最近学习";
    }
}
