/*
 * Screen that hosts an AgentWeb view filling the web container and loads the intent's URL with the
 * cached user id appended. Both the system back key and the header back button first let the web
 * view go back and close the screen only when it cannot. Pause, resume and destroy are forwarded
 * to the web view's lifecycle.
 */
package com.pribero.boqueen.ui.user.contact;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.view.ThemeHeaderView;

public class ContactActivity extends BaseActivity {

    private AgentWeb agentWeb;

    @BindView(R.id.theme_header)
    ThemeHeaderView themeHeader;
    @BindView(R.id.web_container)
    FrameLayout webContainer;

    /**
     * Stores the page URL under the online_url extra, which initData reads back.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ContactActivity.class);
        intent.putExtra("online_url", url);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (!agentWeb.back()) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // These lifecycle forwards dereference agentWeb, so they rely on initData having created
        // it first.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void initData() {
        super.initData();
        // The user id is joined with a literal '?', so the URL must not already carry a query
        // string; for example, a base of path/chat with user id 42 becomes path/chat?user_id=42.
        String url = getIntent().getStringExtra("online_url") + "?user_id=" + getCachedUserId();
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);

        themeHeader.setOnBackClickListener(() -> {
            if (!agentWeb.back()) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }
}
