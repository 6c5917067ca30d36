/*
 * Keeps the activity's pager and operate icon in step with the tab strip. When a tab is selected,
 * method a moves the pager to that tab's position and toggles the icon on or off for it.
 */
package com.pribero.boqueen.ui.user.learn;

import android.view.View;

import com.androidkun.xtablayout.XTabLayout;

class UserLearnTabListener implements XTabLayout.OnTabSelectedListener {

    final UserLearnActivity activity;

    UserLearnTabListener(UserLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(XTabLayout.Tab tab) {
        activity.commonPager.setCurrentItem(tab.getPosition());
        // the operate icon only belongs to the offline cache tab
        if (tab.getPosition() == 1) {
            activity.tabOperateIcon.setVisibility(View.VISIBLE);
        } else {
            activity.tabOperateIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void b(XTabLayout.Tab tab) {

    }

    @Override
    public void c(XTabLayout.Tab tab) {

    }
}
