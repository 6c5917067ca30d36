/*
 * Shows one of two result panels, chosen by the result_status extra, and offers a back view and a
 * WeChat shortcut. The back view and the system back key both set RESULT_OK before finishing, so
 * the caller sees the same result either way.
 */
package com.pribero.boqueen.ui.money;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lz.selectphoto.util.SystemUtils;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;

public class MoneyResultActivity extends BaseActivity {

    @BindView(R.id.have_money_container)
    LinearLayout haveMoneyContainer;
    @BindView(R.id.no_money_container)
    LinearLayout noMoneyContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_result;
    }

    @Override
    protected void initData() {
        super.initData();
        String resultStatus = getIntent().getStringExtra("result_status");
        // For example, "2" hides the have-money panel and shows the no-money one, and "3" does the
        // reverse. Any other value, null included, leaves both panels as the layout declares them.
        if (TextUtils.equals(resultStatus, "2")) {
            haveMoneyContainer.setVisibility(View.GONE);
            noMoneyContainer.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(resultStatus, "3")) {
            haveMoneyContainer.setVisibility(View.VISIBLE);
            noMoneyContainer.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.enter_wchat, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.enter_wchat:
                // The explicit launcher intent is started only when SystemUtils reports WeChat
                // available; otherwise the tap does nothing.
                if (SystemUtils.isWechatAvailable(this)) {
                    // open WeChat's launcher screen
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK lets WeChat open in its own task instead of on top of this app's
                    // back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
