/*
 * Connects VideoDownloadFragment's view fields to the inflated layout. Clicks on select_all and
 * delete_operate reach onViewClicked through two debounced listeners. The constructor needs all
 * five ids in source. unbind clears the fields and detaches both listeners; a second unbind throws
 * because target is already null.
 */
package com.pribero.boqueen.ui.download.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;

public class VideoDownloadFragment_ViewBinding implements Unbinder {
  private VideoDownloadFragment target;

  private View selectAllView;

  private View deleteOperateView;

  @UiThread
  public VideoDownloadFragment_ViewBinding(final VideoDownloadFragment target, View source) {
    this.target = target;

    View view;
    target.videoDownloadRecycler = Utils.findRequiredViewAsType(source, R.id.video_download_recycler, "field 'videoDownloadRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // select_all is looked up once as a plain View, and castView then checks that it is a
    // TextView. The same view fills selectAll and receives the click listener.
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onViewClicked'");
    target.selectAll = Utils.castView(view, R.id.select_all, "field 'selectAll'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new SelectAllClickListener(this, target));
    target.bottomOperate = Utils.findRequiredViewAsType(source, R.id.bottom_operate, "field 'bottomOperate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_operate, "method 'onViewClicked'");
    deleteOperateView = view;
    view.setOnClickListener(new DeleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoDownloadRecycler = null;
    target.refreshLayout = null;
    target.selectAll = null;
    target.bottomOperate = null;

    // Detaching both listeners stops later clicks from calling onViewClicked on a fragment whose
    // view fields are now null.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteOperateView.setOnClickListener(null);
    deleteOperateView = null;
  }
}
