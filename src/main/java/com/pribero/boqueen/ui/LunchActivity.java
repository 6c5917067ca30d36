/*
 * Acts as a launch screen with no content of its own: initData hides the action bar, sets the
 * status bar mode, opens LoginActivity and finishes this activity, so Back does not return here.
 */
package com.pribero.boqueen.ui;

import android.content.Intent;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.user.login.LoginActivity;
import com.pribero.boqueen.util.StatusBarUtil;

public class LunchActivity extends BaseActivity {

    @Override
    protected void initData() {
        super.initData();
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        StatusBarUtil.setStatusBarMode(this, false, false);

        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lunch;
    }
}
