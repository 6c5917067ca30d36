/*
 * Recycler adapter for one lecturer's courses that picks one of two row layouts for the whole list
 * from the type fixed at construction. Both row kinds show a video or audio icon, the title,
 * minutes and study count; paid rows add a price and a lock icon that disappears once the course
 * is paid.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.LecturerCourse;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class LecturerCourseAdapter extends RecyclerArrayAdapter<LecturerCourse.CourseInfo> {
  /**
   * Set once per list; the per-position viewType argument of onCreateItemViewHolder plays no part
   * in choosing layouts.
   */
  private int viewType;

  public LecturerCourseAdapter(Context context, int viewType) {
    super(context);
    this.viewType = viewType;
  }

  @Override
  public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    // type 0 lists free courses, any other value paid courses
    if (this.viewType == 0) {
      return new FreeCourseViewHolder(parent, R.layout.layout_free_course);
    } else {
      return new PayCourseViewHolder(parent, R.layout.layout_pay_course);
    }
  }

  /**
   * Free rows carry no price or lock views.
   */
  private class FreeCourseViewHolder extends BaseViewHolder<LecturerCourse.CourseInfo> {
    ImageView typeIcon;
    TextView nameView, timeView, learnNumberView;

    private FreeCourseViewHolder(ViewGroup parent, int layoutId) {
      super(parent, layoutId);
      typeIcon = findView(R.id.course_type_icon);
      nameView = findView(R.id.course_name);
      timeView = (TextView) findView(R.id.course_time);
      learnNumberView = (TextView) findView(R.id.course_learn_number);
    }

    @Override
    public void bindData(LecturerCourse.CourseInfo courseInfo) {
      // Only a video_type of exactly "1" picks the video icon; null or any other value, such as
      // "2", shows the audio icon.
      typeIcon.setImageResource(TextUtils.equals(courseInfo.getVideo_type(), "1") ? R.mipmap.video_course_icon : R.mipmap.audio_course_icon);
      nameView.setText(courseInfo.getTitle());
      // A course time of 45 becomes "45分钟"; the value is concatenated as is, with no formatting.
      timeView.setText((courseInfo.getCourses_time() + "分钟"));
      learnNumberView.setText((courseInfo.getCourses_clicknum() + "次学习"));
    }
  }

  private class PayCourseViewHolder extends BaseViewHolder<LecturerCourse.CourseInfo> {
    ImageView typeIcon;
    TextView nameView, timeView, priceView, learnNumberView;
    ImageView lockIcon;

    private PayCourseViewHolder(ViewGroup parent, int layoutId) {
      super(parent, layoutId);
      typeIcon = findView(R.id.course_type_icon);
      nameView = findView(R.id.course_name);
      timeView = (TextView) findView(R.id.course_time);
      priceView = (TextView) findView(R.id.course_price);
      learnNumberView = (TextView) findView(R.id.course_learn_number);
      lockIcon = findView(R.id.lock_icon);
    }

    @Override
    public void bindData(LecturerCourse.CourseInfo courseInfo) {
      typeIcon.setImageResource(TextUtils.equals(courseInfo.getVideo_type(), "1") ? R.mipmap.video_course_icon : R.mipmap.audio_course_icon);
      nameView.setText(courseInfo.getTitle());
      timeView.setText((courseInfo.getCourses_time() + "分钟"));
      // A price of 30, for example, reads "价格：30波贝".
      priceView.setText(("价格：" + courseInfo.getPrice() + "波贝"));
      learnNumberView.setText((courseInfo.getCourses_clicknum() + "次学习"));
      // ispay equal to "1" hides the lock; null or any other value keeps it visible.
      lockIcon.setVisibility(TextUtils.equals(courseInfo.getIspay(), "1") ? View.GONE : View.VISIBLE);
    }
  }
}
