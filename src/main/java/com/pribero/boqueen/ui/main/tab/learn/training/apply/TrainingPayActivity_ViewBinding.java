/*
 * Connects the TrainingPayActivity layout to the activity. Six typed views are assigned to its
 * fields. Four click targets, ali_select, wx_select, training_pay and allin_select, each get a
 * debouncing listener that passes the view to onViewClicked. The binding keeps its own references
 * to the four targets so that unbind can detach the listeners and then drop every reference;
 * unbind may run only once.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.ThemeHeaderView;

public class TrainingPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are gone.
   */
  private TrainingPayActivity target;

  private View aliSelectView;

  private View wxSelectView;

  private View trainingPayView;

  private View allinSelectView;

  @UiThread
  public TrainingPayActivity_ViewBinding(TrainingPayActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingPayActivity_ViewBinding(final TrainingPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // message names the field.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", ThemeHeaderView.class);
    target.trainingNumber = Utils.findRequiredViewAsType(source, R.id.training_number, "field 'trainingNumber'", TextView.class);
    target.trainingPrice = Utils.findRequiredViewAsType(source, R.id.training_price, "field 'trainingPrice'", TextView.class);
    target.aliSelectIcon = Utils.findRequiredViewAsType(source, R.id.ali_select_icon, "field 'aliSelectIcon'", ImageView.class);
    target.wxSelectIcon = Utils.findRequiredViewAsType(source, R.id.wx_select_icon, "field 'wxSelectIcon'", ImageView.class);
    target.allInSelectBank = Utils.findRequiredViewAsType(source, R.id.allin_select_bank, "field 'allInSelectBank'", TextView.class);
    // Each listener passes the view itself, and onViewClicked switches on its id, so all four
    // targets share one handler.
    view = Utils.findRequiredView(source, R.id.ali_select, "method 'onViewClicked'");
    aliSelectView = view;
    view.setOnClickListener(new AliSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.wx_select, "method 'onViewClicked'");
    wxSelectView = view;
    view.setOnClickListener(new WxSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.training_pay, "method 'onViewClicked'");
    trainingPayView = view;
    view.setOnClickListener(new TrainingPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.allin_select, "method 'onViewClicked'");
    allinSelectView = view;
    view.setOnClickListener(new AllinSelectClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingPayActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.trainingNumber = null;
    target.trainingPrice = null;
    target.aliSelectIcon = null;
    target.wxSelectIcon = null;
    target.allInSelectBank = null;

    // Listeners come off before the references are set to null, so the views stop holding
    // listeners that point at the activity.
    aliSelectView.setOnClickListener(null);
    aliSelectView = null;
    wxSelectView.setOnClickListener(null);
    wxSelectView = null;
    trainingPayView.setOnClickListener(null);
    trainingPayView = null;
    allinSelectView.setOnClickListener(null);
    allinSelectView = null;
  }
}
