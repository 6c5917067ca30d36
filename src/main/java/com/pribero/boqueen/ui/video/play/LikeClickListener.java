/*
 * Click handler for a row's like area that asks the adapter's presenter to open the bound course.
 */
package com.pribero.boqueen.ui.video.play;

import android.view.View;

import com.pribero.boqueen.bean.SpecialCourseInfo;

class LikeClickListener implements View.OnClickListener {
    final SpecialCourseInfo.SpecialCoursesBean bean;
    final VideoPlayAdapter.VideoHolder holder;

    LikeClickListener(VideoPlayAdapter.VideoHolder holder, SpecialCourseInfo.SpecialCoursesBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, not bind time, so it reflects any moves since the
        // row was bound.
        holder.getOuterAdapter().presenter.openCourse(bean, holder.getAdapterPosition());
    }
}
