/*
 * Shipping screen for one product order. The user picks a logistics company from a bottom dialog,
 * types a tracking number and submits. The company list is fetched on the first tap of the
 * selector and then kept, so later taps just reopen the same dialog. Submit builds a JSON body
 * from the cached store token, the order token from the intent extras, the chosen express id and
 * the tracking number. A successful send returns RESULT_OK and closes the screen.
 */
package com.pribero.boqueen.ui.order.product.send;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ExpressCompany;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.BottomSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SendProductActivity extends IBaseActivity<SendProductContract.SendProductPresenter> implements SendProductContract.SendProductView, BottomSelectDialog.OnNormalSelectListener {

    @BindView(R.id.order_consignee_info)
    TextView orderConsigneeInfo;
    @BindView(R.id.order_detail_address)
    TextView orderDetailAddress;
    @BindView(R.id.logistics_company)
    TextView logisticsCompany;
    @BindView(R.id.express_number_input)
    EditText expressNumberInput;

    private BottomSelectDialog companyPicker;
    /**
     * Empty until a company is picked. Submit refuses to send while it is empty.
     */
    private String selectedExpressId = "";
    /**
     * Null until the company list first arrives. It marks that the list is already loaded and
     * supplies ids for the picked position.
     */
    private ExpressCompany selectedCompany;
    private String orderToken;

    @OnClick({R.id.logistics_company_select, R.id.sure_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logistics_company_select:
                // The first tap loads the list, and the dialog opens when it arrives. Later taps
                // reuse the dialog built then.
                if (selectedCompany == null) {
                    presenter.loadLogisticsCompanies();
                } else {
                    companyPicker.show();
                }
                break;
            case R.id.sure_send:
                submitShipment();
                break;
        }
    }

    private void submitShipment() {
        String expressNo = expressNumberInput.getText().toString().trim();
        // The company is checked before the number, so with both missing only the prompt to choose
        // a logistics company appears.
        if (TextUtils.isEmpty(selectedExpressId)) {
            showMessage("请选择物流公司");
        } else if (TextUtils.isEmpty(expressNo)) {
            showMessage("请填写物流单号");
        } else {
            // Shows a sending indicator, which onSendSuccess dismisses.
            showLoading("发货中...");
            JSONObject requestObj = new JSONObject();
            try {
                // store_token is filled from getCachedUserToken().
                requestObj.put("store_token", getCachedUserToken());
                requestObj.put("ordertoken", orderToken);
                requestObj.put("express_id", selectedExpressId);
                requestObj.put("express_no", expressNo);
                presenter.sendProduct(NetUtils.toRequestBody(requestObj));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSendSuccess() {
        dismissLoading();
        showMessage("发货成功");
        // RESULT_OK tells a caller that started this screen for a result that the order was
        // shipped.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_product;
    }

    @Override
    protected void initData() {
        // Reads two things from the intent extras: the consignee and address text to display, and
        // the order token that submit sends.
        Bundle bundle = getIntent().getExtras();
        orderConsigneeInfo.setText(bundle.getString("consignee_info"));
        orderDetailAddress.setText(bundle.getString("address_info"));
        orderToken = bundle.getString("order_token");
    }

    @Override
    public void attachPresenter(SendProductContract.SendProductPresenter sendProductPresenter) {
        // A presenter is created here only when the argument is null.
        if (sendProductPresenter == null) {
            presenter = new SendProductPresenterImpl(this);
        }
    }

    @Override
    public void showLogisticsCompanies(ExpressCompany companies) {
        // A null response leaves selectedCompany null, so the next tap on the selector requests
        // the list again.
        if (companies == null) {
            return;
        }
        // The dialog is built once, with this activity as its selection listener.
        if (companyPicker == null) {
            companyPicker = new BottomSelectDialog(SendProductActivity.this);
            companyPicker.setOnNormalSelectListener(this);
        }
        companyPicker.show();
        this.selectedCompany = companies;
        List<String> items = new ArrayList<>();
        // Labels follow the order of companies.getList(), so a position picked in the dialog
        // indexes the same company in onSelected. For example, picking the third label maps to
        // getList().get(2).
        for (ExpressCompany.CompanyInfo company : companies.getList()) {
            items.add(company.getE_name());
        }
        companyPicker.setTitle("选择物流公司");
        companyPicker.setItems(items);
    }

    @Override
    public void onSelected(int position, String content) {
        logisticsCompany.setText(content);
        // The name is shown, but the id looked up from the stored list is what submit sends.
        selectedExpressId = selectedCompany.getList().get(position).getExpress_id();
    }
}
