/*
 * Binds StoreBannerActivity's views and clicks. The constructor fills the two RecyclerView fields
 * from the layout and routes both buttons through debouncing listeners to onViewClicked, and
 * unbind undoes all of it. The one-argument constructor looks up views under the window's decor
 * view, so the layout must already be set. unbind can run only once; a second call throws.
 */
package com.pribero.boqueen.ui.user.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class StoreBannerActivity_ViewBinding implements Unbinder {
    private StoreBannerActivity activity;
    private View selectButton;
    private View uploadButton;

    @UiThread
    public StoreBannerActivity_ViewBinding(StoreBannerActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public StoreBannerActivity_ViewBinding(StoreBannerActivity activity, View view) {
        this.activity = activity;

        // Butter Knife's findRequired helpers throw when an id is missing or has the wrong type,
        // and the given field or method name appears in the error.
        activity.storeBannerRecycler = Utils.findRequiredViewAsType(view, R.id.store_banner_recycler, "field 'storeBannerRecycler'", RecyclerView.class);
        activity.voucherPhotoRecycler = Utils.findRequiredViewAsType(view, R.id.voucher_photo_recycler, "field 'voucherPhotoRecycler'", RecyclerView.class);
        selectButton = Utils.findRequiredView(view, R.id.select_store_banner, "method 'onViewClicked'");
        selectButton.setOnClickListener(new SelectClickListener(this, activity));
        uploadButton = Utils.findRequiredView(view, R.id.upload_store_banner, "method 'onViewClicked'");
        uploadButton.setOnClickListener(new UploadClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreBannerActivity activity = this.activity;
        // Clearing activity first means a second unbind hits this check and throws instead of
        // clearing twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.storeBannerRecycler = null;
        activity.voucherPhotoRecycler = null;

        // Removing the listeners drops their references to the activity and to this binding.
        selectButton.setOnClickListener(null);
        selectButton = null;
        uploadButton.setOnClickListener(null);
        uploadButton = null;
    }
}
