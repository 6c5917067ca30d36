/*
 * Builds the learning-center tab: a banner, a four-entry shortcut grid and four course lists. In
 * initData it asks the presenter for page content and tab titles, and a pull reloads the content.
 * showLearnCenter fills the banner and lists. showTabTitle stores the audio course lists that the
 * shortcut and "more" clicks later pass to AudioCourseActivity. When the fragment pauses, the
 * share dialogs of both audio adapters are closed.
 */
package com.pribero.boqueen.ui.main.tab.learn;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.banner.Banner;
import com.pribero.boqueen.banner.loader.BannerImageLoader;
import com.pribero.boqueen.bean.LearnCenter;
import com.pribero.boqueen.bean.TabTitle;
import com.pribero.boqueen.bean.TrainCategory;
import com.pribero.boqueen.ui.audio.AudioCourseActivity;
import com.pribero.boqueen.ui.audio.AudioCourseAdapter;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseFragment;
import com.pribero.boqueen.ui.main.tab.learn.adapter.OperationAdapter;
import com.pribero.boqueen.ui.user.learn.UserLearnActivity;
import com.pribero.boqueen.ui.video.VideoCourseActivity;
import com.pribero.boqueen.ui.video.VideoCourseAdapter;
import com.pribero.boqueen.ui.video.play.VideoPlayActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 学习干货
 */
