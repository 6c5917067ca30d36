/*
 * Full-screen pager for previewing a list of image URLs passed in the launching intent. It starts
 * at a given index and shows a one-based "current/total" counter, which it updates whenever the
 * selected page changes. BannerViewAdapter supplies the pages, and the activity registers itself
 * as the pager's page-change listener after setting the adapter.
 */
package com.pribero.boqueen.ui.preview;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lz.selectphoto.view.PreviewPager;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;

import java.util.List;

/**
 * 预览图片
 */

public class BannerViewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.banner_position)
    TextView bannerPosition;
    @BindView(R.id.banner_pager)
    PreviewPager bannerPager;

    private BannerViewAdapter adapter;

    @Override
    @SuppressLint("SetTextI18n")
    public void onPageSelected(int position) {
        // Pre-increment turns the zero-based page into a one-based label; page 2 of 5 shows 3/5.
        bannerPosition.setText(++position + "/" + adapter.getCount());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initViews() {
        super.initViews();
        List<String> urlList = getIntent().getStringArrayListExtra("banner_url_list");
        int position = getIntent().getIntExtra("banner_position", 0);
        // The index is raised for the label and lowered again before setCurrentItem, so an extra
        // of 0 (the default) shows "1/N" and opens page 0.
        bannerPosition.setText(++position + "/" + urlList.size());
        adapter = new BannerViewAdapter(this, bannerPager, urlList);
        bannerPager.setAdapter(adapter);
        bannerPager.addOnPageChangeListener(this);

        // Selecting the start page after adding the listener lets onPageSelected refresh the label
        // for this move.
        bannerPager.setCurrentItem(--position);
    }

    @Override
    protected int getStatusBarMode() {
        return 0;
    }

    @Override
    protected void applyStatusBarColor() {
        StatusBarUtil.a(this,
                ContextCompat.getColor(this, R.color.colorPrimary));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_view;
    }
}
