/*
 * Shows the web page named by the launching intent's "web_url" extra. initViews sets up the view
 * once, switching on JavaScript, DOM storage and a wide viewport.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.policy.detail;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;

/**
 * 企业政策详情：在网页中显示 "web_url" 指向的政策内容
 */
public class BusinessPolicyDetailActivity extends BaseActivity {

    @BindView(R.id.policy_detail_web)
    WebView policyDetailWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_policy_detail;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        WebSettings settings = policyDetailWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultTextEncodingName("UTF-8");
        // Setting any WebViewClient makes link taps load inside this view rather than being handed
        // to another app.
        policyDetailWeb.setWebViewClient(new WebViewClient());
        policyDetailWeb.setWebChromeClient(new WebChromeClient());
        // A missing extra gives null, and the page then stays blank with no message.
        String url = getIntent().getStringExtra("web_url");
        if (url != null) {
            policyDetailWeb.loadUrl(url);
        }
    }
}
