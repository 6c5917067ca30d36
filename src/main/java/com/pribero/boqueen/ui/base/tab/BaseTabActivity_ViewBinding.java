/*
 * Binds the activity's header, tab strip and pager views from a source view, and wires the three
 * clickable header views to debounced listeners that call onViewClicked. The view for each click
 * target is kept in a field so that unbind can detach its listener. Unbind clears the activity's
 * fields and the listeners and can run only once.
 */
package com.pribero.boqueen.ui.base.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.boqueen.R;

public class BaseTabActivity_ViewBinding implements Unbinder {
  private BaseTabActivity target;

  private View tabOperateTextView;
  private View tabOperateIconView;
  private View ivBackView;

  @UiThread
  public BaseTabActivity_ViewBinding(BaseTabActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTabActivity_ViewBinding(final BaseTabActivity target, View source) {
    this.target = target;

    // Each findRequired call throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TextView.class);
    View view;
    // One lookup serves three uses: it is cast into the field, kept for unbind and given its click
    // listener.
    view = Utils.findRequiredView(source, R.id.tab_operate_text, "field 'tabOperateText' and method 'onViewClicked'");
    target.tabOperateText = Utils.castView(view, R.id.tab_operate_text, "field 'tabOperateText'", TextView.class);
    tabOperateTextView = view;
    view.setOnClickListener(new TabOperateTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_operate_icon, "field 'tabOperateIcon' and method 'onViewClicked'");
    target.tabOperateIcon = Utils.castView(view, R.id.tab_operate_icon, "field 'tabOperateIcon'", ImageView.class);
    tabOperateIconView = view;
    view.setOnClickListener(new TabOperateIconClickListener(this, target));
    target.commonTab = Utils.findRequiredViewAsType(source, R.id.common_tab, "field 'commonTab'", XTabLayout.class);
    target.lineIndicator = Utils.findRequiredView(source, R.id.line_indicator, "field 'lineIndicator'");
    target.commonPager = Utils.findRequiredViewAsType(source, R.id.common_pager, "field 'commonPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call fails the check above.
    this.target = null;

    target.tabTitle = null;
    target.tabOperateText = null;
    target.tabOperateIcon = null;
    target.commonTab = null;
    target.lineIndicator = null;
    target.commonPager = null;
    target.ivBack = null;

    // Detaching the listeners drops their references to this binding and to the activity.
    tabOperateTextView.setOnClickListener(null);
    tabOperateTextView = null;
    tabOperateIconView.setOnClickListener(null);
    tabOperateIconView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
