/*
 * Shows the gathering success screen. The header's back button and the system back key both open
 * MainActivity and finish this screen.
 */
package com.pribero.boqueen.ui.gathering;

import android.content.Intent;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.view.ThemeHeaderView;

public class GatheringSuccessActivity extends BaseActivity {

	@BindView(R.id.theme_header)
	ThemeHeaderView themeHeader;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_gathering_success;
	}

	@Override
	protected void initData() {
		themeHeader.setOnBackClickListener(() -> {
			startActivity(new Intent(GatheringSuccessActivity.this, MainActivity.class));
			finish();
		});
	}

	/**
	 * super is not called, so the default back navigation never runs; MainActivity opens instead.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
