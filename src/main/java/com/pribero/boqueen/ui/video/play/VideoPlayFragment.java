/*
 * Shows one tab of special courses in a RecyclerView, with this fragment as the adapter's
 * row-click and play listener and the presenter handed to the adapter too. The lazy first load,
 * each refresh and each search build a JSON body from the tab type, keyword and page and pass it
 * to the presenter. onDataLoaded then replaces or extends the adapter's rows, depending on
 * isLoadMore. A like tap goes to navigateToCourse for the purchase check, and showCourse sends the
 * like and updates that row's count in place. A share tap fills one reused ShareDialog.
 */
package com.pribero.boqueen.ui.video.play;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ShareData;
import com.pribero.boqueen.bean.SpecialCourseInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.ShareDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Special courses of one tab as an auto-play list, in pages, optionally filtered by a search
 * keyword. A tap on a row's like area checks the purchase first; only then is the like sent.
 */
public class VideoPlayFragment extends IBaseListFragment<VideoPlayContract.VideoPlayPresenter, SpecialCourseInfo.SpecialCoursesBean>
        implements VideoPlayContract.VideoPlayView, VideoPlayAdapter.OnItemClickListener, VideoPlayAdapter.OnVideoPlayListener {

    /**
     * Bound by VideoPlayFragment_ViewBinding; the same view as the base class's list.
     */
    RecyclerView recyclerView;

    /**
     * Created once in initViews and kept for the fragment's life, so loaded pages accumulate in
     * it.
     */
    private VideoPlayAdapter adapter;
    /**
     * Built on the first share and reused for later ones.
     */
    private ShareDialog shareDialog;
    /**
     * Tab type read from the arguments; loadData sends "1" for 0 and "2" for any other value.
     */
    private int type;
    /**
     * Starts empty rather than null, so every request body carries a keyword field.
     */
    private String keyword = "";

    public static VideoPlayFragment newInstance(int type) {
        // The type travels in the arguments, which Android keeps when it re-creates the fragment,
        // and initViews reads it back from there.
        Bundle args = new Bundle();
        args.putInt("course_type", type);
        VideoPlayFragment fragment = new VideoPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_play;
    }

    @Override
    public void attachPresenter(VideoPlayContract.VideoPlayPresenter presenter) {
        if (presenter == null) {
            this.presenter = new VideoPlayPresenterImpl(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Needs the fragment to be made through newInstance; otherwise getArguments() is null and
        // this line throws.
        type = getArguments().getInt("course_type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The cast works only while the presenter is a VideoPlayPresenterImpl, as attachPresenter
        // creates it.
        adapter = new VideoPlayAdapter(getActivity(), this, this, (VideoPlayPresenterImpl) presenter);
        recyclerView.setAdapter(adapter);
        // A row's player is released as soon as the row scrolls out of the list.
        recyclerView.addOnChildAttachStateChangeListener(new ChildDetachListener(this));
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_token", title);
            // Example: a tab made with newInstance(0) asks for type "1", and newInstance(1) or any
            // other value asks for "2".
            object.put("type", type == 0 ? "1" : "2");
            object.put("keyword", keyword);
            // page comes from the base class; the keyword is whatever search set last, or empty.
            object.put("page", page);
            presenter.loadCourses(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            // If the body cannot be built, no request is sent and the list stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Reloads this tab from page 1 with the keyword; does nothing before the first load.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        refreshData();
    }

    @Override
    public void onDataLoaded(List<SpecialCourseInfo.SpecialCoursesBean> list) {
        super.onDataLoaded(list);
        // A fresh load replaces the rows and a load-more appends them, so a first page of 10
        // followed by a second page of 10 shows 20 rows.
        if (!isLoadMore) {
            adapter.clear();
        }
        // A null list clears the rows on a fresh load and leaves them unchanged on a load-more.
        if (list != null) {
            adapter.addAll(list);
        }
    }

    /**
     * Shared by the purchase check and the like, so both requests carry the same two fields.
     */
    private JSONObject courseBody(SpecialCourseInfo.SpecialCoursesBean bean) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("user_token", title);
        object.put("courses_id", bean.getCid());
        return object;
    }

    @Override
    public void navigateToCourse(SpecialCourseInfo.SpecialCoursesBean bean, int position) {
        try {
            // Only asks for the purchase check; the bean and position travel with it.
            presenter.checkPurchase(getActivity(), NetUtils.toRequestBody(courseBody(bean)), bean, position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCourse(SpecialCourseInfo.SpecialCoursesBean bean, int position) {
        try {
            presenter.submitLike(NetUtils.toRequestBody(courseBody(bean)));
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning here leaves the shown count unchanged when no like was sent.
            return;
        }
        // The count goes up locally as soon as the request is handed over, without waiting for the
        // server's answer.
        bean.setThumbsup_num(bean.getThumbsup_num() + 1);
        // Only the count is changed, so the row's player keeps playing.
        VideoPlayAdapter.VideoHolder holder = (VideoPlayAdapter.VideoHolder) recyclerView.findViewHolderForAdapterPosition(position);
        // The holder is null when the row is not laid out, for example scrolled away; then only
        // the bean holds the new count.
        if (holder != null) {
            holder.likeCountView.setText("" + bean.getThumbsup_num());
        }
    }

    /**
     * Share icon of a row.
     */
    @Override
    public void onItemClick(View view, SpecialCourseInfo.SpecialCoursesBean item) {
        // A course with no play url gets a message instead of a dialog.
        if (TextUtils.isEmpty(item.getPlay_content_url())) {
            showMessage("暂时无法分享");
            return;
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog(getActivity());
        }
        shareDialog.show();
        ShareData shareData = new ShareData();
        shareData.setName(item.getTitle());
        shareData.setDesc(item.getTitle());
        shareData.setImg_url(item.getPreview_image());
        shareData.setUrl(item.getPlay_content_url());
        shareDialog.setShareData(shareData);
    }

    /**
     * Playback needs no request; the like is what goes to the server.
     */
    @Override
    public void onPlay(SpecialCourseInfo.SpecialCoursesBean bean) {
    }
}
