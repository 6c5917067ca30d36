/*
 * Binds SimpleSearchActivity's annotated views and routes clicks on the back, enter and delete
 * views to onViewClicked, in the way ButterKnife generated bindings work. The constructor fills
 * the activity's fields and keeps each clicked view, so that unbind can later detach its listener
 * and clear every reference.
 */
package com.pribero.boqueen.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SimpleSearchActivity_ViewBinding implements Unbinder {
  private SimpleSearchActivity activity;

  private View viewHistoryDelete;

  private View viewBack;

  private View viewEnterSearch;

  @UiThread
  public SimpleSearchActivity_ViewBinding(SimpleSearchActivity activity) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SimpleSearchActivity_ViewBinding(final SimpleSearchActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    // history_delete is both a bound field and a click target, so it is looked up once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.history_delete, "field 'historyDelete' and method 'onViewClicked'");
    activity.historyDelete = Utils.castView(view, R.id.history_delete, "field 'historyDelete'", ImageView.class);
    viewHistoryDelete = view;
    // The debounced listeners forward the clicked view, which lets onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.historyFlow = Utils.findRequiredViewAsType(source, R.id.history_flow, "field 'historyFlow'", TagFlowLayout.class);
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
    SimpleSearchActivity activity = this.activity;
    // A second unbind call fails here, because the first one clears the activity reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.searchInput = null;
    activity.historyDelete = null;
    activity.historyFlow = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    viewHistoryDelete.setOnClickListener(null);
    viewHistoryDelete = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEnterSearch.setOnClickListener(null);
    viewEnterSearch = null;
  }
}
