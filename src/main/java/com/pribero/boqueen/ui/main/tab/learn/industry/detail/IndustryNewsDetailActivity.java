/*
 * Fills the header from intent extras, then loads the article address into a WebView while
 * loadLayout shows a loading, content, error or empty state. loadContent clears loadFailed and
 * shows the loading state before loading. onReceivedError sets the flag for main-frame failures,
 * and onPageFinished reads it to choose the error or content state. The error state's retry calls
 * loadContent again, so the same cycle repeats.
 */
package com.pribero.boqueen.ui.main.tab.learn.industry.detail;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.view.DetailLoadingLayout;
import com.pribero.boqueen.view.DifferentSizeImage;

/**
 * 行业资讯详情：标题、发布信息、头图，正文在网页中显示。
 * Extras (the fields of IndustryNews.IndustryNewsInfo): "title", "creator", "create_time",
 * "thumbimage" and "content_url".
 */
public class IndustryNewsDetailActivity extends BaseActivity {

    @BindView(R.id.industry_news_title)
    TextView industryNewsTitle;
    @BindView(R.id.industry_news_info)
    TextView industryNewsInfo;
    @BindView(R.id.industry_news_banner)
    DifferentSizeImage industryNewsBanner;
    @BindView(R.id.industry_news_web)
    WebView industryNewsWeb;
    @BindView(R.id.load_layout)
    DetailLoadingLayout loadLayout;

    /**
     * Kept in a field so the retry can load the same address again.
     */
    private String contentUrl;
    /**
     * Set only by a main-frame error and cleared only by loadContent, so it describes a single
     * load attempt.
     */
    private boolean loadFailed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry_news_detail;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        industryNewsTitle.setText(getIntent().getStringExtra("title"));
        String creator = getIntent().getStringExtra("creator");
        String createTime = getIntent().getStringExtra("create_time");
        // A creator "A" and time "T" give "A    T"; a missing creator drops it and its spacing,
        // leaving "T", and with both missing the line is empty.
        industryNewsInfo.setText((creator == null ? "" : creator + "    ") + (createTime == null ? "" : createTime));
        getRequestManager().load(getIntent().getStringExtra("thumbimage"))
                .apply(GlideOptions.getBannerOptions())
                .into(industryNewsBanner);

        WebSettings settings = industryNewsWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultTextEncodingName("UTF-8");
        industryNewsWeb.setWebChromeClient(new WebChromeClient());
        industryNewsWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of images or scripts inside the page are ignored, so only a failed page
                // itself leads to the error state.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A failed page offers a retry; otherwise the loaded article is shown.
                if (loadFailed) {
                    loadLayout.showErrorLayout(v -> loadContent());
                } else {
                    loadLayout.showContentLayout();
                }
            }
        });
        contentUrl = getIntent().getStringExtra("content_url");
        loadContent();
    }

    private void loadContent() {
        // Without an address only the empty message is shown and nothing is loaded.
        if (contentUrl == null) {
            loadLayout.showEmptyMessage("资讯内容不存在");
            return;
        }
        // Cleared before loading, so a retry after a failure is judged on its own result.
        loadFailed = false;
        loadLayout.showLoadingLayout();
        industryNewsWeb.loadUrl(contentUrl);
    }
}
