/*
 * Confirmation screen whose notice button and system back key both open MainActivity with the
 * train_action action and then finish this screen, so a back press does not simply pop it.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.view.ThemeHeaderView;

public class ApplySuccessActivity
        extends
        BaseActivity {

    @BindView(R.id.theme_header)
    ThemeHeaderView themeHeader;

    final void returnToTrainingHome() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.setAction("train_action");
        startActivity(mainIntent);
        finish();
    }

    @OnClick(R.id.enter_training_notice)
    public void onViewClicked() {
        returnToTrainingHome();
    }

    @Override
    public void onBackPressed() {
        returnToTrainingHome();
    }

    @Override
    protected void initData() {
        super.initData();
        themeHeader.setOnBackClickListener(new ApplySuccessBackListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_success;
    }
}