public class LearnCenterFragment extends IBaseFragment<LearnCenterContract.LearnCenterPresenter>
        implements LearnCenterContract.LearnCenterView{
    @BindView(R.id.learn_center_banner)
    Banner learnCenterBanner;
    @BindView(R.id.learn_operate_recycler)
    RecyclerView learnOperateRecycler;
    @BindView(R.id.rec_video_title)
    TextView recVideoTitle;
    @BindView(R.id.video_recycler)
    RecyclerView videoRecycler;
    @BindView(R.id.audio_recycler)
    RecyclerView audioRecycler;
    @BindView(R.id.audio_recycler1)
    RecyclerView audioRecycler1;
    @BindView(R.id.newest_video_recycler)
    RecyclerView newestVideoRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The grid shows these labels in this order, and the item-click switch depends on their
     * positions 0 to 3.
     */
    private String operateNames[] = {"精品课堂", "专项课程", "手法教程", "我的学习"};
    private List<TrainCategory> trainCategories;
    // 推荐视频
    private VideoCourseAdapter videoAdapter;
    // 精品音频
    private AudioCourseAdapter audioAdapter;
    // 高效音频
    private AudioCourseAdapter efficientAudioAdapter;
    private VideoCourseAdapter newestVideoAdapter;
    /**
     * Set only by showTabTitle; until tab titles arrive it is null and is passed to
     * AudioCourseActivity as null.
     */
    private ArrayList<TabTitle.ListBean> audioCourses;
    /**
     * The efficient audio list from the same TabTitle, sent with type "2" when enter_more_audio1
     * is clicked.
     */
    private ArrayList<TabTitle.ListBean> efficientAudioCourses;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn_center;
    }

    @Override
    protected void initViews(View container) {
        super.initViews(container);
        // Nested scrolling is turned off here and on each list below, so none of them sends nested
        // scroll events to the surrounding layout.
        learnOperateRecycler.setNestedScrollingEnabled(false);
        // Four columns, one for each entry in operateNames, so all the shortcuts fit in one row.
        learnOperateRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        RecyclerArrayAdapter cateAdapter = new OperationAdapter(getActivity());
        learnOperateRecycler.setAdapter(cateAdapter);
        cateAdapter.addAll(operateNames);
        // Position 0 opens the audio course list with audioCourses and type "1", the same as the
        // enter_more_audio click; positions 1 to 3 open the video player, the video course list
        // and the user learning screen.
        cateAdapter.setOnItemClickListener(position -> {
            switch (position) {
                case 0:
                    // 精品课堂
                    AudioCourseActivity.start(getActivity(), audioCourses, "1");
                    break;
                case 1:
                    // 专项课程
                    VideoPlayActivity.start((Context) getActivity());
                    break;
                case 2:
                    // 手法教程
                    VideoCourseActivity.start((Context) getActivity());
                    break;
                case 3:
                    // 我的学习
                    UserLearnActivity.start((Context) getActivity());
                    break;
                default:break;
            }
        });
        videoRecycler.setNestedScrollingEnabled(false);
        videoRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        // Both video lists scroll horizontally and use VideoCourseAdapter built with 2; both audio
        // lists are vertical.
        videoAdapter = new VideoCourseAdapter(getActivity(), 2);
        videoRecycler.setAdapter(videoAdapter);

        audioRecycler.setNestedScrollingEnabled(false);
        audioRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        audioAdapter = new AudioCourseAdapter(getActivity());
        audioRecycler.setAdapter(audioAdapter);

        newestVideoRecycler.setNestedScrollingEnabled(false);
        newestVideoRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        newestVideoAdapter = new VideoCourseAdapter(getActivity(), 2);
        newestVideoRecycler.setAdapter(newestVideoAdapter);

        audioRecycler1.setNestedScrollingEnabled(false);
        audioRecycler1.setLayoutManager(new LinearLayoutManager(getActivity()));
        efficientAudioAdapter = new AudioCourseAdapter(getActivity());
        audioRecycler1.setAdapter(efficientAudioAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Content and tab titles are requested separately, so either show method may run first; a
        // pull to refresh reloads only the content, not the tab titles.
        presenter.loadLearnCenter();
        presenter.loadTabTitles();
        refreshLayout.a((com.scwang.smartrefresh.layout.c.d_2) layout -> {
            presenter.loadLearnCenter();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes a share dialog opened from either audio list when the fragment leaves the
        // foreground.
        audioAdapter.dismissShareDialog();
        efficientAudioAdapter.dismissShareDialog();
    }

    @Override
    public void attachPresenter(LearnCenterContract.LearnCenterPresenter presenter) {
        // A presenter is created only when the argument is null, and the new LearnPresenter gets
        // this fragment as its view.
        if (presenter == null) {
            super.presenter = new LearnPresenter(this);
        }
    }

    @Override
    public void showLearnCenter(LearnCenter center) {
        // a() is called on the refresh layout before the null check, so it runs even when center
        // is null.
        refreshLayout.a();
        if (center == null) {
            return;
        }
        trainCategories = center.getTrain_category();
        // The banner is set up and started only when there is banner info; if it is missing or
        // empty, the banner keeps what it showed before.
        if (center.getBanner_info() != null && center.getBanner_info().size() != 0) {
            //设置banner
            learnCenterBanner
                    .setSidePadding(32)// 设置左右露出大小
                    .setPageMargin(8)//设置page间间距
                    .setImages(center.getBanner_info())
                    .setImageLoader(new LearnCenterBannerImageLoader()).start();
        }
        // recommend video
        videoAdapter.clear();
        // Each list is cleared before it is refilled, so a refresh replaces the items instead of
        // adding to them.
        videoAdapter.addAll(center.getIsrecommend());
        // boutique audio
        audioAdapter.clear();
        audioAdapter.addAll(center.getBoutique());
        // New Video
        newestVideoAdapter.clear();
        newestVideoAdapter.addAll(center.getNew_courses());
        // efficient courses
        efficientAudioAdapter.clear();
        efficientAudioAdapter.addAll(center.getEfficient_courses());
    }

    @Override
    public void showTabTitle(TabTitle title) {
        // Both fields are replaced only when the main list has items; an empty or missing list
        // keeps the earlier values, and the efficient list is taken as it is, even if null.
        if (title != null && title.getList() != null && title.getList().size() > 0) {
            audioCourses = title.getList();
            efficientAudioCourses = title.getEfficient_list();
        }
    }

    @OnClick({R.id.enter_more_video, R.id.enter_more_audio, R.id.enter_more_newest, R.id.enter_more_audio1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enter_more_video:
            // enter_more_video and enter_more_newest share a case, so both open the same video
            // course list.
            case R.id.enter_more_newest:
                VideoCourseActivity.start((Context) getActivity());
                break;
            case R.id.enter_more_audio:
                // Type "1" is sent with audioCourses and type "2" with efficientAudioCourses.
                AudioCourseActivity.start(getActivity(), audioCourses, "1");
                break;
            case R.id.enter_more_audio1:
                AudioCourseActivity.start(getActivity(), efficientAudioCourses, "2");
                break;
            default:break;
        }
    }

    /**
     * 学习中心图片加载器
     */
    private class LearnCenterBannerImageLoader implements BannerImageLoader<RoundedImageView> {

        @Override
        public RoundedImageView createImageView(Context context) {
            // Creates a RoundedImageView, the type that displayImage takes as its image view.
            return new RoundedImageView(context);
        }

        @Override
        public void displayImage(Context context, Object path, RoundedImageView imageView) {
            // Each path is cast to LearnCenterBanner, so only such objects may be passed in; any
            // other type throws ClassCastException.
            LearnCenter.LearnCenterBanner banner = (LearnCenter.LearnCenterBanner) path;
            // The corner radius is 10 dp converted to pixels, so it looks the same at every screen
            // density.
            imageView.setCornerRadius(UiUtils.dpToPx(getActivity(), 10.0F));
            getRequestManager().load(banner.getImage_url()).apply(GlideOptions.getBannerOptions()).into(imageView);
        }
    }
}
