/*
 * Hosts the special-course video screen inside the base tab layout. initViews builds two
 * VideoPlayFragment pages with the indices 0 and 1 and hides the tab strip and its indicator,
 * while getFragments and the title methods feed the base class. The search icon opens
 * SimpleSearchActivity, and a matching result goes to the fragment on the current pager page. The
 * shared VideoViewManager gets the first chance at back presses, and it releases the player
 * whenever the activity pauses.
 */
package com.pribero.boqueen.ui.video.play;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.wcl.notchfit.a.b_2;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.tab.BaseTabActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayActivity extends BaseTabActivity {

    /**
     * Launches the screen with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoPlayActivity.class));
    }

    /**
     * Filled in initViews in page order, so the pager's current item indexes straight into this
     * list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.ll_parent)
    LinearLayout listParent;

    /**
     * @return 右上角的图标资源
     */
    @Override
    protected int getOperateIconRes() {
        return R.mipmap.search_black_icon;
    }

    /**
     * 右上角视图的点击事件
     */
    @Override
    public void onOperateIconClick() {
        SimpleSearchActivity.launchFromActivity(this);
    }

    /**
     * 刘海屏适配
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        com.wcl.notchfit.d_2.a(this, b_2.TRANSLUCENT, notchInfo -> {
            if (notchInfo.d()) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) listParent.getLayoutParams();
                listParent.requestLayout();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SimpleSearchActivity.REQUEST_CODE && resultCode == RESULT_OK && data.getExtras() != null) {
            // The search text comes back under the "search_info" key.
            String name = data.getExtras().getString("search_info");
            // The cast holds because initViews only ever adds VideoPlayFragment pages.
            VideoPlayFragment fragment = (VideoPlayFragment) fragments.get(commonPager.getCurrentItem());
            fragment.search(name);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        com.wcl.notchfit.d_2.a(this, b_2.TRANSLUCENT,
                notchInfo -> notchInfo.d());
        // Creates one fresh VideoPlayFragment for each of the indices 0 and 1.
        for (int i = 0; i < 2; i++) {
            fragments.add(VideoPlayFragment.newInstance(i));
        }
        commonTab.setVisibility(View.GONE);
        lineIndicator.setVisibility(View.GONE);
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    protected String getHeaderTitle() {
        return "专项课程";
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"线下产品"};
    }

    /**
     * 返回键先交给VideoViewManager处理
     */
    @Override
    public void onBackPressed() {
        // The activity closes only when VideoViewManager reports that it did not consume the back
        // press.
        if (!VideoViewManager.instance().onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * 此处可以直接finish页面
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // After finish, the home item still falls through to the base handler.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is released every time the screen leaves the foreground, not only when it is
        // destroyed.
        VideoViewManager.instance().releaseVideoPlayer();
    }
}
