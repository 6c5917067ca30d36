/*
 * Standalone screen that shows MemberDeductionFragment in a container. The extras passed to start
 * are handed on to that fragment.
 */
package com.pribero.boqueen.ui.gathering.deduction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;

public class MemberDeductionActivity extends BaseActivity{

	public static void start(Context context, Bundle bundle) {
		Intent intent = new Intent(context, MemberDeductionActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_member_deduction;
	}

	@Override
	protected void initViews() {
		super.initViews();
		Bundle bundle = getIntent().getExtras();
		// After recreation the fragment manager restores the existing fragment, so adding only
		// when the container is empty keeps a second copy from stacking on top.
		if (getSupportFragmentManager().findFragmentById(R.id.member_deduction_container) == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.member_deduction_container, MemberDeductionFragment.newInstanceWithArgs(bundle))
					.commit();
		}
	}
}
