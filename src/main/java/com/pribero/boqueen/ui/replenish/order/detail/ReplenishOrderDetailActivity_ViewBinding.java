/*
 * Binds the detail activity's view fields to views in its layout and attaches the debounced click
 * listener to the operate button. The one-argument constructor searches the window's decor view.
 * The two-argument constructor first lets the base detail binding bind its own fields, then fills
 * this activity's fields. unbind clears the fields and the button's listener, then calls the base
 * unbind. It may run only once, because target is set to null on the first call.
 */
package com.pribero.boqueen.ui.replenish.order.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;
import com.pribero.boqueen.view.ThemeHeaderView;

public class ReplenishOrderDetailActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {
    private ReplenishOrderDetailActivity target;

    /**
     * The operate view is kept so unbind can detach its click listener after the activity's field
     * has been set to null.
     */
    private View orderOperateView;

  @UiThread
  public ReplenishOrderDetailActivity_ViewBinding(ReplenishOrderDetailActivity target) {
    // The decor view is used as the search root, so every bound id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishOrderDetailActivity_ViewBinding(final ReplenishOrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.themeHeader = Utils.findRequiredViewAsType(source, R.id.theme_header, "field 'themeHeader'", ThemeHeaderView.class);
    target.gradeInfoRecycler = Utils.findRequiredViewAsType(source, R.id.grade_info_recycler, "field 'gradeInfoRecycler'", RecyclerView.class);
    target.orderConsigneeInfo = Utils.findRequiredViewAsType(source, R.id.order_consignee_info, "field 'orderConsigneeInfo'", TextView.class);
    target.orderDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_address, "field 'orderDetailAddress'", TextView.class);
    target.agencyInfo = Utils.findRequiredViewAsType(source, R.id.agency_info, "field 'agencyInfo'", TextView.class);
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'productRecycler'", RecyclerView.class);
    target.productTotalNumber = Utils.findRequiredViewAsType(source, R.id.product_total_number, "field 'productTotalNumber'", TextView.class);
    target.productTotalPrice = Utils.findRequiredViewAsType(source, R.id.product_total_price, "field 'productTotalPrice'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
    View view;
    // This view is looked up without a cast first, because it is needed both as the typed field
    // and as the click target.
    view = Utils.findRequiredView(source, R.id.order_operate, "field 'orderOperate' and method 'onViewClicked'");
    target.orderOperate = Utils.castView(view, R.id.order_operate, "field 'orderOperate'", TextView.class);
    orderOperateView = view;
    view.setOnClickListener(new OrderOperateClickListener(this, target));
  }

  @Override
  public void unbind() {
    ReplenishOrderDetailActivity target = this.target;
    // A second unbind call hits this check and throws, because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeHeader = null;
    target.gradeInfoRecycler = null;
    target.orderConsigneeInfo = null;
    target.orderDetailAddress = null;
    target.agencyInfo = null;
    target.productRecycler = null;
    target.productTotalNumber = null;
    target.productTotalPrice = null;
    target.orderNumber = null;
    target.orderTime = null;
    target.orderRemark = null;
    target.orderOperate = null;

    // Removing the listener drops the OrderOperateClickListener, which holds the activity.
    orderOperateView.setOnClickListener(null);
    orderOperateView = null;

    // The base class is unbound last, after this class's own fields and listener are cleared.
    super.unbind();
  }
}
