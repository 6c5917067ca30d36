/*
 * Binds the views of StockDetailActivity on top of the detail bindings made by its superclass. The
 * two-argument constructor looks up each required view by id and stores it in the activity's
 * fields. It also wires the stock in and stock out record views to debounced click listeners.
 * unbind reverses this: it nulls every field, detaches both listeners and then lets the superclass
 * clear its own bindings, and it may run only once.
 */
package com.pribero.boqueen.ui.stock.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;

public class StockDetailActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {
    private StockDetailActivity target;
    /**
     * The raw views are kept here, separate from the activity's typed fields, so unbind can still
     * remove their click listeners after those fields have been nulled.
     */
    private View inputStockRecordView;
    private View outStockRecordView;

    @UiThread
    public StockDetailActivity_ViewBinding(StockDetailActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must exist somewhere
        // in the activity's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        StockDetailActivity target = this.target;
        // A null target marks bindings already cleared, so a second unbind throws instead of
        // failing later on the nulled listener views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.stockProductIcon = null;
            target.productName = null;
            target.productPrice = null;
            target.userLevelName = null;
            target.productStock = null;
            target.stockDetailRecycler = null;
            target.refreshLayout = null;
            target.inputStockRecord = null;
            target.outStockRecord = null;
            // Removing the listener drops the view's reference to the listener objects, which hold
            // both this binding and the activity.
            this.inputStockRecordView.setOnClickListener(null);
            this.inputStockRecordView = null;
            this.outStockRecordView.setOnClickListener(null);
            this.outStockRecordView = null;
            // The superclass clears its bindings last, after this class has finished with its own
            // fields.
            super.unbind();
        }
    }

    @UiThread
    public StockDetailActivity_ViewBinding(final StockDetailActivity target, View source) {
        // The superclass binds its views first, so any view it requires must also be present in
        // source.
        super(target, source);
        this.target = target;
        target.stockProductIcon = Utils.findRequiredViewAsType(source, R.id.stock_product_icon, "field 'stockProductIcon'", ImageView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
        target.userLevelName = Utils.findRequiredViewAsType(source, R.id.user_level_name, "field 'userLevelName'", TextView.class);
        target.productStock = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'productStock'", TextView.class);
        target.stockDetailRecycler = Utils.findRequiredViewAsType(source, R.id.stock_detail_recycler, "field 'stockDetailRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The view is fetched untyped and cast afterwards so that the same View reference can
        // receive the click listener and be stored for unbind; both steps throw if the id is
        // missing or the cast fails.
        View inputStockRecordView = Utils.findRequiredView(source, R.id.input_stock_record, "field 'inputStockRecord' and method 'onViewClicked'");
        target.inputStockRecord = Utils.castView(inputStockRecordView, R.id.input_stock_record, "field 'inputStockRecord'", TextView.class);
        this.inputStockRecordView = inputStockRecordView;
        // The listener is given both this binding and the activity, and its click forwards to
        // target.onViewClicked.
        inputStockRecordView.setOnClickListener(new InputStockRecordClickListener(this, target));
        View outStockRecordView = Utils.findRequiredView(source, R.id.out_stock_record, "field 'outStockRecord' and method 'onViewClicked'");
        target.outStockRecord = Utils.castView(outStockRecordView, R.id.out_stock_record, "field 'outStockRecord'", TextView.class);
        this.outStockRecordView = outStockRecordView;
        outStockRecordView.setOnClickListener(new OutStockRecordClickListener(this, target));
    }
}
