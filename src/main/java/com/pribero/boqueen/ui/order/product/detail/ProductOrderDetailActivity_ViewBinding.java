/*
 * Connects ProductOrderDetailActivity's view fields and click handlers to its layout, and later
 * releases them. The constructor lets the IBaseDetailActivity binding run first. It then looks up
 * each required view by id and assigns it to the activity's fields. The send button and voucher
 * banner also get debounced click listeners that call the activity's onViewClicked. unbind undoes
 * this: it clears the activity's fields and both listeners, then calls the parent's unbind.
 */
package com.pribero.boqueen.ui.order.product.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;
import com.pribero.boqueen.view.ThemeHeaderView;

public class ProductOrderDetailActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {
    /**
     * Non-null from construction until unbind. A null here is how unbind detects a second call.
     */
    private ProductOrderDetailActivity target;

    /**
     * Kept apart from the activity's typed fields, so unbind can still detach the listeners after
     * those fields are nulled.
     */
    private View sendProductView;
    private View voucherBannerView;

    @UiThread
    public ProductOrderDetailActivity_ViewBinding(ProductOrderDetailActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's content
        // can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductOrderDetailActivity_ViewBinding(final ProductOrderDetailActivity target, View source) {
        // The parent binding runs before this class binds its own fields.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing or
        // the view has the wrong type. A layout change therefore fails at bind time rather than
        // later with a NullPointerException.
        target.themeHeader = Utils.findRequiredViewAsType(source, R.id.theme_header, "field 'themeHeader'", ThemeHeaderView.class);
        target.orderConsigneeInfo = Utils.findRequiredViewAsType(source, R.id.order_consignee_info, "field 'orderConsigneeInfo'", TextView.class);
        target.orderDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_address, "field 'orderDetailAddress'", TextView.class);
        target.productRecycler = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'productRecycler'", RecyclerView.class);
        target.productTotalNumber = Utils.findRequiredViewAsType(source, R.id.product_total_number, "field 'productTotalNumber'", TextView.class);
        target.productTotalPrice = Utils.findRequiredViewAsType(source, R.id.product_total_price, "field 'productTotalPrice'", TextView.class);
        target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
        target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
        target.orderPayType = Utils.findRequiredViewAsType(source, R.id.order_pay_type, "field 'orderPayType'", TextView.class);

        View view;
        // The view is looked up once as a plain View and then cast. The same instance is both the
        // activity's TextView field and the holder of the click listener.
        view = Utils.findRequiredView(source, R.id.send_product, "field 'sendProduct' and method 'onViewClicked'");
        target.sendProduct = Utils.castView(view, R.id.send_product, "field 'sendProduct'", TextView.class);
        sendProductView = view;
        // Both listeners route to the same activity method, which must tell the two views apart by
        // id.
        view.setOnClickListener(new SendProductClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.enter_voucher_banner, "field 'voucherBanner' and method 'onViewClicked'");
        target.voucherBanner = Utils.castView(view, R.id.enter_voucher_banner, "field 'voucherBanner'", TextView.class);
        voucherBannerView = view;
        view.setOnClickListener(new VoucherBannerClickListener(this, target));
    }

    @Override
    public void unbind() {
        ProductOrderDetailActivity target = this.target;
        // A second unbind throws instead of silently repeating the cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later unbind hits the guard above.
        this.target = null;

        target.themeHeader = null;
        target.orderConsigneeInfo = null;
        target.orderDetailAddress = null;
        target.productRecycler = null;
        target.productTotalNumber = null;
        target.productTotalPrice = null;
        target.orderRemark = null;
        target.orderTime = null;
        target.orderNumber = null;
        target.orderPayType = null;
        target.sendProduct = null;
        target.voucherBanner = null;

        // Removing the listeners drops the references these views hold to the binding and the
        // activity.
        sendProductView.setOnClickListener(null);
        sendProductView = null;
        voucherBannerView.setOnClickListener(null);
        voucherBannerView = null;

        // The parent unbind runs last, after this class has cleared its own bindings.
        super.unbind();
    }
}
