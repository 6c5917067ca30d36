/*
 * Binds DownloadListActivity's pause-or-start label and recycler from the given root, or from the
 * window's decor view when only the activity is passed. It attaches click listeners to the
 * pause-or-start and back views. unbind nulls both activity fields, detaches the two listeners and
 * throws if called a second time.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class DownloadListActivity_ViewBinding implements Unbinder {
    private DownloadListActivity target;

    private View viewPauseOrStart;
    private View viewBack;

    @UiThread
    public DownloadListActivity_ViewBinding(DownloadListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DownloadListActivity_ViewBinding(final DownloadListActivity target, View source) {
        this.target = target;

        // The pause-or-start view is both a field and a click target. So it is fetched untyped,
        // cast for the field and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.pause_or_start, "field 'pauseOrStart' and method 'onViewClicked'");
        target.pauseOrStart = Utils.castView(view, R.id.pause_or_start, "field 'pauseOrStart'", TextView.class);
        this.viewPauseOrStart = view;
        view.setOnClickListener(new DownloadListPauseClickListener(this, target));
        target.downloadListRecycler = Utils.findRequiredViewAsType(source, R.id.download_list_recycler, "field 'downloadListRecycler'", RecyclerView.class);
        // The back view has no activity field. Only this binding keeps it, to detach its listener
        // later.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.viewBack = view;
        view.setOnClickListener(new DownloadListBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any repeated unbind fail the null check above.
            this.target = null;
            target.pauseOrStart = null;
            target.downloadListRecycler = null;
            viewPauseOrStart.setOnClickListener(null);
            this.viewPauseOrStart = null;
            viewBack.setOnClickListener(null);
            this.viewBack = null;
        }
    }
}
