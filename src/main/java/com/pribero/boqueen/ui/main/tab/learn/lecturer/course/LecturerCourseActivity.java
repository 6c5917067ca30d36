/*
 * Shows one lecturer's banner, brief and study count, with a two-tab pager of that lecturer's
 * courses. initViews reads the LecturerInfo passed in the intent and, only when present, creates
 * one LecturerCourseFragment per tab title and wires the pager and tabs. The fragments list is
 * shared between the activity and its pager adapter, which keeps it in step with the fragments the
 * manager actually shows. A search started from the header returns a keyword that onActivityResult
 * hands to each tab's fragment.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.LecturerRecommend;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.view.DifferentSizeImage;

import java.util.ArrayList;
import java.util.List;

public class LecturerCourseActivity extends BaseActivity {

  /**
   * The number of titles sets both the pager's page count and how many fragments are created; each
   * fragment gets its tab index, 0 or 1, when created.
   */
  private String[] tabTitles = {"免费课程", "付费课程"};

  private LecturerRecommend.LecturerInfo lecturerInfo;

  private List<LecturerCourseFragment> fragments = new ArrayList<>();

  private CoursePagerAdapter pagerAdapter;

  @BindView(R.id.lecturer_course_banner)
  DifferentSizeImage lecturerCourseBanner;

  @BindView(R.id.lecturer_course_desc)
  TextView lecturerCourseDesc;

  @BindView(R.id.course_learn_number)
  TextView courseLearnNumber;

  @BindView(R.id.lecturer_course_tab)
  TabLayout lecturerCourseTab;

  @BindView(R.id.lecturer_course_pager)
  ViewPager lecturerCoursePager;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_lecturer_course;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Search result: pass the keyword on to every tab
    if (requestCode == SimpleSearchActivity.REQUEST_CODE && resultCode == RESULT_OK && data.getExtras() != null) {
      String keyword = data.getExtras().getString("search_info");
      // The list holds the instances the pager restored, so the keyword reaches the fragments that
      // are actually on screen.
      for (int i = 0; i < tabTitles.length; i++) {
        fragments.get(i).searchCourses(keyword);
      }
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // post queues the runnable on the tab layout's UI thread so it runs after onStart returns
    // rather than during it.
    lecturerCourseTab.post(new TabScrollRunnable(this));
  }

  @OnClick({R.id.iv_back, R.id.enter_lecturer_search})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.enter_lecturer_search:
        SimpleSearchActivity.launchFromActivity(this);
        break;
    }
  }

  @Override
  protected void initViews() {
    super.initViews();
    // A missing extra leaves the banner, texts and pager untouched.
    lecturerInfo = (LecturerRecommend.LecturerInfo) getIntent().getSerializableExtra("lecturer_info");
    if (lecturerInfo != null) {
      getRequestManager()
          .load(lecturerInfo.getDetail_img_url())
          .apply(GlideOptions.getBannerOptions())
          .into(lecturerCourseBanner);
      lecturerCourseDesc.setText(lecturerInfo.getBrief());
      // A click count of 120, for example, shows as "120次学习".
      courseLearnNumber.setText(lecturerInfo.getClicknum() + "次学习");

      // Each fragment is created once here. The pager adapter replaces an entry with the instance
      // it restores after recreation.
      for (int i = 0; i < tabTitles.length; i++) {
        fragments.add(LecturerCourseFragment.newInstance(i, lecturerInfo.getId()));
      }
      // setupWithViewPager fills the tabs from the pager adapter's getPageTitle, giving one tab
      // per title.
      pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager());
      lecturerCoursePager.setAdapter(pagerAdapter);
      lecturerCourseTab.setupWithViewPager(lecturerCoursePager);
    }
  }

  private class CoursePagerAdapter extends FragmentPagerAdapter {

    private CoursePagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      return LecturerCourseActivity.this.tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // super returns the fragment the FragmentManager already holds for this position, or the one
      // from getItem when none exists.
      LecturerCourseFragment fragment = (LecturerCourseFragment) super.instantiateItem(container, position);
      fragments.set(position, fragment);
      return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
      return tabTitles[position];
    }
  }
}
