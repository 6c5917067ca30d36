/*
 * Adds the lecturer recommend screen's two click bindings on top of the base list binding. The
 * constructor lets the base bind first, then finds the required back and search views, stores them
 * and attaches forwarding listeners; unbind detaches and drops both views before handing over to
 * the base unbind.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class LecturerRecommendActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private LecturerRecommendActivity target;

  private View ivBackView;

  private View enterLecturerSearchView;

  @UiThread
  public LecturerRecommendActivity_ViewBinding(LecturerRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LecturerRecommendActivity_ViewBinding(final LecturerRecommendActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new LecturerBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_lecturer_search, "method 'onViewClicked'");
    enterLecturerSearchView = view;
    view.setOnClickListener(new LecturerSearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    ivBackView.setOnClickListener(null);
    ivBackView = null;
    enterLecturerSearchView.setOnClickListener(null);
    enterLecturerSearchView = null;

    // The base unbind runs last so this class's own views are released first.
    super.unbind();
  }
}
