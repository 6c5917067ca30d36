/*
 * Binds HomeSearchActivity's input, empty view and two recycler views, and routes clicks on the
 * back and enter views to onViewClicked, in the manner of ButterKnife generated bindings. Clicked
 * views are kept in fields, so that unbind can detach their listeners after clearing the
 * activity's view fields.
 */
package com.pribero.boqueen.ui.search.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity activity;

  private View viewBack;

  private View viewEnterSearch;

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity activity) {
    // Uses the window's decor view as the root for every lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    activity.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    activity.audioRecycler = Utils.findRequiredViewAsType(source, R.id.audio_recycler, "field 'audioRecycler'", RecyclerView.class);
    activity.videoRecycler = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'videoRecycler'", RecyclerView.class);
    // The back and enter views are click targets only, not fields, so they are found without a
    // type cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_search_result, "method 'onViewClicked'");
    viewEnterSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchActivity activity = this.activity;
    // Unbinding twice fails, since the first call clears the activity reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.searchInput = null;
    activity.emptyView = null;
    activity.audioRecycler = null;
    activity.videoRecycler = null;

    // Detaching the listeners releases the anonymous listeners that refer to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEnterSearch.setOnClickListener(null);
    viewEnterSearch = null;
  }
}
