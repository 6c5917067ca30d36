/*
 * Activity for a course detail screen with video, audio and web views bound by ButterKnife.
 * initData shows a loading dialog and reads the course id from the launching intent.
 * attachPresenter creates the presenter. The view callbacks showCourseDetail and onPraiseSuccess
 * have empty bodies, so results the presenter delivers cause no change on screen here.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CourseDetail;
import com.pribero.boqueen.bean.SeekBean;
import com.pribero.boqueen.bean.event.EventBusBean;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;

public class CourseDetailActivity extends IBaseActivity<CourseDetailContract.CourseDetailPresenter>
    implements CourseDetailContract.CourseDetailView {

  @BindView(R.id.video_view)
  IjkVideoView videoView;
  @BindView(R.id.audio_banner)
  ImageView audioBanner;
  @BindView(R.id.audio_status_icon)
  ImageView audioStatusIcon;
  @BindView(R.id.audio_container)
  FrameLayout audioContainer;
  @BindView(R.id.curr_time)
  TextView currTime;
  @BindView(R.id.total_time)
  TextView totalTime;
  @BindView(R.id.audio_seek_bar)
  SeekBar audioSeek;
  @BindView(R.id.next_course)
  TextView nextCourse;
  @BindView(R.id.course_name)
  TextView courseName;
  @BindView(R.id.course_praise)
  TextView coursePraise;
  @BindView(R.id.course_detail_web)
  WebView courseDetailWeb;

  private String courseId;
  private int loadingCount = 0;
  private SeekBean seekInfo;
  private EventBusBean playEvent;
  private EventBusBean audioEvent;

  private CourseDetail courseDetail;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_course_detail;
  }

  @Override
  protected void initData() {
    showLoading("加载中...");

    // This is null when the launching intent carries no course_id extra.
    courseId = getIntent().getStringExtra("course_id");
  }

  @Override
  protected void initViews() {
    super.initViews();
  }

  @Override
  public void attachPresenter(CourseDetailContract.CourseDetailPresenter presenter) {
    // A CourseDetailPresenterImpl bound to this view is created only when the argument is null,
    // and a non-null argument is not assigned by this method.
    if (presenter == null) {
      super.presenter = new CourseDetailPresenterImpl(this);
    }
  }

  @Override
  public void showCourseDetail(CourseDetail courseDetail) {

  }

  @Override
  public void onPraiseSuccess() {

  }
}
