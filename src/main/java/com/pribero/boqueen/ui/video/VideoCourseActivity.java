/*
 * Hosts a two-tab course screen, one VideoCourseFragment per tab, under a header with a search
 * icon. Tapping the icon opens the search screen. Its result comes back through onActivityResult
 * and goes to whichever fragment the pager is showing at that moment.
 */
package com.pribero.boqueen.ui.video;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.tab.BaseTabActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoCourseActivity extends BaseTabActivity {

    /**
     * Filled in initViews. Position i holds the fragment built with index i, which is the same
     * position as the i-th tab title.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, VideoCourseActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Builds two fragments, one for each of the two titles returned by getTabTitles.
        for (int i = 0; i < 2; i++) {
            fragments.add(VideoCourseFragment.newInstance(i));
        }
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    protected String[] getTabTitles() {
        return new String[] {"线下产品", "线上产品"};
    }

    @Override
    protected String getHeaderTitle() {
        return "手法教程";
    }

    @Override
    protected int getOperateIconRes() {
        return R.mipmap.search_black_icon;
    }

    @Override
    public void onOperateIconClick() {
        SimpleSearchActivity.launchFromActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the search screen
        if (requestCode == SimpleSearchActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            // If the result carries no extras, the search is dropped silently. The pager's current
            // position picks the fragment, so only the visible tab receives the query.
            if (data.getExtras() != null) {
                String result = data.getExtras().getString("search_info");
                ((VideoCourseFragment) fragments.get(commonPager.getCurrentItem())).search(result);
            }
        }
    }
}
