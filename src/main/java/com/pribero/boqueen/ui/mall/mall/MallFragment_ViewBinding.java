/*
 * Binds MallFragment's annotated fields to views found under the given root and installs debounced
 * click listeners on the back and search views. Each required lookup throws if its id is missing,
 * so the root must already contain the fragment's layout. unbind clears the fields and listeners
 * and can succeed only once per binding.
 */
package com.pribero.boqueen.ui.mall.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.banner.Banner;

public class MallFragment_ViewBinding implements Unbinder {
    private MallFragment target;

    private View backView;
    private View searchOperateView;

    @UiThread
    public MallFragment_ViewBinding(final MallFragment target, View source) {
        this.target = target;

        // Reused for both click targets; backView and searchOperateView keep them so unbind can
        // detach their listeners.
        View view;
        target.commonTab = Utils.findRequiredViewAsType(source, R.id.common_tab, "field 'commonTab'", XTabLayout.class);
        target.commonPager = Utils.findRequiredViewAsType(source, R.id.common_pager, "field 'commonPager'", ViewPager.class);
        target.mallCenterBanner = Utils.findRequiredViewAsType(source, R.id.mall_center_banner, "field 'mallCenterBanner'", Banner.class);
        target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", FrameLayout.class);
        target.emptyProduct = Utils.findRequiredViewAsType(source, R.id.ll_empty_product, "field 'emptyProduct'", LinearLayout.class);
        target.nsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // Both listeners forward to the same onViewClicked, which switches on the view id.
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.search_operate, "method 'onViewClicked'");
        searchOperateView = view;
        view.setOnClickListener(new SearchClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MallFragment target = this.target;
        // Because target is cleared first, a second unbind call fails with this exception instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTab = null;
        target.commonPager = null;
        target.mallCenterBanner = null;
        target.topContainer = null;
        target.emptyProduct = null;
        target.nsView = null;

        // Removing the listeners drops their references to the fragment.
        backView.setOnClickListener(null);
        backView = null;
        searchOperateView.setOnClickListener(null);
        searchOperateView = null;
    }
}
