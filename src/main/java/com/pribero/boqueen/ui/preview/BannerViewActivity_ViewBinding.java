/*
 * Binds the preview activity's counter text and pager from a root view and wires the back view to
 * a debounced listener. On unbind it clears those references and the listener.
 */
package com.pribero.boqueen.ui.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lz.selectphoto.view.PreviewPager;
import com.pribero.boqueen.R;

public class BannerViewActivity_ViewBinding implements Unbinder {

    private BannerViewActivity target;

    private View viewSource;

    @UiThread
    public BannerViewActivity_ViewBinding(BannerViewActivity target) {
        // With no root given, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BannerViewActivity_ViewBinding(BannerViewActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type.
        target.bannerPosition = Utils.findRequiredViewAsType(source, R.id.banner_position, "field 'bannerPosition'", TextView.class);
        target.bannerPager = Utils.findRequiredViewAsType(source, R.id.banner_pager, "field 'bannerPager'", PreviewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewSource = view;
        view.setOnClickListener(new BannerBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerViewActivity target = this.target;
        // Throws on a second unbind, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.bannerPosition = null;
        target.bannerPager = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
