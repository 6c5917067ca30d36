/*
 * Handles the reply to a purchase check for one course. A response code of "1" passes the data to
 * onSuccess, which asks the presenter's view to show that course at its list position. Any other
 * code shows the server's message as a toast. The course, position and activity are captured when
 * the request is made so the reply can act on them later.
 */
package com.pribero.boqueen.ui.video.play;

import android.app.Activity;
import android.text.TextUtils;

import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.bean.SpecialCourseInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.util.ToastUtils;

class CourseActionObserver extends BaseObserver<EmptyData> {
    final SpecialCourseInfo.SpecialCoursesBean course;
    final Activity activity;
    final int position;
    final VideoPlayPresenterImpl presenter;

    CourseActionObserver(VideoPlayPresenterImpl presenter, BaseView baseView, boolean showLoading, SpecialCourseInfo.SpecialCoursesBean bean, int position, Activity activity) {
        super(baseView, showLoading);
        this.presenter = presenter;
        this.course = bean;
        this.position = position;
        this.activity = activity;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.showCourse(course, position);
    }

    @Override
    public void onNext(BaseData<EmptyData> data) {
        if (TextUtils.equals(data.getCode(), "1")) {
            onSuccess(data.getData());
        } else {
            ToastUtils.showToast(activity, data.getMsg());
        }
    }
}
