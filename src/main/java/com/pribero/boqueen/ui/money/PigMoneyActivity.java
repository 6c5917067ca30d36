/*
 * Shows a code and its rules taken from the money_info extra, and lets the user copy the code or
 * jump into WeChat. initViews fills the rule list and the code text once and keeps the MoneyInfo
 * in a field. onViewClicked then reads the same object for copying. attachPresenter creates the
 * presenter, and showMoneyInfo has an empty body.
 */
package com.pribero.boqueen.ui.money;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lz.selectphoto.util.SystemUtils;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MoneyInfo;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;

public class PigMoneyActivity extends IBaseActivity<MoneyContract.Presenter> implements MoneyContract.View {

    @BindView(R.id.rule_recycler)
    RecyclerView ruleRecycler;
    @BindView(R.id.money_number)
    TextView moneyNumber;

    private MoneyInfo moneyInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pig_money;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ruleRecycler.setLayoutManager(new LinearLayoutManager(this));
        RecyclerArrayAdapter<String> adapter = new RuleAdapter(this);
        ruleRecycler.setAdapter(adapter);
        // The MoneyInfo is kept in a field because the copy branch of onViewClicked needs the same
        // object later.
        moneyInfo = (MoneyInfo) getIntent().getSerializableExtra("money_info");
        // With no money_info extra, the code text and the rule list stay empty, and a later copy
        // tap does nothing.
        if (moneyInfo != null) {
            // The shown text is a label, two spaces, and then the value of getSeriesnum.
            moneyNumber.setText("红包口令  " + moneyInfo.getSeriesnum());
            // Each rule string becomes one row drawn by RuleAdapter.
            adapter.addAll(moneyInfo.getRule());
        }
    }

    @OnClick({R.id.enter_wchat, R.id.iv_back, R.id.number_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // No result code is set before finishing, so the caller receives the default
                // RESULT_CANCELED.
                finish();
                break;
            case R.id.number_copy:
                if (moneyInfo != null) {
                    // The code is copied first and then confirmed with a message; with no
                    // MoneyInfo, the tap is ignored.
                    SystemUtils.copyToClipboard(moneyInfo.getSeriesnum(), this);
                    showMessage("口令已复制");
                }
                break;
            case R.id.enter_wchat:
                // This is the same explicit launcher intent as in MoneyResultActivity, and it is
                // sent only when WeChat is reported available.
                if (SystemUtils.isWechatAvailable(this)) {
                    // open WeChat's launcher screen
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void attachPresenter(MoneyContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new MoneyPresenter(this);
        }
    }

    @Override
    public void showMoneyInfo(MoneyInfo info) {
    }
}
