/*
 * Binds the cash-out details activity's views and click handler in ButterKnife's binding style, on
 * top of the list-activity binding it extends. The two-argument constructor looks up date_info,
 * charge_info and ll_date_choose in the given view tree and attaches a debouncing click listener
 * to the row. unbind undoes this by clearing the fields and the listener, then hands off to the
 * superclass.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout.details;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class CashOutDetailsActivity_ViewBinding extends IBaseListActivity_ViewBinding {
    private CashOutDetailsActivity target;

    private View dateChooseView;

    @UiThread
    public CashOutDetailsActivity_ViewBinding(CashOutDetailsActivity target) {
        // Looks up views from the window's decor view, so the activity's content view must already
        // be set. Otherwise a required view lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        CashOutDetailsActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateInfo = null;
        target.chargeInfo = null;
        target.ll_date_choose = null;

        // The listener is removed through dateChooseView, which keeps its own reference, so
        // clearing the activity field above does not prevent the detach.
        dateChooseView.setOnClickListener(null);
        dateChooseView = null;

        super.unbind();
    }

    @UiThread
    public CashOutDetailsActivity_ViewBinding(final CashOutDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.dateInfo = Utils.findRequiredViewAsType(source, R.id.date_info, "field 'dateInfo'", TextView.class);
        target.chargeInfo = Utils.findRequiredViewAsType(source, R.id.charge_info, "field 'chargeInfo'", TextView.class);
        // The row is first found as a plain View, so the same reference can be cast for the field,
        // given the listener, and kept in dateChooseView for unbind.
        View ll_date_choose = Utils.findRequiredView(source,R.id
                .ll_date_choose,"field 'll_date_choose' and method 'onViewClicked'");
        target.ll_date_choose = Utils.castView(ll_date_choose, R.id.ll_date_choose, "field 'll_date_choose'", LinearLayout.class);
        dateChooseView = ll_date_choose;
        ll_date_choose.setOnClickListener(new CashOutDetailsClickListener(this, target));
    }
}
