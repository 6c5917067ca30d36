/*
 * Shows a web page named by the launching intent inside an AgentWeb view, with a header title
 * chosen by content type and an optional share button. parseIntent runs from initViews and again
 * from onNewIntent; it reads the extras, builds the AgentWeb and registers WebJsBridge. onResume
 * and onPause bracket each viewing period, and on every pause the elapsed seconds are posted
 * through the presenter when a detail id is present. Clicks arrive at onViewClicked from the
 * ButterKnife listeners, and activity results are passed on to UMShareAPI.
 */
package com.pribero.boqueen.ui.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.umeng.socialize.UMShareAPI;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ShareData;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.DateUtils;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.ShareDialog;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailWebActivity extends IBaseActivity<DetailWebContract.Presenter> implements DetailWebContract.View {
    @BindView(R.id.web_container)
    FrameLayout webContainer;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.share_detail)
    ImageView shareDetail;
    WebView webView;
    AgentWeb agentWeb;
    private ShareDialog shareDialog;

    /**
     * Overwritten by parseIntent with the share_status extra, which may be null; only the exact
     * string "1" enables sharing anywhere in this class.
     */
    private String shareStatus = "0";
    private String shareTitle;
    private String shareIconUrl;
    private String webUrl;
    /**
     * startTime is set on every onResume and endTime on every onPause, and onPause measures
     * between them, so each visible period is reported separately.
     */
    private Date startTime, endTime;
    private String detailType, detailId;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {
        WebSettings ws = webView.getSettings();
        // 不支持缩放
        ws.setSupportZoom(false);
        //隐藏原生的缩放控件
        ws.setDisplayZoomControls(false);

        //使用内置缩放机制
        ws.setBuiltInZoomControls(true);
        //使用宽视口
        ws.setUseWideViewPort(true);
        //设置允许js弹出窗口
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setSupportMultipleWindows(true);
        // 开启 DOM storage API 功能，也叫 localstorage
        ws.setDomStorageEnabled(true);
        // 开启应用缓存功能
        ws.setAppCacheEnabled(true);
        //开启定位
        ws.setGeolocationEnabled(true);
        // 设置可以访问文件
        ws.setAllowFileAccess(true);
        // 开启Java与js的交互
        ws.setJavaScriptEnabled(true);
        //应用缓存大小不设上限
        ws.setAppCacheMaxSize(Long.MAX_VALUE);
        // 窄列布局
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setPluginState(WebSettings.PluginState.ON);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_web;
    }

    @Override
    protected void initViews() {
        super.initViews();
        parseIntent(getIntent());
    }

    @Override
    public void attachPresenter(DetailWebContract.Presenter presenter) {
        // A presenter is built only when null is passed; a non-null argument is not assigned by
        // this method.
        if (presenter == null) {
            super.presenter = new DetailWebPresenter(this);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void parseIntent(Intent intent) {
        detailType = intent.getStringExtra("detail_type");
        detailId = intent.getStringExtra("detail_id");
        webUrl = intent.getStringExtra("web_url");
        shareStatus = intent.getStringExtra("share_status");
        shareIconUrl = intent.getStringExtra("share_icon_url");
        shareTitle = intent.getStringExtra("share_title");
        // TextUtils.equals accepts null, so a missing share_status hides the share button instead
        // of throwing.
        shareDetail.setVisibility(TextUtils.equals(shareStatus, "1") ? View.VISIBLE : View.GONE);
        // detail_type must be present, since switching on a null String throws
        // NullPointerException; a value without a case, such as "4", leaves the header title as it
        // was.
        switch (detailType) {
            case "1":
                headerTitle.setText("\u4f01\u4e1a\u8d44\u8baf");
                break;
            case "2":
                headerTitle.setText("\u4ea7\u54c1\u77e5\u8bc6");
                break;
            case "3":
                headerTitle.setText("\u8bfe\u7a0b\u516c\u544a");
                break;
            case "5":
                headerTitle.setText("\u4f01\u4e1a\u653f\u7b56");
                break;
            case "6":
                headerTitle.setText("星辰头条");
                break;
            case "7":
                headerTitle.setText("\u670d\u52a1\u6761\u6b3e");
                break;
            case "8":
                headerTitle.setText("\u67e5\u770b\u7269\u6d41");
                break;
            case "233":
                // Type "233" takes its title from the detail_title extra and keeps the existing
                // text when that extra is absent.
                String title = intent.getStringExtra("detail_title");
                if (title != null) {
                    headerTitle.setText(title);
                }
                break;
        }
        // Each call builds a fresh AgentWeb attached to webContainer and loading web_url,
        // replacing the previous agentWeb reference; the lifecycle methods below always act on the
        // latest one.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer,
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(webUrl);
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK makes the WebView use cached resources whenever present, even if
        // expired, and go to the network only otherwise.
        agentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置 缓存模式
        agentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //将图片调整到合适的大小
        agentWeb.getWebCreator().getWebView().getSettings().setLoadsImagesAutomatically(true);        //设置自动加载图片
        agentWeb.getWebCreator().getWebView().getSettings().setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
        agentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);    //调整到适合webview的大小
        agentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 开启 DOM storage API 功能
        agentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        // webview 缩放所需的Api
        agentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
        agentWeb.getWebCreator().getWebView().getSettings().setSupportZoom(true);
        agentWeb.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
        /**
         * 注册名为 test 的 JS 接口，供 H5 调用 Android 的方法
         */
        agentWeb.getJsInterfaceHolder().addJavaObject("test", new WebJsBridge(agentWeb, this));

    }

    @OnClick({R.id.iv_back, R.id.share_detail})
    public void onViewClicked(View view) {
        // Both the back arrow and the share icon route here; the share branch re-checks
        // shareStatus because its click listener is attached even while the icon is hidden.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.share_detail:
                if (TextUtils.equals(shareStatus, "1")) {
                    showShareDialog();
                }
                break;
        }
    }

    private void showShareDialog() {
        // The dialog is created once and reused, but the share data is rebuilt from the current
        // fields on every open, so a URL set by onNewIntent is picked up.
        if (shareDialog == null)
            shareDialog = new ShareDialog(this);
        shareDialog.show();
        ShareData shareData = new ShareData();
        shareData.setName(shareTitle);
        shareData.setDesc(shareTitle);
        shareData.setImg_url(shareIconUrl);
        shareData.setUrl(webUrl);
        shareDialog.setShareData(shareData);
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
        if (shareDialog != null) {
            shareDialog.hideLoading();
        }
        endTime = DateUtils.now();
        // Time is reported only for pages opened with a non-empty detail_id.
        if (!TextUtils.isEmpty(detailId)) {
            // Integer division truncates to whole seconds: 95,800 ms between resume and pause is
            // sent as "95".
            String interval = String.valueOf(DateUtils.diffMillis(startTime, endTime) / 1000L);
            JSONObject object = new JSONObject();
            try {
                object.put("courses_type", detailType);
                object.put("courses_id", detailId);
                object.put("user_token", getCachedUserToken());
                object.put("learning_time", interval);
                presenter.postLearningTime(NetUtils.toRequestBody(object));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
        startTime = DateUtils.now();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads everything from the new intent, including title, share settings and page URL.
        parseIntent(intent);
    }

    @Override
    protected void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also handed to UMShareAPI, after the base class has seen it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
