/*
 * Takes the detailed description of a service and validates it. It adds the description and the
 * store id to the fields passed in as service_submit_info, then sends the result through the
 * presenter as an update or a new service, depending on is_edit. Success on either path closes
 * this screen with RESULT_OK, which AddServiceActivity treats as the end of its add flow.
 */
package com.pribero.boqueen.ui.service.add;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceBanner;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceSubmitActivity extends IBaseActivity<ServiceAddContract.Presenter> implements ServiceAddContract.View {
    @BindView(R.id.service_content_input)
    EditText serviceContentInput;

    private JSONObject submitInfo;
    /**
     * This starts as "0", but initData replaces it with the content_status extra; the value "1"
     * makes the description required.
     */
    private String contentStatus = "0";
    private boolean isEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_submit;
    }

    @Override
    protected void initData() {
        // Prefills any existing description from the service_content extra.
        serviceContentInput.setText(getIntent().getStringExtra("service_content"));
        contentStatus = getIntent().getStringExtra("content_status");
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        try {
            // Holds the fields collected on the previous screen; if parsing fails, it is not set
            // and the error is only printed.
            submitInfo = new JSONObject(getIntent().getStringExtra("service_submit_info"));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(2131297470)
    public void onViewClicked() {
        String content = serviceContentInput.getText().toString().trim();
        // In required mode, empty text and text of 10 characters or fewer are both rejected, so 11
        // characters is the shortest accepted; for example, a 10-letter entry shows the length
        // message.
        if (TextUtils.equals(contentStatus, "1")) {
            if (TextUtils.isEmpty(content)) {
                showMessage("请填写详细描述");
                return;
            } else if (content.length() <= 10) {
                showMessage("内容不得低于10个字!");
                return;
            }
        } else if (!TextUtils.isEmpty(content)) { // 填写了内容
            if (content.length() <= 10) {
                showMessage("内容不得低于10个字!");
                return;
            }
        }
        try {
            submitInfo.put("content", content);
            submitInfo.put("store_id", getCachedUserId());
            if (isEdit) { // 修改
                presenter.updateService(NetUtils.toRequestBody(submitInfo));
            } else { // 添加
                presenter.submitService(NetUtils.toRequestBody(submitInfo));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void attachPresenter(ServiceAddContract.Presenter presenter) {
        if (presenter == null) {
            super.presenter = new ServiceAddPresenterImpl(this);
        }
    }

    @Override
    public void showBanner(ServiceBanner bannerList) {

    }

    @Override
    public void showSubmitSuccess() {
        dismissLoading();
        showMessage("添加成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showUpdateSuccess() {
        dismissLoading();
        showMessage("修改成功");
        setResult(RESULT_OK);
        finish();
    }
}
