/*
 * Shows the product center: a banner of product images above two tag flows, store products and
 * online products, with a filter panel that toggles against a filter icon. initData asks the
 * presenter to load, and the result comes back through showProductInfo, which fills the banner and
 * both flows. Tapping a tag jumps the banner to the matching page and closes the panel; the filter
 * icon and the panel background switch the two views' visibility back and forth.
 */
package com.pribero.boqueen.ui.main.tab.product;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.banner.Banner;
import com.pribero.boqueen.banner.loader.BannerImageLoader;
import com.pribero.boqueen.bean.ProductCenterInfo;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.base.improve.IBaseFragment;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.util.UiUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProductCenterFragment extends IBaseFragment<ProductCenterContract.Presenter>
    implements ProductCenterContract.View {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.product_center_banner) Banner productCenterBanner;
  @BindView(R.id.product_filter) ImageView productFilter;
  @BindView(R.id.line_product_flow) TagFlowLayout lineProductFlow;
  @BindView(R.id.online_product_flow) TagFlowLayout onlineProductFlow;
  @BindView(R.id.filter_container) LinearLayout filterContainer;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_product_center;
  }

  @Override
  protected void initViews(View rootView) {
    super.initViews(rootView);
    // Pushes the title below the status bar using the saved height; with nothing saved the margin
    // falls back to 0.
    int statusBarHeight = UserPrefs.getSavedStatusBarHeight(PrefsHelper.getInstance(getActivity()), 0);
    ConstraintLayout.LayoutParams params =
        (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
    params.topMargin = statusBarHeight;
    tvTitle.setLayoutParams(params);
  }

  @Override
  protected void initData() {
    super.initData();
    presenter.loadProducts();
  }

  @Override
  public void attachPresenter(ProductCenterContract.Presenter presenter) {
    // Creates a presenter bound to this view when none is passed in.
    if (presenter == null) {
      super.presenter = new ProductCenterPresenter(this);
    }
  }

  @Override
  public void showProductInfo(ProductCenterInfo info) {
    if (info == null) {
      return;
    }
    // Banner pages are drawn by ProductBannerImageLoader with autoplay off, so the page only moves
    // on swipes or tag taps.
    productCenterBanner
        .setImages(info.getProducts_img())
        .setPageMargin(10)
        .setSidePadding(20)
        .setPageLimit(1)
        .setAutoPlay(false)
        .setImageLoader(new ProductBannerImageLoader())
        .start();
    lineProductFlow.setAdapter(new LineProductTagAdapter(this, info.getStore_products()));
    lineProductFlow.setOnTagClickListener(
        (p_view, p_position, p_parent) -> {
          // Pager items sit one past the tag index: store tag 0 selects item 1, tag 2 selects item
          // 3.
          productCenterBanner.getBannerPager().setCurrentItem(p_position + 1);
          filterContainer.setVisibility(View.GONE);
          productFilter.setVisibility(View.VISIBLE);
          return true;
        });

    onlineProductFlow.setAdapter(new OnlineProductTagAdapter(this, info.getOnline_products()));
    onlineProductFlow.setOnTagClickListener(
        (p_view, p_position, p_parent) -> {
          // Online tags continue after the store ones: with 3 store products, online tag 0 selects
          // item 3 + 0 + 1 = 4.
          productCenterBanner
              .getBannerPager()
              .setCurrentItem(info.getStore_products().size() + p_position + 1);
          filterContainer.setVisibility(View.GONE);
          productFilter.setVisibility(View.VISIBLE);
          return true;
        });
  }

  /**
   * Opens the filter panel and hides the icon; onOtherViewClicked reverses both.
   */
  @OnClick(R.id.product_filter)
  public void onViewClicked() {
    filterContainer.setVisibility(View.VISIBLE);
    productFilter.setVisibility(View.GONE);
  }

  @OnClick(R.id.filter_container)
  public void onOtherViewClicked() {
    filterContainer.setVisibility(View.GONE);
    productFilter.setVisibility(View.VISIBLE);
  }

  private class ProductBannerImageLoader implements BannerImageLoader<RoundedImageView> {

    @Override
    public RoundedImageView createImageView(Context context) {
      return new RoundedImageView(context);
    }

    @Override
    public void displayImage(
        Context context, Object path, RoundedImageView imageView) {
      imageView.setCornerRadius(UiUtils.dpToPx(context, 15.0F));
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      // Each banner item must be a ProductBannerInfo; any other type throws ClassCastException
      // here.
      ProductCenterInfo.ProductBannerInfo bannerInfo = (ProductCenterInfo.ProductBannerInfo) path;
      getRequestManager()
          .load(bannerInfo.getAdvertise_image())
          .apply(GlideOptions.withPlaceholder(R.drawable.default_product_center_banner))
          .into(imageView);
    }
  }
}
