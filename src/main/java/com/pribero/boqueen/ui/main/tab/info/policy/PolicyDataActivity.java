/*
 * Runs the policy data list screen. It hosts a PolicyDataFragment in policy_data_container, and
 * the search view opens SimpleSearchActivity. The search_info string that screen returns is passed
 * to the fragment's search method, and the back view closes the activity.
 */
package com.pribero.boqueen.ui.main.tab.info.policy;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;

/**
 * Description: 政策资料-列表
 */
public class PolicyDataActivity extends BaseActivity {
    private PolicyDataFragment dataFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PolicyDataActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_data;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // An existing fragment is looked up first, so after the activity is recreated the restored
        // fragment is reused rather than a second one being added on top.
        dataFragment = (PolicyDataFragment) getSupportFragmentManager()
                .findFragmentById(R.id.policy_data_container);
        if (dataFragment == null) {
            dataFragment = PolicyDataFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.policy_data_container,
                    dataFragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to SimpleSearchActivity's request code that carries extras starts
        // a search; cancelled or other results are ignored.
        if (requestCode == SimpleSearchActivity.REQUEST_CODE && resultCode == RESULT_OK
                && data.getExtras() != null) {
            dataFragment.search(data.getExtras().getString("search_info"));
        }
    }

    @OnClick({R.id.iv_back, R.id.search_operate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.search_operate:
                // 进入检索
                SimpleSearchActivity.launchFromActivity(this);
                break;
            default:break;
        }
    }
}
