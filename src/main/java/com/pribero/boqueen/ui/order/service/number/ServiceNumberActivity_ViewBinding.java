/*
 * Binds ServiceNumberActivity's four text fields and four clickable views by id from a root view,
 * and attaches one debouncing listener to each button; every listener forwards to onViewClicked.
 * unbind reverses all of this and can run only once per instance.
 */
package com.pribero.boqueen.ui.order.service.number;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ServiceNumberActivity_ViewBinding implements Unbinder {
    private ServiceNumberActivity target;

    private View reduceView;
    private View addView;
    private View operatorSelectView;
    private View sureHandleView;

    @UiThread
    public ServiceNumberActivity_ViewBinding(ServiceNumberActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceNumberActivity_ViewBinding(final ServiceNumberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has a different type;
        // the string names the field in that error.
        target.serviceNumber = Utils.findRequiredViewAsType(source, R.id.service_number, "field 'serviceNumber'", TextView.class);
        target.operatorInfo = Utils.findRequiredViewAsType(source, R.id.operator_info, "field 'operatorInfo'", TextView.class);
        target.beauticianName = Utils.findRequiredViewAsType(source, R.id.service_beautician_name, "field 'beauticianName'", EditText.class);
        target.serviceRemark = Utils.findRequiredViewAsType(source, R.id.service_remark, "field 'serviceRemark'", EditText.class);
        // Each clickable view is kept in a field so that unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.service_reduce, "method 'onViewClicked'");
        reduceView = view;
        view.setOnClickListener(new ReduceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.service_add, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new AddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.operator_select, "method 'onViewClicked'");
        operatorSelectView = view;
        view.setOnClickListener(new OperatorSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.sure_handle, "method 'onViewClicked'");
        sureHandleView = view;
        view.setOnClickListener(new SureClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        ServiceNumberActivity target = this.target;
        // A second call finds target already set to null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields and the listeners drops the references between views,
        // listeners and the activity.
        target.serviceNumber = null;
        target.operatorInfo = null;
        target.beauticianName = null;
        target.serviceRemark = null;

        reduceView.setOnClickListener(null);
        reduceView = null;
        addView.setOnClickListener(null);
        addView = null;
        operatorSelectView.setOnClickListener(null);
        operatorSelectView = null;
        sureHandleView.setOnClickListener(null);
        sureHandleView = null;
    }
}
