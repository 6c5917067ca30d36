/*
 * Drives the mall home screen: initData asks the presenter for the mall index, and showProducts
 * turns the response into a banner plus one tab and page per category. Each category becomes a
 * MallProductListFragment in fragments, with its name at the same index in categoryTitles.
 * CategoryPagerAdapter reads both, and the tab layout mirrors the pager. Back and search clicks go
 * through onViewClicked, and a result from the search screen is passed to the first category page.
 */
package com.pribero.boqueen.ui.mall.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.banner.Banner;
import com.pribero.boqueen.bean.MallProduct;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.base.improve.IBaseFragment;
import com.pribero.boqueen.ui.mall.mall.list.MallProductListFragment;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MallFragment extends IBaseFragment<MallContract.MallPresenter> implements MallContract.MallView {

    @BindView(R.id.common_tab)
    protected XTabLayout commonTab;
    @BindView(R.id.common_pager)
    protected ViewPager commonPager;

    @BindView(R.id.mall_center_banner)
    Banner mallCenterBanner;
    @BindView(R.id.top_container)
    FrameLayout topContainer;
    @BindView(R.id.ll_empty_product)
    LinearLayout emptyProduct;
    @BindView(R.id.ns_view)
    NestedScrollView nsView;

    /**
     * Runs parallel to categoryTitles: entry i is the page for category i. Only showProducts fills
     * it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays null until showProducts receives a non-empty category list. getCount reads its length,
     * so the adapter is built only after it is set.
     */
    private String[] categoryTitles;

    @Override
    protected void initData() {
        super.initData();
        presenter.loadProducts();
    }

    protected List<Fragment> getFragments() {
        return fragments;
    }

    protected String[] getCategoryTitles() {
        return categoryTitles;
    }

    /**
     * getCount uses the title count, so fragments must hold at least that many entries, or getItem
     * fails for the later positions.
     */
    private class CategoryPagerAdapter extends FragmentPagerAdapter {

        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return getCategoryTitles().length;
        }

        @Override
        public Fragment getItem(int position) {
            return getFragments().get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return getCategoryTitles()[position];
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for SimpleSearchActivity's request code. The
        // search_info extra goes to the first category page, and nothing happens while no pages
        // exist.
        if (requestCode == SimpleSearchActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data.getExtras() != null) {
                String baby_id = data.getExtras().getString("search_info");
                if (fragments.size() != 0) {
                    ((MallProductListFragment)fragments.get(0)).search(baby_id);
                }
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.search_operate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.search_operate:
                SimpleSearchActivity.launchFromFragment(this);
                break;
        }
    }

    /**
     * A presenter is created only when the argument is null; it is bound to this fragment, and
     * initData then uses it.
     */
    @Override
    public void attachPresenter(MallContract.MallPresenter presenter) {
        if (presenter == null) {
            this.presenter = new MallPresenterImpl(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        // Sets the top container's top margin to the status bar height saved in UserPrefs. The
        // cast requires the container's parent to be a LinearLayout.
        int margin = UserPrefs.getSavedStatusBarHeight(PrefsHelper.getInstance(getActivity()), 40);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topContainer.getLayoutParams();
        params.topMargin = margin;
        topContainer.setLayoutParams(params);
        commonTab.setxTabDisplayNum(4);
        commonTab.setTabMode(0);
    }

    @Override
    public void showProducts(MallProduct data) {
        // A null response leaves the current views as they are. A missing or empty category list
        // shows the empty-state layout instead of the scroll view.
        if (data == null) {
            return;
        }
        if (data.getCategory_list() == null || data.getCategory_list().size() == 0) {
            emptyProduct.setVisibility(View.VISIBLE);
            nsView.setVisibility(View.GONE);
            return;
        } else {
            emptyProduct.setVisibility(View.GONE);
            nsView.setVisibility(View.VISIBLE);
        }
        // The banner is started only when there are banner entries; otherwise it is left as it
        // was.
        if (data.getBanner_list() != null && data.getBanner_list().size() != 0) {
            mallCenterBanner.setSidePadding(12).setPageMargin(16).setImages(data.getBanner_list()).setImageLoader(new RoundedBannerLoader()).start();
        }
        if (data.getCategory_list() != null && data.getCategory_list().size() > 0) {
            List<MallProduct.CategoryListBean> productLists = data.getCategory_list();
            if (productLists != null && productLists.size() > 0) {
                // For example, categories A and B give titles [A, B] and two list pages built from
                // their category ids, in the same order.
                categoryTitles = new String[productLists.size()];
                for (int i = 0; i < productLists.size(); i++) {
                    fragments.add(MallProductListFragment.newInstance(productLists.get(i).getCategory_id()));
                    categoryTitles[i] = productLists.get(i).getCategory_name();
                }
            }
            // The child fragment manager is used because the pages are nested in this fragment;
            // the tab layout then takes its tabs and titles from the pager.
            CategoryPagerAdapter adapter = new CategoryPagerAdapter(getChildFragmentManager());
            commonPager.setAdapter(adapter);
            commonTab.setupWithViewPager(commonPager);
        }
    }

    /**
     * Banner image loader that creates rounded image views and loads each banner's image_url into
     * them with 10 dp corners.
     */
    private class RoundedBannerLoader implements com.pribero.boqueen.banner.loader.BannerImageLoader<RoundedImageView> {

        @Override
        public RoundedImageView createImageView(Context context) {
            return new RoundedImageView(context);
        }

        @Override
        public void displayImage(Context context, Object bean, RoundedImageView imageView) {
            // Each banner item must be a BannerListBean, the element type of the list passed to
            // setImages.
            MallProduct.BannerListBean data = (MallProduct.BannerListBean) bean;
            // Converts 10 dp to pixels using the current activity.
            imageView.setCornerRadius(UiUtils.dpToPx(getActivity(), 10.0F));
            getRequestManager().load(data.getImage_url()).apply(GlideOptions.getBannerOptions()).into(imageView);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

}
