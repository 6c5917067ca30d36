/*
 * Shows one web page inside this fragment. newInstance stores the page address under "content_url"
 * in the arguments, and initViews reads it back, configures cultureWeb and loads it. When the
 * argument is missing or null nothing is loaded and the view stays blank.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.culture;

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
 * 企业文化：在网页中显示企业知识返回的文化页面
 */
public class EnterpriseCultureFragment extends BaseFragment {

    @BindView(R.id.culture_web)
    WebView cultureWeb;

    /**
     * Arguments survive fragment re-creation, so the address is read back from them in initViews
     * rather than kept in a field.
     */
    public static EnterpriseCultureFragment newInstance(String contentUrl) {
        Bundle args = new Bundle();
        args.putString("content_url", contentUrl);
        EnterpriseCultureFragment fragment = new EnterpriseCultureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterprise_culture;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews(View view) {
        super.initViews(view);
        WebSettings settings = cultureWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport lets the page's own viewport settings decide the layout width instead of
        // the view's width.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultTextEncodingName("UTF-8");
        // Links open inside this view instead of leaving the app.
        cultureWeb.setWebViewClient(new WebViewClient());
        cultureWeb.setWebChromeClient(new WebChromeClient());
        // Guards against a fragment built without newInstance, whose arguments are null.
        String url = getArguments() == null ? null : getArguments().getString("content_url");
        if (url != null) {
            cultureWeb.loadUrl(url);
        }
    }
}
