/*
 * Connects UserCarriageActivity's fields and click handlers to its layout. The constructor finds
 * each required view and stores it in the activity's field. It then gives each of the four
 * clickable rows a debounced listener that forwards to onViewClicked. unbind undoes all of this by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.pribero.boqueen.ui.user.joinus.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class UserCarriageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * removed.
     */
    private UserCarriageActivity target;

    /**
     * These views are kept so that unbind can remove the listener from each clickable view.
     */
    private View aliSelectView;
    private View wxSelectView;
    private View chargeMoneyView;
    private View allinSelectView;
    @UiThread
    public UserCarriageActivity_ViewBinding(UserCarriageActivity target) {
        // Views are found from the window's decor view, so the content layout must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCarriageActivity_ViewBinding(final UserCarriageActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has the wrong type, and
        // the message names the field.
        target.otherMoneyContainer = Utils.findRequiredViewAsType(source, R.id.other_money_container, "field 'otherMoneyContainer'", LinearLayout.class);
        target.aliSelectIcon = Utils.findRequiredViewAsType(source, R.id.ali_select_icon, "field 'aliSelectIcon'", ImageView.class);
        target.wxSelectIcon = Utils.findRequiredViewAsType(source, R.id.wx_select_icon, "field 'wxSelectIcon'", ImageView.class);
        target.allInSelectBank = Utils.findRequiredViewAsType(source, R.id.allin_select_bank, "field 'allInSelectBank'", TextView.class);
        target.moneyInput = Utils.findRequiredViewAsType(source, R.id.other_money_input, "field 'moneyInput'", TextView.class);
        // All four rows share onViewClicked, which decides what to do from the view id.
        view = Utils.findRequiredView(source, R.id.ali_select, "method 'onViewClicked'");
        aliSelectView = view;
        view.setOnClickListener(new AliSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.wx_select, "method 'onViewClicked'");
        wxSelectView = view;
        view.setOnClickListener(new WxSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.charge_money, "method 'onViewClicked'");
        chargeMoneyView = view;
        view.setOnClickListener(new ChargeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.allin_select, "method 'onViewClicked'");
        allinSelectView = view;
        view.setOnClickListener(new AllinSelectClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCarriageActivity target = this.target;
        // A second call throws here instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that any later call trips the guard above.
        this.target = null;

        target.otherMoneyContainer = null;
        target.aliSelectIcon = null;
        target.wxSelectIcon = null;
        target.allInSelectBank = null;
        target.moneyInput = null;

        // Removing the listeners drops their references to this binding and to the activity.
        aliSelectView.setOnClickListener(null);
        aliSelectView = null;
        wxSelectView.setOnClickListener(null);
        wxSelectView = null;
        chargeMoneyView.setOnClickListener(null);
        chargeMoneyView = null;
        allinSelectView.setOnClickListener(null);
        allinSelectView = null;
    }
}
