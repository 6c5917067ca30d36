/*
 * Binds SendProductActivity's four view fields from the layout. It also wires the company selector
 * and the confirm-send button to debounced listeners that call onViewClicked. unbind nulls the
 * fields, detaches both listeners and may be called only once.
 */
package com.pribero.boqueen.ui.order.product.send;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class SendProductActivity_ViewBinding implements Unbinder {
    private SendProductActivity target;

    /**
     * Kept only for unbind, since the activity has no fields for these views.
     */
    private View logisticsCompanySelectView;
    private View sureSendView;

    @UiThread
    public SendProductActivity_ViewBinding(SendProductActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set for the
        // lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendProductActivity_ViewBinding(final SendProductActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws IllegalStateException here, naming the field
        // given in the quoted text.
        target.orderConsigneeInfo = Utils.findRequiredViewAsType(source, R.id.order_consignee_info, "field 'orderConsigneeInfo'", TextView.class);
        target.orderDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_address, "field 'orderDetailAddress'", TextView.class);
        target.logisticsCompany = Utils.findRequiredViewAsType(source, R.id.logistics_company, "field 'logisticsCompany'", TextView.class);
        target.expressNumberInput = Utils.findRequiredViewAsType(source, R.id.express_number_input, "field 'expressNumberInput'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.logistics_company_select, "method 'onViewClicked'");
        logisticsCompanySelectView = view;
        view.setOnClickListener(new LogisticsSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.sure_send, "method 'onViewClicked'");
        sureSendView = view;
        view.setOnClickListener(new SureSendClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SendProductActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran, and a second call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.orderConsigneeInfo = null;
        target.orderDetailAddress = null;
        target.logisticsCompany = null;
        target.expressNumberInput = null;

        // Removing the listeners drops the references these views hold to the binding and the
        // activity.
        logisticsCompanySelectView.setOnClickListener(null);
        logisticsCompanySelectView = null;
        sureSendView.setOnClickListener(null);
        sureSendView = null;
    }
}
