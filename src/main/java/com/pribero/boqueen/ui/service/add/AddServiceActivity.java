/*
 * Lets a store create or edit a service's category, price and use count. With a service_detail
 * extra, it fills the inputs from that detail and saves edits directly through the presenter.
 * Without one, it collects the price, count and chosen category into JSON and passes them to
 * ServiceSubmitActivity for the description step. Category banners load through the presenter at
 * start and come back through showBanner into a horizontal single-choice list. A RESULT_OK from
 * the submit step closes this screen with RESULT_OK too.
 */
package com.pribero.boqueen.ui.service.add;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceBanner;
import com.pribero.boqueen.bean.ServiceDetail;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddServiceActivity extends IBaseActivity<ServiceAddContract.Presenter> implements ServiceAddContract.View {
    /**
     * Both start helpers use this request code, so callers match this screen's result against
     * REQUEST_ADD.
     */
    public static final int REQUEST_ADD = 1;
    /**
     * Request code for the ServiceSubmitActivity step; only a result under this code can end this
     * screen from onActivityResult.
     */
    private static final int REQUEST_EDIT = 2;

    @BindView(R.id.service_name_input)
    TextView serviceNameInput;
    @BindView(R.id.service_desc_input)
    TextView serviceDescInput;
    @BindView(R.id.service_price_input)
    EditText servicePriceInput;
    @BindView(R.id.service_number_input)
    EditText serviceNumberInput;
    @BindView(R.id.service_banner_recycler)
    RecyclerView serviceBannerRecycler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_service;
    }

    private ServiceBannerAdapter bannerAdapter;
    /**
     * The service being edited, read from the service_detail extra; null means add mode, and every
     * mode branch below tests it.
     */
    private ServiceDetail serviceDetail;

    public static void start(Activity startActivity) {
        Intent intent = new Intent(startActivity, AddServiceActivity.class);
        startActivity.startActivityForResult(intent, REQUEST_ADD);
    }

    /**
     * Reuses the caller's intent and only replaces its target class, so extras such as
     * service_detail, which initData reads, reach this screen.
     */
    public static void startWithIntent(Activity startActivity, Intent intent) {
        intent.setClass(startActivity, AddServiceActivity.class);
        startActivity.startActivityForResult(intent, REQUEST_ADD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the description step reports success, the new service is saved, so this screen also
        // returns RESULT_OK and closes; any other result leaves it open.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.enter_next)
    public void onViewClicked() {
        // Both values are trimmed and sent as strings; only emptiness is checked, so any non-empty
        // text goes into the request.
        String price = servicePriceInput.getText().toString().trim();
        String number = serviceNumberInput.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            showMessage("请输入服务价格");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            showMessage("请输入服务次数");
            return;
        }
        JSONObject requestInfo = new JSONObject();
        try {
            requestInfo.put("service_num", number);
            requestInfo.put("price", price);
            // item_id is sent only in edit mode, where it names the service being changed.
            if (serviceDetail != null) {
                requestInfo.put("item_id", serviceDetail.getId());
            }
            requestInfo.put("store_id", getCachedUserId());
            if (serviceDetail == null) {
                // A new service of the chosen category goes on to its description, which the next
                // screen sends with these fields.
                for (ServiceBanner.ServiceBannerInfo banner : bannerAdapter.getAllData()) {
                    // Each put overwrites the last one, so if several banners were selected the
                    // last one wins; with none chosen, the categoryid key is left out.
                    if (banner.isSelect()) requestInfo.put("categoryid", banner.getId());
                }
                Intent intent = new Intent(this, ServiceSubmitActivity.class);
                intent.putExtra("service_submit_info", requestInfo.toString());
                startActivityForResult(intent, REQUEST_EDIT);
                return;
            }
            // Edit mode sends only the price, count, item_id and store_id; the name and
            // description shown in the inputs are not part of this request, and the outcome
            // arrives through showUpdateSuccess.
            presenter.updateService(NetUtils.toRequestBody(requestInfo));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        serviceDetail = (ServiceDetail) getIntent().getSerializableExtra("service_detail");
        // Only edit mode prefills the four inputs; add mode starts with them empty.
        if (serviceDetail != null) {
            serviceNameInput.setText(serviceDetail.getItem_name());
            serviceDescInput.setText(serviceDetail.getItem_brief());
            servicePriceInput.setText(serviceDetail.getPrice());
            serviceNumberInput.setText(serviceDetail.getService_num());
        }

        // loadBanner always runs; in add mode the body is an empty JSON object.
        JSONObject requestInfo = new JSONObject();
        try {
            if (serviceDetail != null) {
                requestInfo.put("item_id", serviceDetail.getId());
            }
            presenter.loadBanner(NetUtils.toRequestBody(requestInfo));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A horizontal layout lets the category banners scroll sideways. The adapter created here
        // is the one showBanner fills and onViewClicked reads, so it must exist before either of
        // them runs.
        serviceBannerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bannerAdapter = new ServiceBannerAdapter(this);
        serviceBannerRecycler.setAdapter(bannerAdapter);
    }

    @Override
    public void attachPresenter(ServiceAddContract.Presenter presenter) {
        if (presenter == null) {
            super.presenter = new ServiceAddPresenterImpl(this);
        }
    }

    @Override
    public void showBanner(ServiceBanner bannerList) {
        // In edit mode, the first category whose id equals the service's categoryid is marked
        // before the list is added, so it shows as chosen on first bind; for example, with ids 4,
        // 7 and 9 and a categoryid of 7, only 7 is ticked.
        if (serviceDetail != null) {
            for (ServiceBanner.ServiceBannerInfo bannerInfo : bannerList.getCategory_list()) {
                if (TextUtils.equals(bannerInfo.getId(), serviceDetail.getCategoryid())) {
                    bannerInfo.setSelect(true);
                    break;
                }
            }
            bannerAdapter.addAll(bannerList.getCategory_list());
        } else {
            bannerAdapter.addAll(bannerList.getCategory_list());
        }
    }

    @Override
    public void showUpdateSuccess() {
        // A successful edit ends this screen and returns RESULT_OK to the caller.
        dismissLoading();
        showMessage("修改成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showSubmitSuccess() {

    }
}
