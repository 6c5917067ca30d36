/*
 * Attaches the money text and the settle button of ServiceBillingFragment after the base list
 * binding. Settle clicks are routed through ServiceSettleListener to the fragment's onViewClicked.
 * unbind detaches the listener and clears these fields, and it may run only once.
 */
package com.pribero.boqueen.ui.billing.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment_ViewBinding;

public class ServiceBillingFragment_ViewBinding extends IBaseListFragment_ViewBinding {
    private ServiceBillingFragment target4;

    private View settleAccountView;

    @UiThread
    public ServiceBillingFragment_ViewBinding(ServiceBillingFragment target, View source) {
        super(target, source);
        this.target4 = target;
        // Butter Knife's findRequired and castView helpers throw, naming the described field, if
        // the id is missing or has the wrong view type.
        target.billingMoney = Utils.findRequiredViewAsType(source, R.id.billing_money, "field 'billingMoney'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.settle_accounts, "field 'settleAccount' and method 'onViewClicked'");
        target.settleAccount = Utils.castView(view, R.id.settle_accounts, "field 'settleAccount'", TextView.class);
        // Kept only so unbind can remove the click listener.
        settleAccountView = view;
        view.setOnClickListener(new ServiceSettleListener(this, target));
    }

    @Override
    public void unbind() {
        ServiceBillingFragment target = target4;
        // A second unbind fails here, because target4 was cleared by the first one.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target4 = null;
        target.billingMoney = null;
        target.settleAccount = null;
        settleAccountView.setOnClickListener(null);
        settleAccountView = null;
        // This class clears its own fields before the base class clears its own.
        super.unbind();
    }
}
