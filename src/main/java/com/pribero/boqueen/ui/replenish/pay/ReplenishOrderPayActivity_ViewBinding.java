/*
 * Binds ReplenishOrderPayActivity's views. The constructor looks up each required view in the
 * source hierarchy and stores it in the activity's package-visible fields. It attaches a click
 * listener to each of the five clickable rows and keeps its own reference to each row. unbind uses
 * those references to detach the listeners, clears the activity's fields, and can run only once.
 */
package com.pribero.boqueen.ui.replenish.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ReplenishOrderPayActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private ReplenishOrderPayActivity target;

    /**
     * These references exist so unbind can remove the listeners this binding set.
     */
    private View aliSelectView;
    private View allinSelectView;
    private View orderPayView;
    private View prepaidDepositSelectView;
    private View wxSelectView;

    /**
     * Binds against the window's whole decor view.
     */
    @UiThread
    public ReplenishOrderPayActivity_ViewBinding(ReplenishOrderPayActivity target) {

        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplenishOrderPayActivity_ViewBinding(
            ReplenishOrderPayActivity target, View source) {

        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field if the id is missing or
        // the view has another type, so the layout must contain every id.
        target.originalPayPrice = Utils.findRequiredViewAsType(source, R.id.original_pay_price, "field 'originalPayPrice'", TextView.class);
        target.wxSelectIcon = Utils.findRequiredViewAsType(source, R.id.wx_select_icon, "field 'wxSelectIcon'", ImageView.class);
        target.aliSelectIcon = Utils.findRequiredViewAsType(source, R.id.ali_select_icon, "field 'aliSelectIcon'", ImageView.class);
        target.prepaidDepositPrice = Utils.findRequiredViewAsType(source, R.id.prepaid_deposit_price, "field 'prepaidDepositPrice'", TextView.class);
        target.prepaidDepositSelectIcon = Utils.findRequiredViewAsType(source, R.id.prepaid_deposit_select_icon, "field 'prepaidDepositSelectIcon'", ImageView.class);
        // prepaid_deposit_select is both a field and a click target, so it is looked up once, cast
        // for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.prepaid_deposit_select, "field 'prepaidDepositSelect' and method 'onViewClicked'");
        target.prepaidDepositSelect = Utils.castView(view, R.id.prepaid_deposit_select, "field 'prepaidDepositSelect'", FrameLayout.class);
        prepaidDepositSelectView = view;
        view.setOnClickListener(new PrepaidDepositClickListener(this, target));
        target.actualPayPrice = Utils.findRequiredViewAsType(source, R.id.actual_pay_price, "field 'actualPayPrice'", TextView.class);
        target.userContainer = Utils.findRequiredViewAsType(source, R.id.user_container, "field 'userContainer'", TextView.class);
        target.userPrepaidDepositPrice = Utils.findRequiredViewAsType(source, R.id.user_prepaid_deposit_price, "field 'userPrepaidDepositPrice'", TextView.class);
        target.actualPayContainer = Utils.findRequiredViewAsType(source, R.id.actual_pay_container, "field 'actualPayContainer'", LinearLayout.class);
        target.secondDepositContainer = Utils.findRequiredViewAsType(source, R.id.second_deposit_container, "field 'secondDepositContainer'", LinearLayout.class);
        target.secondDepositRecycler = Utils.findRequiredViewAsType(source, R.id.second_deposit_recycler, "field 'secondDepositRecycler'", RecyclerView.class);
        target.allInSelectBank = Utils.findRequiredViewAsType(source, R.id.allin_select_bank, "field 'allInSelectBank'", TextView.class);
        // The remaining rows are only click targets; no field receives them.
        view = Utils.findRequiredView(source, R.id.wx_select, "method 'onViewClicked'");
        wxSelectView = view;
        view.setOnClickListener(new WxSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ali_select, "method 'onViewClicked'");
        aliSelectView = view;
        view.setOnClickListener(new PayFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.order_pay, "method 'onViewClicked'");
        orderPayView = view;
        view.setOnClickListener(new PaySecondClickListener(this, target));
        // The bank-card row's listener is attached last; this order does not affect behavior,
        // because each row is independent.
        view = Utils.findRequiredView(source, R.id.allin_select, "method 'onViewClicked'");
        allinSelectView = view;
        view.setOnClickListener(new PayThirdClickListener(this, target));
    }

    /**
     * A second call throws IllegalStateException because target is already null. Otherwise it
     * clears the activity's fields, then detaches each listener and drops each view reference, so
     * this object keeps neither the activity nor its views.
     */
    @Override
    @CallSuper
    public void unbind() {

        ReplenishOrderPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.originalPayPrice = null;
        target.wxSelectIcon = null;
        target.aliSelectIcon = null;
        target.prepaidDepositPrice = null;
        target.prepaidDepositSelectIcon = null;
        target.prepaidDepositSelect = null;
        target.actualPayPrice = null;
        target.userContainer = null;
        target.userPrepaidDepositPrice = null;
        target.actualPayContainer = null;
        target.secondDepositContainer = null;
        target.secondDepositRecycler = null;
        target.allInSelectBank = null;

        prepaidDepositSelectView.setOnClickListener(null);
        prepaidDepositSelectView = null;
        wxSelectView.setOnClickListener(null);
        wxSelectView = null;
        aliSelectView.setOnClickListener(null);
        aliSelectView = null;
        orderPayView.setOnClickListener(null);
        orderPayView = null;
        allinSelectView.setOnClickListener(null);
        allinSelectView = null;
    }
}
