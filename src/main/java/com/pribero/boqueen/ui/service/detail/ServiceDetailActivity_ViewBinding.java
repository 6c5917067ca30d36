/*
 * Binds the service detail screen's header, banner image, text fields and web view onto the
 * activity, and attaches debounced listeners to the edit and stick buttons. It extends
 * IBaseDetailActivity_ViewBinding, so the parent binds its own views first in the constructor and
 * releases them last in unbind. Both buttons call the same onViewClicked(View), which has to tell
 * them apart by the view it receives.
 */
package com.pribero.boqueen.ui.service.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;
import com.pribero.boqueen.view.DifferentSizeImage;
import com.pribero.boqueen.view.ThemeHeaderView;

public class ServiceDetailActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {

    private ServiceDetailActivity target;
    private View                  editButton;
    private View                  stickButton;

    @UiThread
    public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
        // The decor view serves as the root, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
        // The parent gets the same root, so both bindings search one view hierarchy for their ids.
        super(target, source);
        this.target = target;

        target.themeHeader = Utils.findRequiredViewAsType(
                source, R.id.theme_header, "field 'themeHeader'", ThemeHeaderView.class);
        target.serviceBanner = Utils.findRequiredViewAsType(
                source, R.id.service_banner, "field 'serviceBanner'", DifferentSizeImage.class);
        target.serviceName = Utils.findRequiredViewAsType(
                source, R.id.service_name, "field 'serviceName'", TextView.class);
        target.serviceDesc = Utils.findRequiredViewAsType(
                source, R.id.service_desc, "field 'serviceDesc'", TextView.class);
        target.servicePrice = Utils.findRequiredViewAsType(
                source, R.id.service_price, "field 'servicePrice'", TextView.class);
        target.serviceBookNumber = Utils.findRequiredViewAsType(
                source, R.id.service_book_number, "field 'serviceBookNumber'", TextView.class);
        target.serviceNumber = Utils.findRequiredViewAsType(
                source, R.id.service_number, "field 'serviceNumber'", TextView.class);
        target.detailWeb = Utils.findRequiredViewAsType(
                source, R.id.service_detail_web, "field 'detailWeb'", WebView.class);
        View view;
        // Each required lookup throws if its id is absent, so every id used in this constructor
        // must exist in the layout.
        view = Utils.findRequiredView(source, R.id.service_edit, "method 'onViewClicked'");
        editButton = view;
        view.setOnClickListener(new ServiceEditClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.service_project_stick, "method 'onViewClicked'");
        stickButton = view;
        view.setOnClickListener(new ServiceStickClickListener(this, target));
    }

    @Override
    public void unbind() {
        ServiceDetailActivity target = this.target;
        // A second unbind throws here, before any field or super.unbind is touched again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.themeHeader = null;
        target.serviceBanner = null;
        target.serviceName = null;
        target.serviceDesc = null;
        target.servicePrice = null;
        target.serviceBookNumber = null;
        target.serviceNumber = null;
        target.detailWeb = null;

        // Both listeners are removed so that neither button keeps a reference to the activity
        // through its listener.
        editButton.setOnClickListener(null);
        editButton = null;
        stickButton.setOnClickListener(null);
        stickButton = null;

        // The parent is released only after this class's own fields, the reverse of the
        // constructor's order.
        super.unbind();
    }
}
