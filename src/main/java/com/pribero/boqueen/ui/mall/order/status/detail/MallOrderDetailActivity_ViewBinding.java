/*
 * Binds MallOrderDetailActivity's view fields to views in the layout and routes clicks on
 * order_operate to the activity through MallOrderDetailClickListener. Construction must happen on
 * the UI thread after the layout exists. unbind reverses every assignment and may be called only
 * once.
 */
package com.pribero.boqueen.ui.mall.order.status.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;
import com.pribero.boqueen.view.ThemeHeaderView;

public class MallOrderDetailActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {
  /**
   * Set in the constructor and nulled first in unbind; null means the bindings are already
   * cleared.
   */
  private MallOrderDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after target.orderOperate is nulled.
   */
  private View orderOperateView;

  @UiThread
  public MallOrderDetailActivity_ViewBinding(MallOrderDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderDetailActivity_ViewBinding(MallOrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type, and the
    // error names the field from the description string.
    target.themeHeader = Utils.findRequiredViewAsType(source, R.id.theme_header, "field 'themeHeader'", ThemeHeaderView.class);
    target.orderConsigneeInfo = Utils.findRequiredViewAsType(source, R.id.order_consignee_info, "field 'orderConsigneeInfo'", TextView.class);
    target.orderDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_address, "field 'orderDetailAddress'", TextView.class);
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'productRecycler'", RecyclerView.class);
    target.productTotalNumber = Utils.findRequiredViewAsType(source, R.id.product_total_number, "field 'productTotalNumber'", TextView.class);
    target.productTotalPrice = Utils.findRequiredViewAsType(source, R.id.product_total_price, "field 'productTotalPrice'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
    // Looked up untyped first because the same view both fills orderOperate and gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.order_operate, "field 'orderOperate' and method 'onViewClicked'");
    target.orderOperate = Utils.castView(view, R.id.order_operate, "field 'orderOperate'", TextView.class);
    orderOperateView = view;
    view.setOnClickListener(new MallOrderDetailClickListener(this, target));
  }

  @Override
  public void unbind() {
    MallOrderDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeHeader = null;
    target.orderConsigneeInfo = null;
    target.orderDetailAddress = null;
    target.productRecycler = null;
    target.productTotalNumber = null;
    target.productTotalPrice = null;
    target.orderNumber = null;
    target.orderTime = null;
    target.orderRemark = null;
    target.orderOperate = null;

    // Clearing the listener drops its reference to the activity.
    orderOperateView.setOnClickListener(null);
    orderOperateView = null;

    // The superclass clears its own bindings last.
    super.unbind();
  }
}
