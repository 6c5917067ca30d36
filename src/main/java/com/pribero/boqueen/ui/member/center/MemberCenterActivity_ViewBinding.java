/*
 * Binds MemberCenterActivity's annotated fields to views in its layout and wires eight clickable
 * views to debounced listeners, all of which call onViewClicked. The constructor finds each
 * required view by id and casts it to the field's type. unbind nulls the fields, detaches the
 * listeners and drops its own references. Each clickable view is kept so unbind can clear it, and
 * the activity reference serves as the bound flag.
 */
package com.pribero.boqueen.ui.member.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;

/**
 * 说明：会员中心
 */
public class MemberCenterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and uses null to refuse a second call.
     */
    private MemberCenterActivity activity;
    /**
     * Clickable views are kept only so that unbind can remove their listeners.
     */
    private View backView;
    private View memberHeaderView;
    private View memberInfoEditView;
    private View consumeRecordView;
    private View visitRecordView;
    private View rechargeRecordView;
    private View consumeTotalView;
    private View healthyStateView;

    /**
     * Uses the window's decor view as the root for every id lookup, so it must run after the
     * content view is set.
     */
    @UiThread
    public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberCenterActivity_ViewBinding(MemberCenterActivity target, View source) {
        this.activity = target;

        target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", FrameLayout.class);
        target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", LinearLayout.class);
        // Reused for each click target. Every found view is stored and given its listener before
        // the next lookup overwrites the variable.
        View view;
        // The back icon is both a field and a click target, so it is found once and then cast, not
        // looked up twice.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
        target.memberNumber = Utils.findRequiredViewAsType(source, R.id.member_number, "field 'memberNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.member_header, "field 'memberHeader' and method 'onViewClicked'");
        target.memberHeader = Utils.castView(view, R.id.member_header, "field 'memberHeader'", RoundedImageView.class);
        memberHeaderView = view;
        view.setOnClickListener(new MemberHeaderClickListener(this, target));
        target.memberBalance = Utils.findRequiredViewAsType(source, R.id.member_balance, "field 'memberBalance'", TextView.class);
        target.memberConsumeCount = Utils.findRequiredViewAsType(source, R.id.member_consume_count, "field 'memberConsumeCount'", TextView.class);
        target.memberConsumeTotalMoney = Utils.findRequiredViewAsType(source, R.id.member_consume_total_money, "field 'memberConsumeTotalMoney'", TextView.class);
        target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);
        target.memberAge = Utils.findRequiredViewAsType(source, R.id.member_age, "field 'memberAge'", TextView.class);
        target.memberAddress = Utils.findRequiredViewAsType(source, R.id.member_address, "field 'memberAddress'", TextView.class);
        target.memberBirthday = Utils.findRequiredViewAsType(source, R.id.member_birthday, "field 'memberBirthday'", TextView.class);
        target.memberWedding = Utils.findRequiredViewAsType(source, R.id.member_wedding, "field 'memberWedding'", TextView.class);
        // The edit and record entries have no activity field, only a stored view and a click
        // listener.
        view = Utils.findRequiredView(source, R.id.member_info_edit, "method 'onViewClicked'");
        memberInfoEditView = view;
        view.setOnClickListener(new MemberInfoEditClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.enter_consume_record, "method 'onViewClicked'");
        consumeRecordView = view;
        view.setOnClickListener(new ConsumeRecordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.enter_visit_record, "method 'onViewClicked'");
        visitRecordView = view;
        view.setOnClickListener(new VisitRecordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.enter_recharge_record, "method 'onViewClicked'");
        rechargeRecordView = view;
        view.setOnClickListener(new RechargeRecordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.enter_consume_total, "method 'onViewClicked'");
        consumeTotalView = view;
        view.setOnClickListener(new ConsumeTotalClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.enter_healthy_state, "method 'onViewClicked'");
        healthyStateView = view;
        view.setOnClickListener(new HealthyStateClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberCenterActivity target = this.activity;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the teardown below, so the binding counts as released even if a later
        // step throws.
        this.activity = null;

        // Releases the activity's view fields so they no longer refer to the torn-down layout.
        target.topContainer = null;
        target.headerContainer = null;
        target.ivBack = null;
        target.memberName = null;
        target.memberNumber = null;
        target.memberHeader = null;
        target.memberBalance = null;
        target.memberConsumeCount = null;
        target.memberConsumeTotalMoney = null;
        target.cardNumber = null;
        target.memberAge = null;
        target.memberAddress = null;
        target.memberBirthday = null;
        target.memberWedding = null;

        // Each listener holds the activity, so removing it breaks the link from the view back to
        // the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.memberHeaderView.setOnClickListener(null);
        this.memberHeaderView = null;
        this.memberInfoEditView.setOnClickListener(null);
        this.memberInfoEditView = null;
        this.consumeRecordView.setOnClickListener(null);
        this.consumeRecordView = null;
        this.visitRecordView.setOnClickListener(null);
        this.visitRecordView = null;
        this.rechargeRecordView.setOnClickListener(null);
        this.rechargeRecordView = null;
        this.consumeTotalView.setOnClickListener(null);
        this.consumeTotalView = null;
        this.healthyStateView.setOnClickListener(null);
        this.healthyStateView = null;
    }
}
