/*
 * Plays one corporate video and lists related videos under it. The tapped VideoInfo arrives as the
 * "video_detail" extra; initViews fills the titles and sets up the list, and initData configures
 * the player, attaches ScrollAlphaListener and calls loadDetail, which sends the video id to the
 * presenter. showDetail then starts playback from the returned URL, appends the related list and
 * prepares the share data. The share button shows the dialog only after the permission result
 * reaches PermissionConsumer, and the player follows the activity's pause, resume, back and
 * destroy callbacks.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video.detail;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CorporateVideo;
import com.pribero.boqueen.bean.CorporateVideoDetail;
import com.pribero.boqueen.bean.ShareData;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.main.tab.learn.company.video.CorporateVideoAdapter;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.NotchUtils;
import com.pribero.boqueen.util.UiUtils;
import com.pribero.boqueen.view.DetailLoadingLayout;
import com.pribero.boqueen.view.MyNestScrollView;
import com.pribero.boqueen.view.dialog.ShareDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoDetailActivity extends IBaseActivity<VideoDetailContract.Presenter> implements VideoDetailContract.View {

    @BindView(R.id.video_top_container)
    FrameLayout topContainer;
    @BindView(R.id.video_top_title)
    TextView videoTopTitle;
    @BindView(R.id.video_scroll)
    MyNestScrollView videoScroll;
    @BindView(R.id.video_view)
    IjkVideoView mVideoView;
    @BindView(R.id.video_title)
    TextView videoTitle;
    @BindView(R.id.video_info)
    TextView videoAbout;
    @BindView(R.id.corporate_video_recycler)
    RecyclerView corporateVideoRecycler;
    @BindView(R.id.load_layout)
    DetailLoadingLayout loadLayout;

    /**
     * Reuses the list adapter, so tapping a related video opens another VideoDetailActivity for
     * that item.
     */
    CorporateVideoAdapter adapter;
    /**
     * Created by whichever of onViewClicked or showDetail runs first; both check for null so only
     * one instance is made.
     */
    ShareDialog shareDialog;

    private RxPermissions permissions;

    /**
     * The item from the launching Intent; its title and thumbnail feed the player title and share
     * data, and its id the detail request.
     */
    private CorporateVideo.VideoInfo videoInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // On Android P and later the inset is applied later from a posted runnable; on older
        // notched devices it is applied at once.
        adjustTopInset();

        videoInfo = getIntent().getParcelableExtra("video_detail");
        if (videoInfo != null) {
            videoTopTitle.setText(videoInfo.getTitle());
            videoTitle.setText(videoInfo.getTitle());
            videoAbout.setText(videoInfo.getCreator() + "  " + videoInfo.getCreate_time());
        }

        // Nested scrolling is off so the list moves with the enclosing scroll view, whose distance
        // drives the top bar fade.
        corporateVideoRecycler.setNestedScrollingEnabled(false);
        corporateVideoRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CorporateVideoAdapter(this);
        corporateVideoRecycler.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

        //创建VideoController对象。
        final StandardVideoController videoController = new StandardVideoController(this);
        mVideoView.setVideoController(videoController);

        PlayerConfig config = new PlayerConfig.Builder()
                .enableCache()
                .autoRotate()
                .usingSurfaceView()
                .savingProgress()
                .disableAudioFocus()
                .build();
        mVideoView.setPlayerConfig(config);

        // Scrolling this far makes the top bar fully opaque, e.g. 250 dp at 3 px per dp gives 750
        // px.
        final int threshold = (int) UiUtils.dpToPx(this, 250);
        videoScroll.setOnScrollDistanceListener(new ScrollAlphaListener(this, threshold));

        loadDetail();
    }

    @OnClick({R.id.iv_back, R.id.video_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.video_share:
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this);
                }

                if (permissions == null) {
                    permissions = new RxPermissions(this);
                }

                // The Boolean emitted here goes to PermissionConsumer, which shows the dialog only
                // when it is true; the content shared is what showDetail last set.
                permissions.d(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new PermissionConsumer(this));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity closes only when the player does not
        // consume it.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mVideoView.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Together with resume in onResume, playback follows whether the activity is in the
        // foreground.
        mVideoView.pause();
        // The dialog exists only after a share tap or a loaded detail, hence the null check.
        if (shareDialog != null)
            shareDialog.hideLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void showLoadError(String error) {
        // A failed detail load shows an error layout whose retry clears the related list and
        // requests again.
        loadLayout.showErrorLayout(new VideoDetailRetryListener(this));
    }

    @Override
    public void attachPresenter(VideoDetailContract.Presenter presenter) {
        if (presenter == null) {
            super.presenter = new VideoDetailPresenter(this);
        }
    }

    @Override
    public void showDetail(CorporateVideoDetail detail) {
        loadLayout.showContentLayout();

        // The URL comes from the response, while the player title comes from the launching item.
        mVideoView.setUrl(detail.getVideo_detail().getVideo_url());
        mVideoView.setTitle(videoInfo.getTitle());
        mVideoView.start();

        // Appends; the retry listener clears the adapter first so rows are not duplicated.
        adapter.addAll(detail.getLike_list());

        // The share sheet shares the video's page.
        ShareData shareData = new ShareData();
        shareData.setName(videoInfo.getTitle());
        // Description and link come from the detail response, name and image from the list item.
        shareData.setDesc(detail.getVideo_detail().getVideo_detail());
        shareData.setImg_url(videoInfo.getThumbimage());
        shareData.setUrl(detail.getVideo_detail().getContent_url());
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
        }
        shareDialog.setShareData(shareData);
    }

    final void loadDetail() {
        JSONObject jo = new JSONObject();
        try {
            // The request carries only the launching item's video id.
            jo.put("video_id", videoInfo.getVideo_id());
            super.presenter.loadDetail(NetUtils.toRequestBody(jo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void adjustTopInset() {
        // From Android P the cutout API supplies the inset; earlier versions fall back to
        // NotchUtils for detection and height.
        if (NotchUtils.isAtLeastP()) {
            applyCutoutInset();
        } else if (NotchUtils.hasNotchScreen(this)) {
            applyStatusBarPadding(NotchUtils.getNotchHeight((Context) this));
        }
    }

    final void applyStatusBarPadding(int maxInset) {
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) topContainer.getLayoutParams();
        // Height is the inset plus a 45 dp bar, and the inset becomes top padding so the bar's
        // content sits below the notch, e.g. an 80 px inset at 3 px per dp gives 80 + 135 = 215
        // px.
        lp.height = (int) (maxInset + UiUtils.dpToPx(this, 45));
        topContainer.setLayoutParams(lp);
        topContainer.setPadding(0, maxInset, 0, 0);
    }

    @TargetApi(28)
    public void applyCutoutInset() {
        final View decorView = getWindow().getDecorView();
        // Posted so the insets are read after the decor view is attached.
        decorView.post(new DisplayCutoutRunnable(this, decorView));
    }

    public void noOp(String channel, String path, String newPath) {
    }
}
