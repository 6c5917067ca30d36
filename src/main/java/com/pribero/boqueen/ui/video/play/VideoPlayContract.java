/*
 * Groups the view and presenter interfaces of the video play screen. The presenter loads and likes
 * courses using request bodies and checks purchases. It reports back through the view: a page of
 * courses through the base list view, a successful purchase check through showCourse, and a
 * like-area tap through navigateToCourse.
 */
package com.pribero.boqueen.ui.video.play;

import android.app.Activity;

import com.pribero.boqueen.bean.SpecialCourseInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface VideoPlayContract {

    interface VideoPlayView extends BaseListView<VideoPlayPresenter, SpecialCourseInfo.SpecialCoursesBean> {

        void showCourse(SpecialCourseInfo.SpecialCoursesBean bean, int position);

        void navigateToCourse(SpecialCourseInfo.SpecialCoursesBean bean, int position);

    }

    interface VideoPlayPresenter extends BaseModel {

        void loadCourses(RequestBody body);

        void submitLike(RequestBody body);

        void openCourse(SpecialCourseInfo.SpecialCoursesBean bean, int position);

        void checkPurchase(Activity activity, RequestBody body, SpecialCourseInfo.SpecialCoursesBean bean, int position);

    }

}
