/*
 * Loads one web page into introWeb. The address passed to newInstance travels in the fragment
 * arguments under "content_url" and is read back when initViews sets up the view. With no
 * arguments or a null address the view stays empty.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.intro;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseFragment;

/**
 * 企业简介：在网页中显示企业知识返回的简介页面
 */
public class CompanyIntroFragment extends BaseFragment {

    @BindView(R.id.intro_web)
    WebView introWeb;

    /**
     * The key written here must match the one read in initViews, or the page is never loaded.
     */
    public static CompanyIntroFragment newInstance(String contentUrl) {
        Bundle args = new Bundle();
        args.putString("content_url", contentUrl);
        CompanyIntroFragment fragment = new CompanyIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_intro;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews(View view) {
        super.initViews(view);
        WebSettings settings = introWeb.getSettings();
        // JavaScript and DOM storage are both switched on, so script-driven pages that keep state
        // in local storage can run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultTextEncodingName("UTF-8");
        // Links open inside this view instead of leaving the app.
        introWeb.setWebViewClient(new WebViewClient());
        introWeb.setWebChromeClient(new WebChromeClient());
        // Null arguments mean the fragment was created directly rather than through newInstance.
        String url = getArguments() == null ? null : getArguments().getString("content_url");
        if (url != null) {
            introWeb.loadUrl(url);
        }
    }
}
