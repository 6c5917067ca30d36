/*
 * Shows one service of the store and lets the user edit it or pin it. initData reads the service
 * id before the base class starts loading. loadData and the pin request both post store_id and
 * item_id from serviceParams. showDetail fills the banner, the texts and the web content, and
 * keeps the loaded detail for editing. The edit button passes that detail to the add screen. A
 * RESULT_OK from there, or a successful pin, sets RESULT_OK so the list behind reloads, and an
 * edit also reloads this detail.
 */
package com.pribero.boqueen.ui.service.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceDetail;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.ui.service.add.AddServiceActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.DifferentSizeImage;
import com.pribero.boqueen.view.ThemeHeaderView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：服务详情。One service of the store, by the "service_id" extra; it can be edited or pinned to
 * the top of the list.
 */
public class ServiceDetailActivity extends IBaseDetailActivity<ServiceDetailContract.Presenter>
        implements ServiceDetailContract.View {
    @BindView(R.id.theme_header) ThemeHeaderView themeHeader;
    @BindView(R.id.service_banner) DifferentSizeImage serviceBanner;
    @BindView(R.id.service_name) TextView serviceName;
    @BindView(R.id.service_desc) TextView serviceDesc;
    @BindView(R.id.service_price) TextView servicePrice;
    @BindView(R.id.service_book_number) TextView serviceBookNumber;
    @BindView(R.id.service_number) TextView serviceNumber;
    @BindView(R.id.service_detail_web) WebView detailWeb;

    private String serviceId;
    /**
     * Null until showDetail gets data; the edit button waits on it.
     */
    private ServiceDetail serviceDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_detail;
    }

    @Override
    public void attachPresenter(ServiceDetailContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new ServiceDetailPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        themeHeader.setTitleText("服务详情");
    }

    @Override
    protected void initData() {
        // Read before super.initData, which starts the first load.
        serviceId = getIntent().getStringExtra("service_id");
        super.initData();
    }

    @Override
    public void loadData() {
        presenter.loadDetail(NetUtils.toRequestBody(serviceParams()));
    }

    private JSONObject serviceParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("store_id", getCachedUserId());
            // A missing extra makes serviceId null, and put with null drops item_id from the
            // request.
            params.put("item_id", serviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public void showDetail(ServiceDetail serviceDetail) {
        multipleStatusView.a();
        // Null data leaves the earlier views and serviceDetail as they were.
        if (serviceDetail == null) return;
        this.serviceDetail = serviceDetail;
        getRequestManager()
                .load(serviceDetail.getDetail_img_url())
                .apply(GlideOptions.getBannerOptions())
                .into(serviceBanner);
        serviceName.setText(serviceDetail.getItem_name());
        serviceDesc.setText(serviceDetail.getItem_brief());
        // The price is shown as given with a ￥ prefix; a null price would read "￥null".
        servicePrice.setText("￥" + serviceDetail.getPrice());
        serviceBookNumber.setText(serviceDetail.getBookingnum());
        serviceNumber.setText(serviceDetail.getService_num());
        // The description is a page of its own when it has a url, otherwise html text.
        if (!TextUtils.isEmpty(serviceDetail.getContent_url())) {
            detailWeb.loadUrl(serviceDetail.getContent_url());
        } else if (!TextUtils.isEmpty(serviceDetail.getContent())) {
            // With a null base URL, relative links in the HTML resolve against about:blank.
            detailWeb.loadDataWithBaseURL(null, serviceDetail.getContent(), "text/html", "utf-8", null);
        }
    }

    @Override
    public void showStickSuccess() {
        dismissLoading();
        showMessage("置顶成功");
        // An edit or a pin changes the list this screen was opened from.
        setResult(RESULT_OK);
    }

    @OnClick({R.id.service_edit, R.id.service_project_stick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_edit:
                // Nothing to edit until the detail has loaded.
                if (serviceDetail == null) return;
                Intent intent = new Intent();
                // The whole detail object travels as an extra, so ServiceDetail has to be
                // Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("service_detail", serviceDetail);
                AddServiceActivity.startWithIntent(this, intent);
                break;
            case R.id.service_project_stick:
                showLoading("置顶中...");
                // Pinning posts the same two fields as loading, and showStickSuccess ends the
                // loading state this call starts.
                presenter.stickProject(NetUtils.toRequestBody(serviceParams()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AddServiceActivity.REQUEST_ADD && resultCode == RESULT_OK) {
            // The change is passed on to the list screen first, and then this detail is loaded
            // again so it shows the edit.
            setResult(RESULT_OK);
            loadData();
        }
    }
}
