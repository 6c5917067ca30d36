package com.pribero.boqueen.ui.user.message.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.view.DetailLoadingLayout;

public class BookingNoticeActivity_ViewBinding implements Unbinder {
  private BookingNoticeActivity target;

  @UiThread
  public BookingNoticeActivity_ViewBinding(BookingNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingNoticeActivity_ViewBinding(BookingNoticeActivity target, View source) {
    this.target = target;

    target.bookingNoticeRecycler = Utils.findRequiredViewAsType(source, R.id.booking_notice_recycler, "field 'bookingNoticeRecycler'", RecyclerView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", DetailLoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingNoticeRecycler = null;
    target.loadLayout = null;
    target.refreshLayout = null;
  }
}
