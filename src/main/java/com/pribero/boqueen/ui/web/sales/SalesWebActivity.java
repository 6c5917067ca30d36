/*
 * Shows a sales page in a WebView. The launching intent, and any later one delivered through
 * onNewIntent, supplies a title, an id and a URL. showDetail appends a Base64 JSON query with the
 * user token, type 1 and the id, then loadPage configures the WebView and loads it. Activity
 * results and teardown are also passed to UMShareAPI.
 */
package com.pribero.boqueen.ui.web.sales;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;

import org.json.JSONObject;

public class SalesWebActivity extends IBaseActivity<SalesContract.Presenter> implements SalesContract.View {

    @BindView(R.id.base_web_sales)
    WebView baseWeb;

    @BindView(R.id.header_title)
    TextView headerTitle;

    private String detailTitle;
    private String detailId;
    private String webUrl;

    /**
     * Reapplies all settings on every call. File URLs get no cross-origin or file-to-file access,
     * while JavaScript and DOM storage stay on.
     */
    private void loadPage(String url) {
        WebSettings mWebSettings = baseWeb.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        baseWeb.setWebChromeClient(new WebChromeClient());
        baseWeb.loadUrl(url);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the normal handling so UMShareAPI sees every result delivered to this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The fields are overwritten by the new extras even when validation fails, and in that
        // case the earlier page stays on screen.
        showDetail(intent);
    }

    @OnClick({R.id.iv_back, R.id.share_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.share_detail:
                break;
        }

    }

    @Override
    public void attachPresenter(SalesContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new SalesPresenter(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_web;
    }

    @Override
    protected void initViews() {
        super.initViews();
        showDetail(getIntent());
    }

    private void showDetail(Intent intent) {
        detailTitle = intent.getStringExtra("detail_title");
        detailId = intent.getStringExtra("detail_id");
        webUrl = intent.getStringExtra("web_url");
        // A missing extra, or a scheme other than http or https as checked by isWebScheme, leaves
        // the current page untouched.
        if (webUrl != null && detailId != null && detailTitle != null && isWebScheme(webUrl)) {
            headerTitle.setText(detailTitle);
            JSONObject json = new JSONObject();
            // The user token is wrapped in a fixed prefix and suffix
            String key = "YOUR_TOKEN_PREFIX-" + getCachedUserToken() + "-YOUR_TOKEN_SUFFIX";
            try {
                json.put("user_token", key);
                json.put("type", 1);
                json.put("activity_id", detailId);
                webUrl = webUrl + "?info=" + Uri.encode(Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP));
                loadPage(webUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static boolean isWebScheme(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
