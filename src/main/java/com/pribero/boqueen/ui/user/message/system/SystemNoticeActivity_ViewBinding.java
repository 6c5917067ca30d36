/*
 * Connects SystemNoticeActivity's recycler, loading layout and refresh layout fields to the views
 * in its layout, and clears them again on unbind. The one-argument constructor searches from the
 * window's decor view, so the content view must be set first; a missing required view makes
 * binding fail with the field's name in the message. Unbind may run only once, since it nulls the
 * target.
 */
package com.pribero.boqueen.ui.user.message.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.view.DetailLoadingLayout;

public class SystemNoticeActivity_ViewBinding implements Unbinder {
    private SystemNoticeActivity target;

    @UiThread
    public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target, View source) {
        this.target = target;

        target.systemNoticeRecycler = Utils.findRequiredViewAsType(source, R.id.system_notice_recycler, "field 'systemNoticeRecycler'", RecyclerView.class);
        target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", DetailLoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.systemNoticeRecycler = null;
        target.loadLayout = null;
        target.refreshLayout = null;
    }
}
