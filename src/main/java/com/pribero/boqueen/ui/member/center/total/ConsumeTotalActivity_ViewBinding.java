/*
 * Binds the activity's three view fields and its back button listener from a root view, and clears
 * them again in unbind. The single-argument constructor uses the window's decor view as that root.
 * Once unbind has run, the binding has no activity left, so it can be unbound only once.
 */
package com.pribero.boqueen.ui.member.center.total;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;

public class ConsumeTotalActivity_ViewBinding implements Unbinder {
    private ConsumeTotalActivity activity;

    private View backView;

    @UiThread
    public ConsumeTotalActivity_ViewBinding(ConsumeTotalActivity paramConsumeTotalActivity) {
        this(paramConsumeTotalActivity, paramConsumeTotalActivity.getWindow().getDecorView());
    }

    @UiThread
    public ConsumeTotalActivity_ViewBinding(ConsumeTotalActivity paramConsumeTotalActivity, View paramView) {
        this.activity = paramConsumeTotalActivity;
        // Each ButterKnife lookup fails if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        paramConsumeTotalActivity.consumeTotalNumber = Utils.findRequiredViewAsType(paramView, R.id.consume_total_number, "field 'consumeTotalNumber'", TextView.class);
        paramConsumeTotalActivity.consumeTotalRecycler = Utils.findRequiredViewAsType(paramView, R.id.consume_total_recycler, "field 'consumeTotalRecycler'", RecyclerView.class);
        paramConsumeTotalActivity.refreshLayout = Utils.findRequiredViewAsType(paramView, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        this.backView = Utils.findRequiredView(paramView, R.id.iv_back, "method 'onViewClicked'");
        // The back view is kept in a field so unbind can detach its click listener later.
        this.backView.setOnClickListener(new ConsumeTotalBackClickListener(this, paramConsumeTotalActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsumeTotalActivity activity = this.activity;
        // A second unbind finds activity already null and throws IllegalStateException instead of
        // clearing anything.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.consumeTotalNumber = null;
            activity.consumeTotalRecycler = null;
            activity.refreshLayout = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
}
