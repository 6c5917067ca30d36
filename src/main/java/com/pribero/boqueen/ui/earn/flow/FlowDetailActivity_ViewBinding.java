/*
 * Wires the flow-detail screen's views to the fields of FlowDetailActivity through ButterKnife,
 * and clears them again. The one-argument constructor uses the window's decor view as the search
 * root and passes it to the two-argument constructor. That constructor first lets the parent
 * binding attach its own views, then looks up each view by id and casts it to the field's type.
 * unbind may be called only once, and after it the activity's fields are null.
 */
package com.pribero.boqueen.ui.earn.flow;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;
import com.pribero.boqueen.view.ThemeHeaderView;

public class FlowDetailActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private FlowDetailActivity target;

  @UiThread
  public FlowDetailActivity_ViewBinding(FlowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowDetailActivity_ViewBinding(FlowDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // source view or the view has another type, so every id below must exist in the inflated
    // layout.
    target.themeHeader = Utils.findRequiredViewAsType(source, R.id.theme_header, "field 'themeHeader'", ThemeHeaderView.class);
    target.transactionAmount = Utils.findRequiredViewAsType(source, R.id.transaction_amount, "field 'transactionAmount'", TextView.class);
    target.flowMoney = Utils.findRequiredViewAsType(source, R.id.flow_money, "field 'flowMoney'", TextView.class);
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'productRecycler'", RecyclerView.class);
    target.flowTime = Utils.findRequiredViewAsType(source, R.id.flow_time, "field 'flowTime'", TextView.class);
    target.flowNumber = Utils.findRequiredViewAsType(source, R.id.flow_number, "field 'flowNumber'", TextView.class);
    target.voucherName = Utils.findRequiredViewAsType(source, R.id.voucher_name, "field 'voucherName'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.memberPhone = Utils.findRequiredViewAsType(source, R.id.member_phone, "field 'memberPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    FlowDetailActivity target = this.target;
    // A second call to unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeHeader = null;
    target.transactionAmount = null;
    target.flowMoney = null;
    target.productRecycler = null;
    target.flowTime = null;
    target.flowNumber = null;
    target.voucherName = null;
    target.payType = null;
    target.memberPhone = null;

    // This class's fields are cleared before the parent releases its own bindings, the reverse of
    // the order used in the constructor.
    super.unbind();
  }
}
