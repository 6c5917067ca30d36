/*
 * Shows a training notice as a web page and optionally lets the user apply for it. initData reads
 * the notice from the "training_info" extra and shows the apply button only when its button type
 * is "2". It then configures the WebView and loads the notice's content URL. Every resume records
 * a start time, and every pause posts the elapsed whole seconds as learning time through the
 * presenter. The apply button opens the apply screen with the same notice.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.TrainNotice;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.main.tab.learn.training.apply.TrainingApplyActivity;
import com.pribero.boqueen.ui.web.DetailWebContract;
import com.pribero.boqueen.ui.web.DetailWebPresenter;
import com.pribero.boqueen.util.DateUtils;
import com.pribero.boqueen.util.NetUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingNoticeDetailActivity
    extends IBaseActivity<DetailWebContract.Presenter>
    implements DetailWebContract.View {
  @BindView(R.id.training_web) WebView trainingWeb;
  @BindView(R.id.training_apply) TextView trainingApply;

  private TrainNotice.TrainInfo trainInfo;

  private Date enterTime;
  private Date leaveTime;

  @Override protected int getLayoutId() {
    return R.layout.activity_training_notice_detail;
  }

  @Override protected void onPause() {
    super.onPause();
    leaveTime = DateUtils.now();
    // onResume always runs before onPause, so enterTime is set by now. Each pause posts only the
    // span since the latest resume, so a visit interrupted twice yields two posts.
    long interval = DateUtils.diffMillis(enterTime, leaveTime);
    // Integer division truncates to whole seconds: 4,500 ms becomes "4", and anything under a
    // second becomes "0".
    String duration = String.valueOf(interval / 1000);
    JSONObject object = new JSONObject();
    try {
      object.put("courses_type", "4");
      object.put("courses_id", trainInfo.getTrain_id());
      object.put("user_token", getCachedUserToken());
      object.put("learning_time", duration);
      presenter.postLearningTime(NetUtils.toRequestBody(object));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    enterTime = DateUtils.now();
  }

  @Override protected void initData() {
    super.initData();
    // The extra must hold a TrainInfo, because it is used here and again by onPause and the apply
    // button.
    trainInfo = (TrainNotice.TrainInfo)getIntent().getSerializableExtra("training_info");
    trainingApply.setVisibility(
        TextUtils.equals(trainInfo.getButton_type(), "2") ? View.VISIBLE : View.GONE);
    final WebSettings settings = trainingWeb.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setAllowFileAccess(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    settings.setUseWideViewPort(true);
    settings.setSupportMultipleWindows(true);
    settings.setDisplayZoomControls(false);
    settings.setAppCacheEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setGeolocationEnabled(true);
    settings.setAppCacheMaxSize(Long.MAX_VALUE);
    settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
    // LOAD_NO_CACHE makes the page load from the network each time rather than from the cache.
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    trainingWeb.loadUrl(trainInfo.getContent_url());
  }

  @Override public void attachPresenter(DetailWebContract.Presenter presenter) {
    if (presenter == null) {
      this.presenter = new DetailWebPresenter(this);
    }
  }

  @OnClick(R.id.training_apply) public void onViewClicked() {
    Intent apply = new Intent(this, TrainingApplyActivity.class);
    apply.putExtra("training_info", trainInfo);
    startActivity(apply);
  }
}
