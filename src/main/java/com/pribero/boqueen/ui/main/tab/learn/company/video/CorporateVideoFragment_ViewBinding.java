/*
 * Connects CorporateVideoFragment's three view fields to views found by id in its layout, and
 * clears them again. The constructor fills the fields from the source view, and unbind nulls them
 * together with its own target, so a second unbind call throws instead of acting on a released
 * fragment.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.view.DetailLoadingLayout;

public class CorporateVideoFragment_ViewBinding implements Unbinder {

    private CorporateVideoFragment target;

    @UiThread
    public CorporateVideoFragment_ViewBinding(CorporateVideoFragment fragment, View source) {
        this.target = fragment;

        // Each lookup requires a view with that id and type; the quoted string names the field in
        // the error ButterKnife raises otherwise.
        fragment.corporateVideoRecycler = Utils.findRequiredViewAsType(source, R.id.corporate_video_recycler, "field 'corporateVideoRecycler'", RecyclerView.class);
        fragment.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", DetailLoadingLayout.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CorporateVideoFragment fragment = target;

        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        fragment.corporateVideoRecycler = null;
        fragment.loadLayout = null;
        fragment.refreshLayout = null;
    }
}
