/*
 * Connects ServiceOrderDetailActivity's view fields to its layout and wires the voucher banner and
 * service record entry to the activity's onViewClicked. The constructor looks up each required
 * view, throwing if one is missing or of the wrong type. unbind reverses this once: it clears the
 * activity's fields and the two click listeners, then lets the base binding clear its own.
 */
package com.pribero.boqueen.ui.order.service.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;
import com.pribero.boqueen.view.ThemeHeaderView;

public class ServiceOrderDetailActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a second call.
     */
    private ServiceOrderDetailActivity target;
    /**
     * This view and voucherBannerView are kept only so unbind can detach their click listeners and
     * drop the references.
     */
    private View recordView;
    private View voucherBannerView;

    @UiThread
    public ServiceOrderDetailActivity_ViewBinding(ServiceOrderDetailActivity target) {
        // The decor view is the window's root, so every id in the activity's content layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ServiceOrderDetailActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.themeHeader = null;
        target.serviceRecycler = null;
        target.serviceTotalNumber = null;
        target.serviceTotalPrice = null;
        target.orderRemark = null;
        target.serviceInfoRecycler = null;
        target.orderServiceInfo = null;
        target.orderNumber = null;
        target.orderTime = null;
        target.orderBookTime = null;
        target.orderBookName = null;
        target.orderBookPhone = null;
        target.voucherBanner = null;
        // Listeners are removed before the references are dropped, so the views stop holding
        // listeners that reference the activity.
        this.voucherBannerView.setOnClickListener(null);
        this.voucherBannerView = null;
        this.recordView.setOnClickListener(null);
        this.recordView = null;
        super.unbind();
    }

    @UiThread
    public ServiceOrderDetailActivity_ViewBinding(ServiceOrderDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        target.themeHeader = Utils.findRequiredViewAsType(source, R.id.theme_header, "field 'themeHeader'", ThemeHeaderView.class);
        target.serviceRecycler = Utils.findRequiredViewAsType(source, R.id.service_recycler, "field 'serviceRecycler'", RecyclerView.class);
        target.serviceTotalNumber = Utils.findRequiredViewAsType(source, R.id.service_total_number, "field 'serviceTotalNumber'", TextView.class);
        target.serviceTotalPrice = Utils.findRequiredViewAsType(source, R.id.service_total_price, "field 'serviceTotalPrice'", TextView.class);
        target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
        target.serviceInfoRecycler = Utils.findRequiredViewAsType(source, R.id.service_info_recycler, "field 'serviceInfoRecycler'", RecyclerView.class);
        target.orderServiceInfo = Utils.findRequiredViewAsType(source, R.id.order_service_info, "field 'orderServiceInfo'", LinearLayout.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
        target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
        target.orderBookTime = Utils.findRequiredViewAsType(source, R.id.order_book_time, "field 'orderBookTime'", TextView.class);
        target.orderBookName = Utils.findRequiredViewAsType(source, R.id.order_book_name, "field 'orderBookName'", TextView.class);
        target.orderBookPhone = Utils.findRequiredViewAsType(source, R.id.order_book_phone, "field 'orderBookPhone'", TextView.class);
        // The banner is fetched as a plain View first so the same view can be cast into the field
        // and also given the click listener; the description names both uses for the error
        // message.
        View view = Utils.findRequiredView(source, R.id.enter_voucher_banner, "field 'voucherBanner' and method 'onViewClicked'");
        target.voucherBanner = Utils.castView(view, R.id.enter_voucher_banner, "field 'voucherBanner'", TextView.class);
        this.voucherBannerView = view;
        view.setOnClickListener(new VoucherClickListener(this, target));
        // The record entry has no field on the activity, only a click handler, so the view is kept
        // only here.
        view = Utils.findRequiredView(source, R.id.enter_service_record, "method 'onViewClicked'");
        this.recordView = view;
        view.setOnClickListener(new RecordClickListener(this, target));
    }
}
