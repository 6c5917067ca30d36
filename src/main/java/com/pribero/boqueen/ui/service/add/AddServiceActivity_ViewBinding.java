/*
 * Connects AddServiceActivity's annotated fields and its enter_next tap to the inflated layout.
 * The constructor looks up each required view by id and checks its type, failing when a view is
 * missing or of another class. unbind clears those fields and the click listener, so the activity
 * keeps no bound views afterwards.
 */
package com.pribero.boqueen.ui.service.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class AddServiceActivity_ViewBinding implements Unbinder {
    private AddServiceActivity target;

    private View enterNextView;

    @UiThread
    public AddServiceActivity_ViewBinding(AddServiceActivity target) {
        // Searches the activity's whole window, through its decor view, for the ids.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Marked CallSuper, so any subclass that overrides unbind must call this method to release the
     * fields and the listener.
     */
    @CallSuper
    @Override
    public void unbind() {
        AddServiceActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.serviceNameInput = null;
        target.serviceDescInput = null;
        target.servicePriceInput = null;
        target.serviceNumberInput = null;
        target.serviceBannerRecycler = null;

        enterNextView.setOnClickListener(null);
        enterNextView = null;
    }

    @UiThread
    public AddServiceActivity_ViewBinding(final AddServiceActivity target, View source) {
        this.target = target;

        View view;
        target.serviceNameInput = Utils.findRequiredViewAsType(source, R.id.service_name_input, "field 'serviceNameInput'", TextView.class);
        target.serviceDescInput = Utils.findRequiredViewAsType(source, R.id.service_desc_input, "field 'serviceDescInput'", TextView.class);
        target.servicePriceInput = Utils.findRequiredViewAsType(source, R.id.service_price_input, "field 'servicePriceInput'", EditText.class);
        target.serviceNumberInput = Utils.findRequiredViewAsType(source, R.id.service_number_input, "field 'serviceNumberInput'", EditText.class);
        target.serviceBannerRecycler = Utils.findRequiredViewAsType(source, R.id.service_banner_recycler, "field 'serviceBannerRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.enter_next, "method 'onViewClicked'");
        enterNextView = view;
        // Taps on enter_next go to a listener that receives both this binding and the activity.
        view.setOnClickListener(new AddServiceClickListener(this, target));
    }
}
