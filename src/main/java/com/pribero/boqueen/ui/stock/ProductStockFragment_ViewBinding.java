/*
 * Binds the amountTotal TextView of a ProductStockFragment on top of the list bindings made by its
 * superclass, and clears it again in unbind.
 */
package com.pribero.boqueen.ui.stock;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment_ViewBinding;

public class ProductStockFragment_ViewBinding extends IBaseListFragment_ViewBinding {
    private ProductStockFragment target;

    @UiThread
    public ProductStockFragment_ViewBinding(ProductStockFragment target, View source) {
        super(target, source);
        this.target = target;
        // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is not a
        // TextView, so the layout must contain amount_total.
        target.amountTotal = Utils.findRequiredViewAsType(source, R.id.amount_total, "field 'amountTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductStockFragment target = this.target;
        // A null target means unbind already ran, so calling it a second time throws instead of
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.amountTotal = null;
            super.unbind();
        }
    }
}
