/*
 * Connects UserCarriageActivity's fields and click handling to the views of its layout. The
 * constructor looks up eight required views by id and assigns them to the activity's
 * package-private fields. It then attaches one debouncing listener to each of five clickable
 * views, and every listener calls onViewClicked. unbind reverses this by nulling the activity
 * fields and detaching the listeners. A second call to unbind throws.
 */
package com.pribero.boqueen.ui.user.fund.carriage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;

public class UserCarriageActivity_ViewBinding implements Unbinder {
	private UserCarriageActivity target;

	/**
	 * The clickable views are kept so unbind can remove their listeners afterwards.
	 */
	private View enterCarriageDetailView;
	private View aliSelectView;
	private View wxSelectView;
	private View chargeMoneyView;
	private View allinSelectView;

	@UiThread
	public UserCarriageActivity_ViewBinding(UserCarriageActivity target) {
		// Uses the window's decor view as the lookup root, so the activity's content view must
		// already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserCarriageActivity_ViewBinding(final UserCarriageActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType fails with the given description when the id is missing from the
		// layout or the view has another type.
		target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", RoundedImageView.class);
		target.carriageBalance = Utils.findRequiredViewAsType(source, R.id.carriage_balance, "field 'carriageBalance'", TextView.class);
		target.chargeMoneyRecycler = Utils.findRequiredViewAsType(source, R.id.charge_money_recycler, "field 'chargeMoneyRecycler'", RecyclerView.class);
		target.otherMoneyInput = Utils.findRequiredViewAsType(source, R.id.other_money_input, "field 'otherMoneyInput'", EditText.class);
		target.otherMoneyContainer = Utils.findRequiredViewAsType(source, R.id.other_money_container, "field 'otherMoneyContainer'", LinearLayout.class);
		target.aliSelectIcon = Utils.findRequiredViewAsType(source, R.id.ali_select_icon, "field 'aliSelectIcon'", ImageView.class);
		target.wxSelectIcon = Utils.findRequiredViewAsType(source, R.id.wx_select_icon, "field 'wxSelectIcon'", ImageView.class);
		target.allInSelectBank = Utils.findRequiredViewAsType(source, R.id.allin_select_bank, "field 'allInSelectBank'", TextView.class);
		// The local view is reused for each clickable id; each lookup is saved to its own field
		// before the next one overwrites it.
		view = Utils.findRequiredView(source, R.id.enter_carriage_detail, "method 'onViewClicked'");
		enterCarriageDetailView = view;
		view.setOnClickListener(new EnterDetailClickListener(this, target));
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
		// A null target means unbind already ran; this guard makes a second call throw instead of
		// silently passing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the activity's fields means it no longer holds the layout's views after
		// unbinding.
		target.userHeader = null;
		target.carriageBalance = null;
		target.chargeMoneyRecycler = null;
		target.otherMoneyInput = null;
		target.otherMoneyContainer = null;
		target.aliSelectIcon = null;
		target.wxSelectIcon = null;
		target.allInSelectBank = null;

		enterCarriageDetailView.setOnClickListener(null);
		enterCarriageDetailView = null;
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
