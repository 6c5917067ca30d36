/*
 * Runs the home tab. initData requests store info, sending the cached user id as store_id, and
 * also requests tab titles; the lambda given to refreshLayout.a and a RESULT_OK return from the
 * sales campaign screen resend only the store-info request. showHomeInfo rebuilds the banner,
 * notice list, promotion image, official events and festival sales section, then asks for the
 * publish version, which showVersion may turn into an update dialog. The fields trainCategories,
 * tabList and activeCampaignId hold response data that later clicks read, so those clicks do
 * nothing, or pass null, until that data has arrived.
 */
package com.pribero.boqueen.ui.main.tab.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.banner.Banner;
import com.pribero.boqueen.banner.loader.BannerImageLoader;
import com.pribero.boqueen.bean.HomeInfo;
import com.pribero.boqueen.bean.PublishVersion;
import com.pribero.boqueen.bean.TabTitle;
import com.pribero.boqueen.bean.TrainCategory;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.audio.AudioCourseActivity;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseFragment;
import com.pribero.boqueen.ui.billing.BillingActivity;
import com.pribero.boqueen.ui.campaign.SalesCampaignActivity;
import com.pribero.boqueen.ui.campaign.detail.CampaignDetailActivity;
import com.pribero.boqueen.ui.main.tab.home.adapter.HomeCategoryAdapter;
import com.pribero.boqueen.ui.main.tab.home.adapter.SalesLineAdapter;
import com.pribero.boqueen.ui.main.tab.info.policy.PolicyDataActivity;
import com.pribero.boqueen.ui.main.tab.learn.official.OfficialActivity;
import com.pribero.boqueen.ui.main.tab.learn.official.OfficialAdapter;
import com.pribero.boqueen.ui.main.tab.learn.training.TrainingNoticeActivity;
import com.pribero.boqueen.ui.mall.MallActivity;
import com.pribero.boqueen.ui.notice.BoqueenNoticeActivity;
import com.pribero.boqueen.ui.notice.BoqueenNoticeAdapter;
import com.pribero.boqueen.ui.replenish.apply.ReplenishProductActivity;
import com.pribero.boqueen.ui.search.home.HomeSearchActivity;
import com.pribero.boqueen.ui.user.joinus.register.RegisterActivity;
import com.pribero.boqueen.ui.user.sign.UserSignActivity;
import com.pribero.boqueen.ui.web.DetailWebActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.util.UiUtils;
import com.pribero.boqueen.view.dialog.VersionUpdateDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends IBaseFragment<HomeContract.HomePresenter>
        implements HomeContract.HomeView, RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Request code for the sales campaign screen; onActivityResult reloads store info only for
     * this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE_SALES = 1;

    @BindView(R.id.sales_line_recycler)
    RecyclerView salesLineRecycler;
    @BindView(R.id.official_event_recycler)
    RecyclerView officialEventRecycler;
    @BindView(R.id.home_category_recycler)
    RecyclerView homeCategoryRecycler;
    @BindView(R.id.active_banner)
    RoundedImageView activeBanner;
    @BindView(R.id.enter_sales_line)
    LinearLayout enterSalesLine;
    @BindView(R.id.enter_official_event)
    LinearLayout officialEvent;
    @BindView(R.id.enter_more_active)
    LinearLayout moreActive;
    @BindView(R.id.head_line_recycler)
    RecyclerView headLineRecycler;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.sale_home_name)
    TextView saleHomeName;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_top_container)
    LinearLayout topContainer;

    private SalesLineAdapter salesLineAdapter;
    private OfficialAdapter officialAdapter;
    private BoqueenNoticeAdapter noticeAdapter;

    /**
     * Set once in initData and sent as store_id by every store-info request.
     */
    private String storeId;
    /**
     * Id of the first promotion from the latest response that had promotions; while it is null or
     * empty, the promotion click does nothing.
     */
    private String activeCampaignId;
    /**
     * Training categories from the last home response; grid position 4 opens the training screen
     * only when this list is non-empty.
     */
    private List<TrainCategory> trainCategories;
    /**
     * Tab titles kept from the last non-empty showTabTitle result and passed to the course screen
     * at grid position 3; it stays null until such a result arrives.
     */
    private ArrayList<TabTitle.ListBean> tabList;

    /**
     * Grid labels in display order; each index must match the case with the same number in
     * onItemClick, e.g. index 2 opens ReplenishProductActivity.
     */
    private String[] categoryNames = {
            "开单收款", "市场政策", "申请补货", "最热课程",
            "我要报名", "招商加盟", "线上商城"
    };

    private void loadStoreInfo() {
        // Builds {"store_id": storeId} and sends it through the presenter; if the JSON put fails,
        // the stack trace is printed and no request goes out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("store_id", storeId);
            presenter.requestStoreInfo(NetUtils.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadHomeData() {
        // Kept apart from loadStoreInfo, so neither refreshes nor the return from the sales screen
        // request tab titles again.
        presenter.loadTabTitle();
    }

    private void applyStatusBarMargin() {
        // Falls back to 0 when no status bar height was saved, which leaves only the 12dp gap.
        int statusHeight = UserPrefs.getSavedStatusBarHeight(PrefsHelper.getInstance(getActivity()), 0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topContainer.getLayoutParams();
        // If 12dp converts to 36px and the saved height is 72, the margin is 108; the int cast
        // drops any fraction.
        params.topMargin = (int) (UiUtils.dpToPx(getActivity(), 12.0F) + statusHeight);
        topContainer.setLayoutParams(params);
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                BillingActivity.start((Context) getActivity());
                break;
            case 1:
                PolicyDataActivity.start((Context) getActivity());
                break;
            case 2:
                ReplenishProductActivity.start((Context) getActivity());
                break;
            case 3:
                AudioCourseActivity.start(getActivity(), tabList, "1");
                break;
            case 4:

                // Skipped until a home response has delivered a non-empty category list, so early
                // taps on this cell do nothing.
                if (trainCategories != null && trainCategories.size() != 0) {
                    TrainingNoticeActivity.start(getActivity(), trainCategories);
                }
                break;
            case 5:
                RegisterActivity.start((Context) getActivity());
               break;
            case 6:
                MallActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Banner image loader that creates rounded image views and loads each item's image through the
     * fragment's request manager, with 8dp corners.
     */
    private class HomeBannerAdapter implements BannerImageLoader<RoundedImageView> {
        @Override
        public RoundedImageView createImageView(Context context) {
            return new RoundedImageView(context);
        }

        @Override
        public void displayImage(Context context, Object path, RoundedImageView imageView) {
            // Banner items are HomeBanner objects because showHomeInfo hands getBanner_info() to
            // setImages; any other item type would fail this cast.
            HomeInfo.HomeBanner banner = (HomeInfo.HomeBanner) path;
            imageView.setCornerRadius(UiUtils.dpToPx(getActivity(), 8.0F));
            getRequestManager().load(banner.getImage_url())
                    .apply(GlideOptions.getBannerOptions())
                    .into(imageView);
        }
    }

    @Override
    protected void initData() {
        storeId = getCachedUserId();
        loadStoreInfo();
        loadHomeData();
        // The lambda ignores its argument and resends only the store-info request.
        refreshLayout.a((com.scwang.smartrefresh.layout.c.d_2) layout -> loadStoreInfo());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from SalesCampaignActivity, which the more-active entry starts
        // with REQUEST_CODE_SALES, triggers a reload.
        if (requestCode == REQUEST_CODE_SALES && resultCode == Activity.RESULT_OK) {
            loadStoreInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so it pauses while the fragment is
        // stopped.
        homeBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        homeBanner.stopAutoPlay();
    }

    @OnClick({R.id.active_banner, R.id.enter_more_active, R.id.user_sign,
            R.id.enter_official_event, R.id.enter_head_line,
            R.id.home_info_search})
    public void onViewClicked(View view) {
        // Shared handler for the six click targets, reached through the debouncing listeners set
        // up in HomeFragment_ViewBinding.
        switch (view.getId()) {
            case R.id.active_banner:
                if (!TextUtils.isEmpty(activeCampaignId)) {
                    CampaignDetailActivity.start(getContext(), activeCampaignId);
                }
                break;
            case R.id.enter_more_active:
                startActivityForResult(new Intent(getActivity(), SalesCampaignActivity.class), REQUEST_CODE_SALES);
                break;
            case R.id.enter_official_event:
                OfficialActivity.start((Context) getActivity(), false);
                break;
            case R.id.enter_head_line:
                BoqueenNoticeActivity.start((Context) getActivity());
                break;
            case R.id.home_info_search:
                HomeSearchActivity.start((Context) getActivity());
                break;
            case R.id.user_sign:
                UserSignActivity.start((Context) getActivity());
                // Passes the fade-in animation for the opening screen and 0 so the current screen
                // plays no exit animation.
                getActivity().overridePendingTransition(R.anim.anim_activity_open_alpha, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void attachPresenter(HomeContract.HomePresenter presenter) {
        // When called with null, builds a HomePresenter around this fragment and stores it as the
        // presenter.
        if (presenter == null) {
            this.presenter = new HomePresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        salesLineRecycler.setNestedScrollingEnabled(false);
        salesLineRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        salesLineAdapter = new SalesLineAdapter(getActivity());
        salesLineRecycler.setAdapter(salesLineAdapter);

        officialEventRecycler.setNestedScrollingEnabled(false);
        officialEventRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        officialAdapter = new OfficialAdapter(getActivity());
        officialEventRecycler.setAdapter(officialAdapter);

        homeCategoryRecycler.setNestedScrollingEnabled(false);
        // Four columns, so the seven labels fill one full row and three cells of a second row.
        homeCategoryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        RecyclerArrayAdapter<String> categoryAdapter = new HomeCategoryAdapter(getActivity());
        homeCategoryRecycler.setAdapter(categoryAdapter);
        // The grid is filled once from the fixed labels; later responses never change it.
        categoryAdapter.addAll(categoryNames);

        headLineRecycler.setNestedScrollingEnabled(false);
        headLineRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        noticeAdapter = new BoqueenNoticeAdapter(getActivity());
        headLineRecycler.setAdapter(noticeAdapter);

        categoryAdapter.setOnItemClickListener(this);

        applyStatusBarMargin();
    }

    void downloadVersion(PublishVersion version) {
        // Hands the version's address, a folder path under the app's external files directory, the
        // app logo twice and a fixed status text to the androidkun builder chain.
        androidkun.com.versionupdatelibrary.c.d_2.a()
                .a(getActivity())
                .a(version.getAddress())
                .b(getActivity().getExternalFilesDir(null) + File.separator + "安装包")
                .a(R.mipmap.app_logo)
                .b(R.mipmap.app_logo)
                .d("版本更新中")
                .c();
    }

    @Override
    public void showHomeInfo(final HomeInfo homeInfo) {
        // refreshLayout.a() is called before the null check, so it runs for every response, a null
        // one included.
        refreshLayout.a();
        if (homeInfo == null) {
            return;
        }

        // Cached for grid position 4; a later response may replace it with null or an empty list.
        trainCategories = homeInfo.getTrain_category();
        // The banner gets 20 side padding and 8 page margin, the response's banner list, and a
        // HomeBannerAdapter to draw each item.
        homeBanner.setSidePadding(20).setPageMargin(8)
                .setImages(homeInfo.getBanner_info())
                .setImageLoader(new HomeBannerAdapter())
                .start();

        // The lambda captures this homeInfo, so position indexes the banner list of the response
        // that built the banner; the detail screen receives the link, share data and titles, with
        // a fixed detail_type and an empty detail_id.
        homeBanner.setClickListener(position -> {
            HomeInfo.HomeBanner banner = homeInfo.getBanner_info().get(position);
            Intent intent = new Intent(getContext(), DetailWebActivity.class);
            intent.putExtra("detail_type", "233");
            intent.putExtra("detail_id", "");
            intent.putExtra("web_url", banner.getLink_url());
            intent.putExtra("share_status", banner.getForward_status());
            intent.putExtra("share_icon_url", banner.getImage_url());
            intent.putExtra("share_title", banner.getTitle());
            intent.putExtra("detail_title", banner.getHead_title());
            startActivity(intent);
        });

        // Clearing before addAll replaces the previous notice rows instead of appending to them.
        noticeAdapter.clear();
        noticeAdapter.addAll(homeInfo.getNotice_list());

        // Only the first promotion is used: its id drives the promotion click and its image fills
        // activeBanner; when there are none, both the banner and the more-active entry are hidden.
        if (homeInfo.getPromotion_list() != null && homeInfo.getPromotion_list().size() != 0) {
            moreActive.setVisibility(View.VISIBLE);
            activeBanner.setVisibility(View.VISIBLE);
            activeCampaignId = homeInfo.getPromotion_list().get(0).getId();
            getRequestManager().load(homeInfo.getPromotion_list().get(0).getImgurl())
                    .apply(GlideOptions.getBannerOptions())
                    .into(activeBanner);
        } else {
            moreActive.setVisibility(View.GONE);
            activeBanner.setVisibility(View.GONE);
        }

        // Cleared before the check so that rows from an earlier response do not linger once the
        // section is hidden.
        officialAdapter.clear();
        if (homeInfo.getOfficial_activity_list() != null && homeInfo.getOfficial_activity_list().size() != 0) {
            officialEvent.setVisibility(View.VISIBLE);
            officialEventRecycler.setVisibility(View.VISIBLE);
            officialAdapter.addAll(homeInfo.getOfficial_activity_list());
        } else {
            officialEvent.setVisibility(View.GONE);
            officialEventRecycler.setVisibility(View.GONE);
        }

        // Every home response, each refresh included, requests the publish version again, so the
        // update dialog can appear more than once.
        presenter.loadPublishVersion();

        salesLineAdapter.clear();
        // The festival section shows only when all three null or empty checks pass; its title then
        // goes into saleHomeName.
        if (homeInfo.getFestival_activity() != null &&
                homeInfo.getFestival_activity().getList() != null &&
                homeInfo.getFestival_activity().getList().size() != 0) {
            saleHomeName.setText(homeInfo.getFestival_activity().getTitle());
            enterSalesLine.setVisibility(View.VISIBLE);
            salesLineRecycler.setVisibility(View.VISIBLE);
            salesLineAdapter.addAll(homeInfo.getFestival_activity().getList());
        } else {
            enterSalesLine.setVisibility(View.GONE);
            salesLineRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVersion(final PublishVersion version) {
        if (version == null) {
            return;
        }

        // The dialog appears only when the server's app code is higher than the installed version
        // code: installed 12 with server 13 shows it, while 13 with 13 does not.
        if (UiUtils.getVersionCode(getActivity()) < version.getApp_code()) {
            VersionUpdateDialog updateDialog = new VersionUpdateDialog(getActivity(), version.getApp_version(), version.getDesc());
            updateDialog.show();
            // The listener gets this fragment and the version, so confirm can start the download
            // and cancel can close the activity when is_update is "1".
            updateDialog.setOnVersionUpdateListener(new VersionDialogListener(this, version));
        }
    }

    @Override
    public void showTabTitle(TabTitle tabTitle) {
        // A null or empty result keeps the previous tabList instead of clearing it.
        if (tabTitle != null && tabTitle.getList() != null && tabTitle.getList().size() > 0) {
            this.tabList = tabTitle.getList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}
