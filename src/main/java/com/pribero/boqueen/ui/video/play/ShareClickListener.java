/*
 * Click handler for a row's share icon that forwards the clicked view and the bound course to the
 * adapter's item click listener.
 */
package com.pribero.boqueen.ui.video.play;

import android.view.View;

import com.pribero.boqueen.bean.SpecialCourseInfo;

class ShareClickListener implements View.OnClickListener {
    final SpecialCourseInfo.SpecialCoursesBean bean;
    final VideoPlayAdapter.VideoHolder holder;

    ShareClickListener(VideoPlayAdapter.VideoHolder holder, SpecialCourseInfo.SpecialCoursesBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        holder.getOuterAdapter().clickListener.onItemClick(view, bean);
    }
}
