/*
 * Binding for the search activity. The constructor looks up the input field and the two clickable
 * views in the given root, assigns the field into the activity, and attaches listeners that route
 * to onViewClicked. unbind reverses all of this once.
 */
package com.pribero.boqueen.ui.order.service.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ServiceOrderSearchActivity_ViewBinding implements Unbinder {

    private ServiceOrderSearchActivity target;

    private View viewSource;
    private View viewSource1;

    @UiThread
    public ServiceOrderSearchActivity_ViewBinding(ServiceOrderSearchActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceOrderSearchActivity_ViewBinding(ServiceOrderSearchActivity target, View source) {
        this.target = target;
        View view;
        // findRequired* throws if the id is absent or of another type, naming the field or method
        // in the message.
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewSource = view;
        view.setOnClickListener(new SearchBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.enter_search_result, "method 'onViewClicked'");
        viewSource1 = view;
        view.setOnClickListener(new SearchButtonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceOrderSearchActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.searchInput = null;
        // Detaching the listeners drops their references to the activity and the binding.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
    }
}
