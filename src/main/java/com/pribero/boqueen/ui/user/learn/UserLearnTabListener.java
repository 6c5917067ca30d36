package com.pribero.boqueen.ui.user.learn;

import android.view.View;

import com.androidkun.xtablayout.XTabLayout;

/**
 * Keeps UserLearnActivity's pager and operate icon in step with tab selection. It reads the
 * activity's fields directly.
 */
class UserLearnTabListener implements XTabLayout.b_2 {

    final UserLearnActivity activity;

    UserLearnTabListener(UserLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(XTabLayout.e_2 tab) {
        activity.commonPager.setCurrentItem(tab.d());
        // the operate icon only belongs to the offline cache tab
        if (tab.d() == 1) {
            activity.tabOperateIcon.setVisibility(View.VISIBLE);
        } else {
            activity.tabOperateIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Only selection matters; the other two callbacks do nothing.
     */
    @Override
    public void b(XTabLayout.e_2 tab) {

    }

    @Override
    public void c(XTabLayout.e_2 tab) {

    }
}
