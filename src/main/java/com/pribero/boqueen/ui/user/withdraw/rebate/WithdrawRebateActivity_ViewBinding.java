/*
 * Connects WithdrawRebateActivity's view fields and click handlers to its layout in the
 * ButterKnife style. The constructor looks up each required view under the source view, stores
 * typed references in the activity's fields and attaches one debouncing listener per clickable
 * control, each of which ends in the activity's onViewClicked. It also keeps the clickable views
 * itself so that unbind can detach those listeners. Unbind clears every field the constructor set
 * and works once; a second call throws. The base class constructor runs first and its unbind runs
 * last.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate;

import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class WithdrawRebateActivity_ViewBinding extends IBaseListActivity_ViewBinding {
    /**
     * Null once unbind has run; it doubles as the guard against unbinding twice.
     */
    private WithdrawRebateActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the activity itself holds no field for
     * back, the level containers or cash-out.
     */
    private View viewMyRebate;
    private View viewBack;
    private View viewBankCardBank;
    private View viewTimeFilter;
    private View viewFirstLevelContainer;
    private View viewSecondLevelContainer;
    private View viewThirdLevelContainer;
    private View viewCashOut;

    @UiThread
    public WithdrawRebateActivity_ViewBinding(WithdrawRebateActivity target) {
        // Uses the window's decor view as the search root, so the layout must already contain
        // every required id when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawRebateActivity_ViewBinding(final WithdrawRebateActivity target, View source) {
        // The base binding runs first, so its fields are set before these.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType looks the id up and casts it; a missing or wrongly typed view
        // throws, with the quoted text naming the field in the message.
        target.guideLine = Utils.findRequiredViewAsType(source, R.id.guide_line, "field 'guideLine'", Guideline.class);
        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", RoundedImageView.class);
        target.profitAmount = Utils.findRequiredViewAsType(source, R.id.profit_amount, "field 'profitAmount'", TextView.class);
        target.storeLevelName = Utils.findRequiredViewAsType(source, R.id.store_level_name, "field 'storeLevelName'", TextView.class);
        // Clickable fields take two steps: find as a plain View, keep that reference for unbind,
        // then cast it for the activity field.
        view = Utils.findRequiredView(source, R.id.time_filter, "field 'timeFilter' and method 'onViewClicked'");
        target.timeFilter = Utils.castView(view, R.id.time_filter, "field 'timeFilter'", TextView.class);
        viewTimeFilter = view;
        view.setOnClickListener(new TimeFilterClickListener(this, target));
        target.firstLevelName = Utils.findRequiredViewAsType(source, R.id.first_level_name, "field 'firstLevelName'", TextView.class);
        target.secondLevelName = Utils.findRequiredViewAsType(source, R.id.second_level_name, "field 'secondLevelName'", TextView.class);
        target.thirdLevelName = Utils.findRequiredViewAsType(source, R.id.third_level_name, "field 'thirdLevelName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bankcard_bank_input, "field 'bandCardBank' and method 'onViewClicked'");
        target.bandCardBank = Utils.castView(view, R.id.bankcard_bank_input, "field 'bandCardBank'", TextView.class);
        viewBankCardBank = view;
        view.setOnClickListener(new BankCardClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.my_rebate, "field 'myRebate' and method 'onViewClicked'");
        target.myRebate = Utils.castView(view, R.id.my_rebate, "field 'myRebate'", TextView.class);
        viewMyRebate = view;
        view.setOnClickListener(new MyRebateClickListener(this, target));
        target.rebateAmount = Utils.findRequiredViewAsType(source, R.id.all_rebate_amount, "field 'rebateAmount'", TextView.class);
        target.allRebateTotal = Utils.findRequiredViewAsType(source, R.id.all_rebate_total, "field 'allRebateTotal'", TextView.class);
        // From here on the views are click targets only, with no activity field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.first_level_container, "method 'onViewClicked'");
        viewFirstLevelContainer = view;
        view.setOnClickListener(new FirstLevelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.second_level_container, "method 'onViewClicked'");
        viewSecondLevelContainer = view;
        view.setOnClickListener(new SecondLevelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.third_level_container, "method 'onViewClicked'");
        viewThirdLevelContainer = view;
        view.setOnClickListener(new ThirdLevelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cash_out, "method 'onViewClicked'");
        viewCashOut = view;
        view.setOnClickListener(new CashOutClickListener(this, target));
    }

    @Override
    public void unbind() {
        WithdrawRebateActivity target = this.target;
        // The check comes before any clearing, so a repeated call changes nothing before it
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guideLine = null;
        target.userHeader = null;
        target.profitAmount = null;
        target.storeLevelName = null;
        target.timeFilter = null;
        target.firstLevelName = null;
        target.secondLevelName = null;
        target.thirdLevelName = null;
        target.bandCardBank = null;
        target.myRebate = null;
        target.rebateAmount = null;
        target.allRebateTotal = null;

        // Removing the listeners drops the references each view holds, through its listener, to
        // the activity.
        viewTimeFilter.setOnClickListener(null);
        viewTimeFilter = null;
        viewBankCardBank.setOnClickListener(null);
        viewBankCardBank = null;
        viewMyRebate.setOnClickListener(null);
        viewMyRebate = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewFirstLevelContainer.setOnClickListener(null);
        viewFirstLevelContainer = null;
        viewSecondLevelContainer.setOnClickListener(null);
        viewSecondLevelContainer = null;
        viewThirdLevelContainer.setOnClickListener(null);
        viewThirdLevelContainer = null;
        viewCashOut.setOnClickListener(null);
        viewCashOut = null;

        // Base fields are released after this class's own.
        super.unbind();
    }
}
