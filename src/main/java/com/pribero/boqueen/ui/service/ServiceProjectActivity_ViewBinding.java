/*
 * Binds the service list screen's back and add views on top of the base list bindings, so taps on
 * either view reach ServiceProjectActivity.onViewClicked through debouncing listeners. The
 * constructor needs both ids in the layout, because findRequiredView fails when one is missing.
 * unbind releases these two views and then hands over to the base unbind.
 */
package com.pribero.boqueen.ui.service;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class ServiceProjectActivity_ViewBinding extends IBaseListActivity_ViewBinding {
    private ServiceProjectActivity activity;
    private View backView;
    private View addView;

    @UiThread
    public ServiceProjectActivity_ViewBinding(ServiceProjectActivity activity) {
        // Searches the activity's whole window, through its decor view, for the bound ids.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ServiceProjectActivity target = activity;
        // A second call finds activity already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;

        super.unbind();
    }

    @UiThread
    public ServiceProjectActivity_ViewBinding(final ServiceProjectActivity activity, View source) {
        // The base binding runs first, so the list views it owns are bound before the two click
        // targets here.
        super(activity, source);

        this.activity = activity;

        View view;

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new ServiceBackClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.add_service, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new ServiceAddClickListener(this, activity));
    }
}
