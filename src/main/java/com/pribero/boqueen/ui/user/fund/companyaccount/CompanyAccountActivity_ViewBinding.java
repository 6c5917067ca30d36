/*
 * Fills CompanyAccountActivity's RecyclerView and DetailLoadingLayout fields from the view tree
 * and clears them on unbind. The one-argument constructor searches the window's decor view, while
 * the two-argument one accepts any root. A missing id or a wrong view type fails during the
 * lookup, reporting the quoted field name.
 */
package com.pribero.boqueen.ui.user.fund.companyaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.DetailLoadingLayout;

public class CompanyAccountActivity_ViewBinding implements Unbinder {
    private CompanyAccountActivity target;

    @UiThread
    public CompanyAccountActivity_ViewBinding(CompanyAccountActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CompanyAccountActivity_ViewBinding(CompanyAccountActivity activity, View source) {
        this.target = activity;

        activity.companyAccountRecordRecycler = Utils.findRequiredViewAsType(source,
                R.id.company_account_record_recycler, "field 'companyAccountRecordRecycler'",
                RecyclerView.class);
        activity.loadLayout = Utils.findRequiredViewAsType(source,
                R.id.load_layout, "field 'loadLayout'", DetailLoadingLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is set to null before the fields are cleared, so a second unbind throws instead
        // of running again.
        CompanyAccountActivity activity = this.target;

        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        activity.companyAccountRecordRecycler = null;
        activity.loadLayout = null;
    }
}
