/*
 * Connects ProductLabelActivity's view fields and its cancel click handler to the inflated views,
 * and undoes this on unbind. The one-argument constructor uses the window's decor view as the
 * search root. Each required lookup fails when a view is missing or has the wrong type, and the
 * error names the field. The cancel view is kept so unbind can detach its listener. unbind clears
 * the target first, so a second call throws instead of clearing twice.
 */
package com.pribero.boqueen.ui.main.tab.learn.product.label;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ProductLabelActivity_ViewBinding implements Unbinder {
    private ProductLabelActivity target;

    private View cancelActionView;

    @UiThread
    public ProductLabelActivity_ViewBinding(ProductLabelActivity target) {
        // The views are looked up in the whole window, so this must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductLabelActivity_ViewBinding(final ProductLabelActivity target, View source) {
        this.target = target;

        View view;
        target.circleIcon = Utils.findRequiredViewAsType(source, R.id.circle_icon, "field 'circleIcon'", ImageView.class);
        target.labelName = Utils.findRequiredViewAsType(source, R.id.label_name, "field 'labelName'", TextView.class);
        target.labelRecycler = Utils.findRequiredViewAsType(source, R.id.label_recycler, "field 'labelRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cancel_action, "method 'onViewClicked'");
        cancelActionView = view;
        // Clicks on the cancel view reach onViewClicked through ProductLabelClickListener, which
        // debounces repeated taps.
        view.setOnClickListener(new ProductLabelClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductLabelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleIcon = null;
        target.labelName = null;
        target.labelRecycler = null;

        // Detaching the listener drops the listener's reference to the activity.
        cancelActionView.setOnClickListener(null);
        cancelActionView = null;
    }
}
