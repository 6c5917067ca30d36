/*
 * Binds the clerk manager screen's back icon and add-clerk view to listeners that call the
 * activity's onViewClicked, on top of the list bindings made by the superclass, and removes them
 * in unbind.
 */
package com.pribero.boqueen.ui.user.clerk;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class ClerkManagerActivity_ViewBinding extends IBaseListActivity_ViewBinding {

    private ClerkManagerActivity activity;

    private View backView;
    private View addClerkView;

    @UiThread
    public ClerkManagerActivity_ViewBinding(ClerkManagerActivity target) {
        // Views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClerkManagerActivity_ViewBinding(ClerkManagerActivity target, View source) {
        super(target, source);
        this.activity = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the text names what
        // needed the view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new ClerkBackClickListener(this, target));
        // Both views share one handler, so each listener passes the clicked view on.
        view = Utils.findRequiredView(source, R.id.add_clerk, "method 'onViewClicked'");
        addClerkView = view;
        view.setOnClickListener(new ClerkAddClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind fails here, because the first one set activity to null.
        if (this.activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.addClerkView.setOnClickListener(null);
        this.addClerkView = null;

        // The superclass releases its own bindings after this class has cleared its references.
        super.unbind();
    }
}
