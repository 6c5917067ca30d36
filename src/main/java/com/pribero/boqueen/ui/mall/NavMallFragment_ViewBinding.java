/*
 * Binds NavMallFragment's two navigation buttons. Each button is found by id, cast into the
 * fragment's field and given a debounced listener that calls NavMallFragment.onClick. unbind
 * clears the fields and listeners and throws if it is called a second time.
 */
package com.pribero.boqueen.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.main.nav.NavigationButton;

public class NavMallFragment_ViewBinding implements Unbinder {
    private NavMallFragment target;

    private View navMallView;

    private View navCartView;

    @UiThread
    public NavMallFragment_ViewBinding(final NavMallFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if nav_mall is absent from source; the string names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.nav_mall, "field 'navMall' and method 'onClick'");
        // The cast fails with a descriptive error if the layout's view is not a NavigationButton.
        target.navMall = Utils.castView(view, R.id.nav_mall, "field 'navMall'", NavigationButton.class);
        this.navMallView = view;
        view.setOnClickListener(new NavMallClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nav_cart, "field 'navCart' and method 'onClick'");
        target.navCart = Utils.castView(view, R.id.nav_cart, "field 'navCart'", NavigationButton.class);
        this.navCartView = view;
        view.setOnClickListener(new NavCartClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        NavMallFragment target = this.target;
        // target is nulled just below, so any repeated call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navMall = null;
        target.navCart = null;

        // Removing the listeners drops the views' references to the fragment.
        this.navMallView.setOnClickListener(null);
        this.navMallView = null;
        this.navCartView.setOnClickListener(null);
        this.navCartView = null;
    }
}
