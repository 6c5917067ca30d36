/*
 * Binds the views of one DownloadAdapter.ViewHolder from its item view. It fills the holder's six
 * view fields, attaches a click and a long-click listener to the item container, and attaches a
 * click listener to the status icon. unbind nulls those fields, detaches the three listeners and
 * can run only once.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.NumberProgressBar;

public class DownloadAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DownloadAdapter.ViewHolder target;

    private View viewDownloadItem;
    private View viewDownloadStatusIcon;

    @UiThread
    public DownloadAdapter$ViewHolder_ViewBinding(final DownloadAdapter.ViewHolder target, View source) {
        this.target = target;

        // The item container carries two handlers, so its view is fetched once and kept for
        // detaching both in unbind.
        View view = Utils.findRequiredView(source, R.id.download_item, "field 'downloadItem', method 'open', and method 'onDelete'");
        target.downloadItem = Utils.castView(view, R.id.download_item, "field 'downloadItem'", RelativeLayout.class);
        this.viewDownloadItem = view;
        view.setOnClickListener(new DownloadViewHolderOpenListener(this, target));
        view.setOnLongClickListener(new DownloadViewHolderDeleteListener(this, target));
        target.downloadName = Utils.findRequiredViewAsType(source, R.id.download_name, "field 'downloadName'", TextView.class);
        target.downloadSizeInfo = Utils.findRequiredViewAsType(source, R.id.download_size_info, "field 'downloadSizeInfo'", TextView.class);
        // pbProgress must be the app's NumberProgressBar. The typed lookup fails if the layout has
        // another view type under that id.
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.download_progress, "field 'pbProgress'", NumberProgressBar.class);
        target.downloadStatus = Utils.findRequiredViewAsType(source, R.id.download_status, "field 'downloadStatus'", TextView.class);
        // Only the status icon and the item container are stored as views here, as these are the
        // two that receive listeners.
        view = Utils.findRequiredView(source, R.id.download_status_icon, "field 'downloadStatusIcon' and method 'start'");
        target.downloadStatusIcon = Utils.castView(view, R.id.download_status_icon, "field 'downloadStatusIcon'", ImageView.class);
        this.viewDownloadStatusIcon = view;
        view.setOnClickListener(new DownloadViewHolderStartListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadAdapter.ViewHolder target = this.target;
        // Clearing target before anything else makes a second call fail this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.downloadItem = null;
            target.downloadName = null;
            target.downloadSizeInfo = null;
            target.pbProgress = null;
            target.downloadStatus = null;
            target.downloadStatusIcon = null;
            viewDownloadItem.setOnClickListener(null);
            // Both listeners on the item container are removed, matching the two set in the
            // constructor.
            viewDownloadItem.setOnLongClickListener(null);
            this.viewDownloadItem = null;
            viewDownloadStatusIcon.setOnClickListener(null);
            this.viewDownloadStatusIcon = null;
        }
    }
}
