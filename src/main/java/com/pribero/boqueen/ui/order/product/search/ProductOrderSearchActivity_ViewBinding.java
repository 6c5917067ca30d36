/*
 * Binds the search activity's input field and wires the back icon and search button to debounced
 * listeners that call onViewClicked. unbind clears the field, detaches both listeners and may run
 * only once.
 */
package com.pribero.boqueen.ui.order.product.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ProductOrderSearchActivity_ViewBinding implements Unbinder {
    private ProductOrderSearchActivity target;

    /**
     * These views are kept only here, since the activity has no fields for them. unbind needs them
     * to detach the listeners.
     */
    private View backView;
    private View enterSearchView;

    @UiThread
    public ProductOrderSearchActivity_ViewBinding(ProductOrderSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductOrderSearchActivity_ViewBinding(final ProductOrderSearchActivity target, View source) {
        this.target = target;

        target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);

        View view;
        // The quoted text names the handler method; it appears in the exception thrown if the id
        // is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.enter_search_result, "method 'onViewClicked'");
        enterSearchView = view;
        view.setOnClickListener(new SearchClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        ProductOrderSearchActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchInput = null;

        backView.setOnClickListener(null);
        backView = null;
        enterSearchView.setOnClickListener(null);
        enterSearchView = null;

    }
}
