/*
 * Shows a logistics page in an embedded web view. start() puts the URL into the launching intent
 * under "logistics_url", and initData() reads it back and loads it with AgentWeb inside
 * webContainer.
 */
package com.pribero.boqueen.ui.logistics;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;

public class LogisticsActivity extends BaseActivity {

    @BindView(R.id.web_container)
    FrameLayout webContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("logistics_url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // The web view fills webContainer (-1 is MATCH_PARENT for both sizes) and shows the
        // default progress indicator. webContainer is used here, so it has to be bound before
        // initData runs.
        AgentWeb.with(this)
                .setAgentWebParent(webContainer, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("logistics_url"));
    }
}
