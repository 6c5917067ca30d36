/*
 * Screen where the user picks service items and quantities, then submits them as JSON. initViews
 * builds the RecyclerView and SelectServiceAdapter. initData reads the service_detail extra, asks
 * the presenter for the list and registers the selection listener, which fills selectedItems. The
 * presenter's showServiceList fills the adapter. The submit button, after a confirmation dialog,
 * sends service_id plus one entry per selected item through submitServices, and onSubmitSuccess
 * closes the screen.
 */
package com.pribero.boqueen.ui.service.select;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceDetail;
import com.pribero.boqueen.bean.ServiceSelect;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectServiceActivity extends IBaseActivity<SelectServiceContract.Presenter> implements SelectServiceContract.View {

    /**
     * Request code both start methods pass to startActivityForResult; it is public so the calling
     * Activity can match it in its own onActivityResult.
     */
    public static final int SELECT_REQUEST_CODE = 1;
    private static final int SUBMIT_REQUEST_CODE = 2;
    @BindView(R.id.quality_product_recycler)
    RecyclerView qualityProductRecycler;
    private SelectServiceAdapter adapter;
    private ServiceDetail serviceDetail;

    /**
     * Beans in the order they were first added; that order becomes the order of category_list in
     * the submitted JSON.
     */
    List<ServiceSelect.CategoryListBean> selectedItems = new ArrayList<>();
    /**
     * Rebuilt from scratch on every confirmation, so no fields from an earlier submit carry over.
     */
    JSONObject requestJson;
    /**
     * Created on the first submit tap and reused; each tap replaces its sure listener.
     */
    private SureCancelDialog confirmDialog;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SelectServiceActivity.class);
        activity.startActivityForResult(intent, SELECT_REQUEST_CODE);
    }

    public static void startWithIntent(Activity activity, Intent intent) {
        intent.setClass(activity, SelectServiceActivity.class);
        activity.startActivityForResult(intent, SELECT_REQUEST_CODE);
    }

    /**
     * Builds a SelectServicePresenter only when the argument is null; a non-null argument leaves
     * super.presenter as it was.
     */
    @Override
    public void attachPresenter(SelectServiceContract.Presenter presenter) {
        if (presenter == null) {
            super.presenter = new SelectServicePresenter(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_service;
    }

    @Override
    protected void initViews() {
        super.initViews();
        qualityProductRecycler.setNestedScrollingEnabled(false);
        qualityProductRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectServiceAdapter(this);
        qualityProductRecycler.setAdapter(adapter);
        ((DefaultItemAnimator) qualityProductRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void initData() {
        //设置上个界面传过来的数据
        serviceDetail = (ServiceDetail) getIntent().getSerializableExtra("service_detail");
        //加载数据
        super.presenter.loadServiceList();
        setupProductSelectListener();
    }

    /**
     * Uses adapter, so it must run after initViews has created it.
     */
    protected void setupProductSelectListener() {
        // Icon taps pass selectable=false, so a bean not in the list is added and one already in
        // it is removed, which toggles it. Quantity taps on a selected bean pass true: the bean is
        // added if missing and otherwise left in place. Membership is tested with contains, so it
        // follows the bean's equals.
        adapter.setOnProductSelectListener((bean, selectable, quantityChanged) -> {
            double cost = Double.valueOf(bean.getPrice());

            if (selectedItems.contains(bean)) {
                if (!selectable) {//如果在已选列表中存在
                    selectedItems.remove(bean);
                }
            } else {
                selectedItems.add(bean);//如果在已选列表中不存在，则添加
            }
        });

    }

    @OnClick(R.id.submit_operate)
    public void onViewClicked() {
        // The checks run in order, first for an empty selection and then for missing service
        // detail. Each one shows a message and returns before any dialog appears.
        if (selectedItems.size() == 0) {
            showMessage("请选择服务项目");
            return;
        }
        if (serviceDetail == null) {
            showMessage("缺少服务信息");
            return;
        }

        //提交数据
        if (confirmDialog == null)
            confirmDialog = new SureCancelDialog(this);
        confirmDialog.show();
        confirmDialog.setContentTitle("确认要提交吗？");
        // Example body: {"service_id":…, "category_list":[{"categoryid":…, "items_id":…,
        // "service_num":2, "price":…}]}, with each price as PriceTextWatcher stored it.
        confirmDialog.setOnSureListener(() -> {
            try {
                requestJson = new JSONObject();
                // Requires service_detail to have been passed in the start intent. Without it,
                // the click handler returns before the dialog opens.
                requestJson.put("service_id", serviceDetail.getOrder().getService_id());
                JSONArray categoryList = new JSONArray();
                fillJsonArray(categoryList, selectedItems);
                requestJson.put("category_list", categoryList);
                presenter.submitServices(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString()));
            } catch (JSONException e) {
                // On a JSONException the request is not sent; only the stack trace is printed.
                e.printStackTrace();
            }
        });
    }

    /**
     * Appends one object per selected item, in list order, copying category id, item id, quantity
     * and price.
     */
    private void fillJsonArray(JSONArray categoryList, List<ServiceSelect.CategoryListBean> selectedItems) throws JSONException {
        if (selectedItems.size() != 0) {
            for (ServiceSelect.CategoryListBean selectedItem : selectedItems) {
                JSONObject jObject = new JSONObject();
                jObject.put("categoryid", selectedItem.getCategoryid());
                jObject.put("items_id", selectedItem.getItems_id());
                jObject.put("service_num", selectedItem.getService_num());
                jObject.put("price", selectedItem.getPrice());
                categoryList.put(jObject);
            }
        }
    }

    @Override
    public void showServiceList(ServiceSelect serviceList) {
        if (serviceList == null) {
            return;
        }
        //数据放入适配器中
        List<ServiceSelect.CategoryListBean> category_list = serviceList.getCategory_list();
        populateAdapter(category_list, adapter);

    }

    private void populateAdapter(List<ServiceSelect.CategoryListBean> datas, SelectServiceAdapter adapter) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        adapter.addAll(datas);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for SUBMIT_REQUEST_CODE is passed on to this screen's caller, after
        // which this screen closes; other results are ignored here.
        if (requestCode == SUBMIT_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Runs after the submit request succeeds: it hides the loading state, shows a confirmation
     * message and closes the screen.
     */
    @Override
    public void onSubmitSuccess() {
        dismissLoading();
        showMessage("提交成功");
        finish();
    }

    /**
     * Left empty, so a successful updateServices has no effect on this screen.
     */
    @Override
    public void onFinish() {
    }
}
