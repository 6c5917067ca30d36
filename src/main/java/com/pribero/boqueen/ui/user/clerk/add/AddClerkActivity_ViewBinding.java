/*
 * Connects AddClerkActivity to its layout. It fills clerkNameInput with the required EditText and
 * sends clicks on the sure_handle view to onViewClicked through AddClerkSureListener. unbind
 * releases both.
 */
package com.pribero.boqueen.ui.user.clerk.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class AddClerkActivity_ViewBinding implements Unbinder {

    private AddClerkActivity activity;

    private View sureView;

    @UiThread
    public AddClerkActivity_ViewBinding(AddClerkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddClerkActivity_ViewBinding(AddClerkActivity target, View source) {
        this.activity = target;

        // Throws if the id is missing or the view is not an EditText.
        target.clerkNameInput = Utils.findRequiredViewAsType(source, R.id.clerk_name_input, "field 'clerkNameInput'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.sure_handle, "method 'onViewClicked'");
        // The view is kept so its listener can be removed in unbind.
        this.sureView = view;
        view.setOnClickListener(new AddClerkSureListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before activity is set to null, so its field can still
        // be cleared; a second call throws.
        AddClerkActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.clerkNameInput = null;

        this.sureView.setOnClickListener(null);
        this.sureView = null;
    }
}
