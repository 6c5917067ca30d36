/*
 * Binds the account activity's views and click handlers by id in ButterKnife style. The
 * constructor looks up each required view into the activity's fields and attaches one debounced
 * listener per clickable view, each forwarding to onViewClicked. unbind reverses this by clearing
 * the fields and listeners, and a second call throws.
 */
package com.pribero.boqueen.ui.user.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;

public class IUserAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to reject a second call.
     */
    private IUserAccountActivity target;

    /**
     * Clickable views are kept so unbind can detach their listeners.
     */
    private View wxSelectView;
    private View backView;
    private View aliSelectView;
    private View payView;
    private View accountDetailView;

    @UiThread
    public IUserAccountActivity_ViewBinding(IUserAccountActivity target) {
        // Uses the window's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IUserAccountActivity_ViewBinding(final IUserAccountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // description string names the field in that error.
        target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", LinearLayout.class);
        target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", FrameLayout.class);
        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", RoundedImageView.class);
        target.accountBalance = Utils.findRequiredViewAsType(source, R.id.account_balance, "field 'accountBalance'", TextView.class);
        target.accountMoneyRecycler = Utils.findRequiredViewAsType(source, R.id.account_money_recycler, "field 'accountMoneyRecycler'", RecyclerView.class);
        target.aliSelectIcon = Utils.findRequiredViewAsType(source, R.id.ali_select_icon, "field 'aliSelectIcon'", ImageView.class);
        target.wxSelectIcon = Utils.findRequiredViewAsType(source, R.id.wx_select_icon, "field 'wxSelectIcon'", ImageView.class);
        View view;
        // Each clickable view gets its own listener instance, and every listener calls the same
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.enter_account_detail, "method 'onViewClicked'");
        accountDetailView = view;
        view.setOnClickListener(new AccountDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ali_select, "method 'onViewClicked'");
        aliSelectView = view;
        view.setOnClickListener(new AliSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.wx_select, "method 'onViewClicked'");
        wxSelectView = view;
        view.setOnClickListener(new WxSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.account_money_pay, "method 'onViewClicked'");
        payView = view;
        view.setOnClickListener(new PayClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        IUserAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the teardown, so a repeat call fails at the check above.
        this.target = null;

        target.topContainer = null;
        target.headerContainer = null;
        target.userHeader = null;
        target.accountBalance = null;
        target.accountMoneyRecycler = null;
        target.aliSelectIcon = null;
        target.wxSelectIcon = null;

        // Detaching the listeners drops the views' references to the listeners, which hold the
        // activity and this binding.
        backView.setOnClickListener(null);
        backView = null;
        accountDetailView.setOnClickListener(null);
        accountDetailView = null;
        aliSelectView.setOnClickListener(null);
        aliSelectView = null;
        wxSelectView.setOnClickListener(null);
        wxSelectView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
