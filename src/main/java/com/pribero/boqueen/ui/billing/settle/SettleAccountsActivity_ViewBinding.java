/*
 * Binds SettleAccountsActivity's view fields to views found by id and routes taps on seven views
 * to its onViewClicked. The constructor looks each view up under a root view and fails when a
 * required id is missing. unbind reverses this by nulling the fields and removing the click
 * listeners. The activity-only constructor uses the window's decor view as the root.
 */
package com.pribero.boqueen.ui.billing.settle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class SettleAccountsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private SettleAccountsActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View deductionSelectView;

  private View offlineSelectView;

  private View receiptSureView;

  private View operatorSelectView;

  private View customerSourceSelectView;

  private View aliSelectView;

  private View wxSelectView;

  @UiThread
  public SettleAccountsActivity_ViewBinding(SettleAccountsActivity target) {
    // Searches the whole window, so the activity's content must already be set for the views to be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleAccountsActivity_ViewBinding(final SettleAccountsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // text names the field in that error.
    target.operatorInfo = Utils.findRequiredViewAsType(source, R.id.operator_info, "field 'operatorInfo'", TextView.class);
    // A view that is both a field and a click target is found once, cast to its field type, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.deduction_select, "field 'deductionSelect' and method 'onViewClicked'");
    target.deductionSelect = Utils.castView(view, R.id.deduction_select, "field 'deductionSelect'", ImageView.class);
    deductionSelectView = view;
    // The debouncing listener drops a click that follows another too quickly, then forwards the
    // rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_select, "field 'offlineSelect' and method 'onViewClicked'");
    target.offlineSelect = Utils.castView(view, R.id.offline_select, "field 'offlineSelect'", ImageView.class);
    offlineSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allNumber = Utils.findRequiredViewAsType(source, R.id.all_number, "field 'allNumber'", TextView.class);
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'productRecycler'", RecyclerView.class);
    target.productAllNumber = Utils.findRequiredViewAsType(source, R.id.product_all_number, "field 'productAllNumber'", TextView.class);
    target.productAllMoney = Utils.findRequiredViewAsType(source, R.id.product_all_money, "field 'productAllMoney'", TextView.class);
    target.customerSourceInfo = Utils.findRequiredViewAsType(source, R.id.customer_source_info, "field 'customerSourceInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receipt_sure, "field 'receiptSure' and method 'onViewClicked'");
    target.receiptSure = Utils.castView(view, R.id.receipt_sure, "field 'receiptSure'", TextView.class);
    receiptSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.offlineContainer = Utils.findRequiredViewAsType(source, R.id.offline_container, "field 'offlineContainer'", LinearLayout.class);
    // These icons are separate views from the ali_select and wx_select click targets bound below.
    target.aliSelect = Utils.findRequiredViewAsType(source, R.id.ali_select_icon, "field 'aliSelect'", ImageView.class);
    target.wxSelect = Utils.findRequiredViewAsType(source, R.id.wx_select_icon, "field 'wxSelect'", ImageView.class);
    // operator_select, customer_source_select, ali_select and wx_select are click targets only,
    // and no field holds them.
    view = Utils.findRequiredView(source, R.id.operator_select, "method 'onViewClicked'");
    operatorSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_source_select, "method 'onViewClicked'");
    customerSourceSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_select, "method 'onViewClicked'");
    aliSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_select, "method 'onViewClicked'");
    wxSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleAccountsActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity no longer holds its views after unbind.
    target.operatorInfo = null;
    target.deductionSelect = null;
    target.offlineSelect = null;
    target.allNumber = null;
    target.productRecycler = null;
    target.productAllNumber = null;
    target.productAllMoney = null;
    target.customerSourceInfo = null;
    target.receiptSure = null;
    target.offlineContainer = null;
    target.aliSelect = null;
    target.wxSelect = null;

    // Each listener is removed so that the view no longer calls back into the activity.
    deductionSelectView.setOnClickListener(null);
    deductionSelectView = null;
    offlineSelectView.setOnClickListener(null);
    offlineSelectView = null;
    receiptSureView.setOnClickListener(null);
    receiptSureView = null;
    operatorSelectView.setOnClickListener(null);
    operatorSelectView = null;
    customerSourceSelectView.setOnClickListener(null);
    customerSourceSelectView = null;
    aliSelectView.setOnClickListener(null);
    aliSelectView = null;
    wxSelectView.setOnClickListener(null);
    wxSelectView = null;
  }
}
