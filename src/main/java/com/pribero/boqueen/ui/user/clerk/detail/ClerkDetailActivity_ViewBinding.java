/*
 * Connects ClerkDetailActivity to its layout. Each annotated field gets a required view of the
 * expected class. The status handle, back icon and type selector get debounced listeners that
 * forward to onViewClicked, and unbind clears all fields and listeners; it may run only once.
 */
package com.pribero.boqueen.ui.user.clerk.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.DetailLoadingLayout;

public class ClerkDetailActivity_ViewBinding implements Unbinder {

    private ClerkDetailActivity activity;

    private View statusHandleView;
    private View backView;
    private View consumeTypeView;

    @UiThread
    public ClerkDetailActivity_ViewBinding(ClerkDetailActivity target) {
        // Views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClerkDetailActivity_ViewBinding(ClerkDetailActivity target, View source) {
        this.activity = target;

        // Each lookup throws if the id is missing or the view is not the stated class, and the
        // text names the field in the error.
        target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", LinearLayout.class);
        target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", FrameLayout.class);
        target.clerkStatus = Utils.findRequiredViewAsType(source, R.id.clerk_status, "field 'clerkStatus'", TextView.class);
        target.clerkName = Utils.findRequiredViewAsType(source, R.id.clerk_name, "field 'clerkName'", TextView.class);

        View view;
        // The status handle is both a field and a click target, so it is found once, then cast,
        // and gets a single listener.
        view = Utils.findRequiredView(source, R.id.clerk_status_handle, "field 'clerkStatusHandle' and method 'onViewClicked'");
        target.clerkStatusHandle = Utils.castView(view, R.id.clerk_status_handle, "field 'clerkStatusHandle'", TextView.class);
        this.statusHandleView = view;
        // The First, Second and Third listeners belong to the status handle, the back icon and the
        // type selector.
        view.setOnClickListener(new ClerkDetailFirstClickListener(this, target));

        target.consumeType = Utils.findRequiredViewAsType(source, R.id.consume_type, "field 'consumeType'", TextView.class);
        target.monthMoney = Utils.findRequiredViewAsType(source, R.id.month_money, "field 'monthMoney'", TextView.class);
        target.monthMoneyType = Utils.findRequiredViewAsType(source, R.id.month_money_type, "field 'monthMoneyType'", TextView.class);
        target.monthNumber = Utils.findRequiredViewAsType(source, R.id.month_number, "field 'monthNumber'", TextView.class);
        target.monthNumberType = Utils.findRequiredViewAsType(source, R.id.month_number_type, "field 'monthNumberType'", TextView.class);
        target.clerkDetailRecycler = Utils.findRequiredViewAsType(source, R.id.clerk_detail_recycler, "field 'clerkDetailRecycler'", RecyclerView.class);
        target.detailLoadLayout = Utils.findRequiredViewAsType(source, R.id.detail_load_layout, "field 'detailLoadLayout'", DetailLoadingLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // The back icon and the type selector have no fields; their views are kept only so unbind
        // can remove their listeners.
        this.backView = view;
        view.setOnClickListener(new ClerkDetailSecondClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.select_consume_type, "method 'onViewClicked'");
        this.consumeTypeView = view;
        view.setOnClickListener(new ClerkDetailThirdClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before activity is set to null, so its fields can still
        // be cleared; a second call throws.
        ClerkDetailActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.topContainer = null;
        target.headerContainer = null;
        target.clerkStatus = null;
        target.clerkName = null;
        target.clerkStatusHandle = null;
        target.consumeType = null;
        target.monthMoney = null;
        target.monthMoneyType = null;
        target.monthNumber = null;
        target.monthNumberType = null;
        target.clerkDetailRecycler = null;
        target.detailLoadLayout = null;

        // Removing the listeners stops these views from holding this binding and the activity
        // after unbind.
        this.statusHandleView.setOnClickListener(null);
        this.statusHandleView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.consumeTypeView.setOnClickListener(null);
        this.consumeTypeView = null;
    }
}
