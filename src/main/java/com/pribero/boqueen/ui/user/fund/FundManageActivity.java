/*
 * Shows a menu of three entries, for the personal account, carriage and company account screens,
 * and opens the matching activity when an entry is tapped. It holds no state: each click is routed
 * through onViewClicked, which is wired up by the view binding's listeners.
 */
package com.pribero.boqueen.ui.user.fund;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.user.account.IUserAccountActivity;
import com.pribero.boqueen.ui.user.fund.carriage.UserCarriageActivity;
import com.pribero.boqueen.ui.user.fund.companyaccount.CompanyAccountActivity;

public class FundManageActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, FundManageActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_manage;
    }

    /**
     * Matches on the clicked view's id, and ids outside these three do nothing. Each start call
     * passes this activity as the context, so the new screen opens on top of this one.
     */
    @OnClick({R.id.enter_user_account, R.id.enter_user_carriage, R.id.enter_company_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enter_user_account:
                // 个人账户
                IUserAccountActivity.start(this);
                break;
            case R.id.enter_user_carriage:
                UserCarriageActivity.start(this);
                break;
            case R.id.enter_company_account:
                // 公司账户
                CompanyAccountActivity.start(this);
                break;
            default:
                break;

        }
    }
}
