/*
 * Binds the submit screen: the constructor finds the content EditText and the submit button under
 * the given root, stores the text field on the activity and wires the button to a debounced
 * listener. unbind undoes both steps and may run only once, because it clears target and throws if
 * target is already null.
 */
package com.pribero.boqueen.ui.service.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ServiceSubmitActivity_ViewBinding implements Unbinder {

    private ServiceSubmitActivity target;
    private View          submitButton;

    @UiThread
    public ServiceSubmitActivity_ViewBinding(ServiceSubmitActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceSubmitActivity_ViewBinding(final ServiceSubmitActivity target, View source) {
        this.target = target;

        target.serviceContentInput = Utils.findRequiredViewAsType(
                source, R.id.service_content_input, "field 'serviceContentInput'", EditText.class);
        View view;
        // A missing service_submit id makes this lookup throw, naming onViewClicked in the error
        // message.
        view = Utils.findRequiredView(source, R.id.service_submit, "method 'onViewClicked'");
        submitButton = view;
        view.setOnClickListener(new ServiceSubmitClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        ServiceSubmitActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.serviceContentInput = null;

        // Clearing the listener drops the button's reference to the listener, which itself holds
        // the activity.
        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
