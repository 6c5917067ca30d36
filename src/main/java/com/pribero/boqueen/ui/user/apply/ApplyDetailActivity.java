/*
 * Shows the web content page of one signed-up training, received as a serializable "training_info"
 * extra from start(). It also offers a button that opens CancelApplyActivity with that training's
 * order number. initData reads the extra and finishes at once when it is missing, so the WebView
 * and the cancel button only ever see a loaded training.
 */
package com.pribero.boqueen.ui.user.apply;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.TrainNotice;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.user.apply.cancel.CancelApplyActivity;

/**
 * A training the store signed up for: its content page, and a button to cancel attendees of the
 * sign-up (CancelApplyActivity, by the sign-up's order number).
 */
public class ApplyDetailActivity extends BaseActivity {

    @BindView(R.id.detail_web)
    WebView detailWeb;

    private TrainNotice.TrainInfo trainInfo;

    public static void start(Context context, TrainNotice.TrainInfo trainInfo) {
        Intent intent = new Intent(context, ApplyDetailActivity.class);
        intent.putExtra("training_info", trainInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        trainInfo = (TrainNotice.TrainInfo) getIntent().getSerializableExtra("training_info");
        if (trainInfo == null) {
            finish();
            return;
        }
        // A wide viewport with overview mode scales the page to the screen width; scripts and DOM
        // storage are turned on for pages that need them.
        WebSettings settings = detailWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links stay inside this page instead of opening a browser.
        detailWeb.setWebViewClient(new WebViewClient());
        detailWeb.loadUrl(trainInfo.getContent_url());
    }

    @OnClick(R.id.cancel_apply)
    public void onViewClicked() {
        // The order number comes from the same TrainInfo the page was loaded from, so the cancel
        // screen opens on this sign-up.
        CancelApplyActivity.start(this, trainInfo.getOrderno());
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed explicitly so its page and resources go with the activity; the
        // null check covers a view that was never bound.
        if (detailWeb != null) detailWeb.destroy();
        super.onDestroy();
    }
}
