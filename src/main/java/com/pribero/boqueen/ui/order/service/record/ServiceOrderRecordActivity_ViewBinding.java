/*
 * Binds the reply input, its container and the send button from the activity's layout into the
 * activity's fields, and wires the send button to onViewClicked through SendClickListener. unbind
 * undoes this and may be called only once per binding. The parent binding handles the views of the
 * base list activity.
 */
package com.pribero.boqueen.ui.order.service.record;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class ServiceOrderRecordActivity_ViewBinding extends IBaseListActivity_ViewBinding {
    private ServiceOrderRecordActivity target25;
    private View commandSend;

    @UiThread
    public ServiceOrderRecordActivity_ViewBinding(ServiceOrderRecordActivity activity) {
        // The window's decor view is used as the root, so the lookups cover the whole activity
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ServiceOrderRecordActivity_ViewBinding(final ServiceOrderRecordActivity activity, View source) {
        super(activity, source);
        this.target25 = activity;
        activity.commandInput = Utils.findRequiredViewAsType(source, R.id.command_input, "field 'commandInput'", EditText.class);
        activity.commandContainer = Utils.findRequiredViewAsType(source, R.id.command_container, "field 'commandContainer'", LinearLayout.class);
        // The description string only labels the error raised if the send view is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.command_send, "method 'onViewClicked'");
        this.commandSend = view;
        view.setOnClickListener(new SendClickListener(this,activity));
    }

    @Override
    public void unbind() {
        ServiceOrderRecordActivity activity = this.target25;
        // A second unbind finds target25 already null and throws rather than clearing twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target25 = null;
            activity.commandInput = null;
            activity.commandContainer = null;
            // The click listener is detached before the reference is dropped, so the view no
            // longer reaches the activity through SendClickListener.
            this.commandSend.setOnClickListener(null);
            this.commandSend = null;
            super.unbind();
        }
    }
}
