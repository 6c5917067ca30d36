/*
 * Shows a paged, searchable list of one lecturer's courses of a given type in a RecyclerView
 * inside a SmartRefreshLayout. requestCourses builds a JSON body from the shared page, keyword and
 * refreshing fields. CourseRefreshListener bumps page for the next page, while searchCourses
 * resets to page 1 and marks the next result to replace the list; showCourses then clears or
 * appends. Tapping an unpaid type-1 item opens a pay confirmation leading to CoursePayActivity,
 * and an OK result reruns the current search. Other taps open a video or audio detail screen.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.audio.AudioPlayerService;
import com.pribero.boqueen.bean.LecturerCourse;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseFragment;
import com.pribero.boqueen.ui.main.tab.learn.lecturer.detail.CourseAudioDetailActivity;
import com.pribero.boqueen.ui.main.tab.learn.lecturer.detail.CourseVideoDetailActivity;
import com.pribero.boqueen.ui.main.tab.learn.lecturer.pay.CoursePayActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class LecturerCourseFragment extends IBaseFragment<CourseContract.CoursePresenter> implements CourseContract.CourseView,
        RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Request code that ties the CoursePayActivity launch to its result in onActivityResult.
     */
    private static final int REQUEST_PAY = 1;

    @BindView(R.id.course_recycler)       RecyclerView    courseRecycler;
    @BindView(R.id.refresh_layout)        SmartRefreshLayout    refreshLayout;

    private LecturerCourseAdapter adapter;
    private SureCancelDialog payDialog;
    /**
     * Read from arguments. A value of 1 enables the pay check in onItemClick, and requestCourses
     * sends 0 as type "2" and any other value as "1".
     */
    private int courseType = 0;
    private String lecturerId;
    private String userToken;
    /**
     * Starts at 1 and is reset to 1 by searchCourses; package-private so CourseRefreshListener can
     * advance it.
     */
    int page = 1;
    /**
     * When true, the next showCourses clears the adapter before adding. It starts false, so the
     * first load from initData appends to the empty adapter.
     */
    boolean refreshing;
    /**
     * Current search term, kept so that a payment result can repeat the same search.
     */
    private String keyword = "";

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Arguments are read as soon as they are set, so courseType is ready before initViews
        // passes it to the adapter.
        courseType = args.getInt("course_type");
        lecturerId = args.getString("lecturer_id");
    }

    /**
     * Factory that packs the type and lecturer id under the same keys that setArguments reads
     * back.
     */
    public static LecturerCourseFragment newInstance(int courseType, String lecturerId) {
        Bundle args = new Bundle();
        args.putInt("course_type", courseType);
        args.putString("lecturer_id", lecturerId);
        LecturerCourseFragment fragment = new LecturerCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lecturer_course;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        courseRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.deep_theme)));
        courseRecycler.addItemDecoration(divider);

        adapter = new LecturerCourseAdapter(getActivity(), courseType);
        courseRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The token must be cached before the first request, because requestCourses puts it into
        // every body.
        userToken = getCachedUserToken();
        requestCourses();
        // The listener is attached after the first request starts; each callback it receives loads
        // page + 1.
        refreshLayout.a(new CourseRefreshListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the pay screen triggers a reload; any other result code leaves the
        // list unchanged.
        if (requestCode == REQUEST_PAY && resultCode == Activity.RESULT_OK) {
            // Repeats the current keyword, which resets to page 1 and replaces the list contents.
            searchCourses(keyword);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Type-1 items whose getIspay is "0" go through the pay dialog instead of the detail
        // screen. TextUtils.equals returns false for a null value, so such an item opens its
        // detail.
        if (courseType == 1 && TextUtils.equals(adapter.getItem(position).getIspay(), "0")) {
            showPayDialog(position);
            return;
        }
        openCourseDetail(position);
    }

    private void showPayDialog(int position) {
        // The dialog is created once and reused. Each show replaces its sure listener with one
        // bound to the tapped position, so confirming pays for the most recently tapped item.
        if (payDialog == null) {
            payDialog = new SureCancelDialog(getActivity());
        }
        payDialog.show();
        payDialog.setContentTitle("付款之后才能看到视频哦！");
        payDialog.setOnSureListener(new PaySureListener(this, position));
    }

    /**
     * Package-private so PaySureListener can call it; passes the whole course item to the pay
     * screen and waits for its result under REQUEST_PAY.
     */
    void openPayPage(int position) {
        Intent intent = new Intent(getActivity(), CoursePayActivity.class);
        intent.putExtra("course_info", adapter.getItem(position));
        startActivityForResult(intent, REQUEST_PAY);
    }

    private void openCourseDetail(final int position) {
        // A video type of "1" opens the video screen; any other value, including null, opens the
        // audio screen.
        if (TextUtils.equals(adapter.getItem(position).getVideo_type(), "1")) {
            // 视频
            Intent stopVideo = new Intent(getActivity(), AudioPlayerService.class);
            // Audio started from an audio detail screen is stopped before the video screen opens.
            getActivity().stopService(stopVideo);
            Intent intent = new Intent(getActivity(), CourseVideoDetailActivity.class);
            intent.putExtra("course_id", adapter.getItem(position).getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), CourseAudioDetailActivity.class);
            intent.putExtra("course_id", adapter.getItem(position).getId());
            startActivity(intent);
        }
    }

    /**
     * Builds the body from the current fields, so callers must set page, keyword and refreshing
     * first. For example, after searchCourses("java") the body has page 1 and keyword "java"; each
     * CourseRefreshListener call then sends page 2, 3 and so on with the same keyword.
     */
    final void requestCourses() {
        JSONObject params = new JSONObject();
        try {
            params.put("user_token", userToken);
            params.put("lecturer_id", lecturerId);
            params.put("type", courseType == 0 ? "2" : "1");
            params.put("page", page);
            params.put("keyword", keyword);
            presenter.loadCourses(NetUtils.toRequestBody(params));
        } catch (JSONException e) {
            // If building the body fails, no request is sent and showCourses is not called for it.
            e.printStackTrace();
        }
    }

    public void searchCourses(String keyword) {
        this.keyword = keyword;
        // Resets to the first page and sets refreshing, so the result replaces the list rather
        // than extending it.
        this.page = 1;
        refreshing = true;
        // Scrolls to the top before the reply arrives, so the replaced list is viewed from its
        // start.
        courseRecycler.scrollToPosition(0);
        requestCourses();
    }

    @Override
    public void showCourses(LecturerCourse lecturerCourse) {
        refreshLayout.d();
        // A null result shows an error message and leaves the current list untouched.
        if (lecturerCourse == null) {
            showMessage("出现异常啦，请稍后重试");
            return;
        }
        if (refreshing) {
            // Only a search or a payment reload clears the list. refreshing is not reset here; it
            // stays true until the next CourseRefreshListener call.
            adapter.clear();
        }
        adapter.addAll(lecturerCourse.getCourses_list());
        // Passes true once page has reached page_count. For example, with page_count 3, page 3
        // gives true and page 2 gives false.
        refreshLayout.a(lecturerCourse.getPage_count() <= page);
    }

    @Override
    public void attachPresenter(CourseContract.CoursePresenter presenter) {
        // A presenter is created here only when none is supplied, and it takes this fragment as
        // its view.
        if (presenter == null) {
            super.presenter = new CoursePresenterImpl(this);
        }
    }
}
