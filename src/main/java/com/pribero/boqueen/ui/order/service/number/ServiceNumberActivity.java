/*
 * Lets a user choose a quantity between 1 and the balance passed in the intent, pick a clerk, and
 * submit both with the order and service tokens. All button clicks arrive at onViewClicked.
 * Choosing a clerk first asks the presenter for the list, which comes back through showOperators
 * and fills a bottom dialog; the choice made in that dialog sets clerkToken. Submitting checks
 * clerkToken and the two text fields, may ask for confirmation, and then sends the request through
 * the presenter. onSubmitSuccess then closes the screen with RESULT_OK.
 */
package com.pribero.boqueen.ui.order.service.number;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.OperatorInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.BottomSelectDialog;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceNumberActivity extends IBaseActivity<ServiceNumberContract.Presenter>
        implements ServiceNumberContract.View,
        BottomSelectDialog.OnNormalSelectListener {

    @BindView(R.id.service_number)
    TextView serviceNumber;
    @BindView(R.id.operator_info)
    TextView operatorInfo;
    @BindView(R.id.service_beautician_name)
    EditText beauticianName;
    @BindView(R.id.service_remark)
    EditText serviceRemark;

    private SureCancelDialog confirmDialog;

    private BottomSelectDialog operatorDialog;

    /**
     * Upper bound for quantity, read from the intent extra balance_number, which defaults to 1
     * when absent.
     */
    private int maxNumber;
    /**
     * Count shown in serviceNumber; the buttons keep it between 1 and maxNumber, so with maxNumber
     * 3, three presses of plus give 2, then 3, then stay at 3.
     */
    private int quantity = 1;

    /**
     * Names shown in the dialog, built in the same order as operators so that one dialog position
     * indexes both lists.
     */
    private List<String> operatorNames;
    /**
     * Stays null until a non-empty list arrives; while it is null, the operator button requests
     * the list again instead of reopening the dialog.
     */
    private List<OperatorInfo> operators;

    /**
     * Token of the chosen clerk; a null or empty value blocks submission.
     */
    private String clerkToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_number;
    }

    @Override
    protected void initData() {
        super.initData();
        maxNumber = getIntent().getIntExtra("balance_number", 1);
    }

    @Override
    public void attachPresenter(ServiceNumberContract.Presenter presenter) {
        // The presenter field is filled only when the argument is null.
        if (presenter == null) {
            super.presenter = new ServiceNumberPresenterImpl(this);
        }
    }

    @OnClick({R.id.service_reduce, R.id.service_add, R.id.operator_select, R.id.sure_handle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_reduce:
            // 减号
                if(quantity > 1) {
                    quantity--;
                    serviceNumber.setText(String.valueOf(quantity));
                }
                break;
            case R.id.service_add:
            // 加号
                if (quantity < maxNumber) {
                    quantity++;
                    serviceNumber.setText(String.valueOf(quantity));
                }
                break;
            case R.id.operator_select:
            // 经办人
                if (operators == null) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("store_token", getCachedUserToken());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.loadOperators(NetUtils.toRequestBody(jsonObject));
                } else {
                    // operatorDialog exists here because operators is only set in showOperators,
                    // after showOperatorDialog has created the dialog.
                    operatorDialog.show();
                    operatorDialog.setTitle("选择你的经办人");
                    operatorDialog.setItems(operatorNames);
                }
                break;
            case R.id.sure_handle:
                validateAndSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Requires a chosen clerk, then treats the beautician name and remark as a pair: if both are
     * filled it submits directly, if both are empty it asks for confirmation first, and if only
     * one is filled it shows a prompt and stops.
     */
    private void validateAndSubmit() {
        if (TextUtils.isEmpty(clerkToken)) {
            showMessage("请选择经办人");
            return;
        }
        // The text is trimmed, so input of only spaces counts as empty.
        final String waiterName = beauticianName.getText().toString().trim();
        final String remark = serviceRemark.getText().toString().trim();
        if ((!TextUtils.isEmpty(waiterName) && TextUtils.isEmpty(remark))
                || (TextUtils.isEmpty(waiterName) && !TextUtils.isEmpty(remark))) {
            showMessage("请输入美容师姓名或者备注！");
        } else if (TextUtils.isEmpty(waiterName) && TextUtils.isEmpty(remark)) {
            confirmSubmitWithoutInfo(waiterName, remark);
        } else {
            submitService(waiterName, remark);
        }
    }

    /**
     * The confirm dialog is shared with showAddClerkDialog, so each caller sets its own title and
     * sure-listener every time it shows the dialog.
     */
    private void confirmSubmitWithoutInfo(final String waiterName, final String remark) {
        if (confirmDialog == null) {
            confirmDialog = new SureCancelDialog(this);
        }
        confirmDialog.show();
        confirmDialog.setContentTitle("确认不输入美容师姓名和备注吗？");
        // The listener carries the two empty strings so that the later submit sends the same
        // values.
        confirmDialog.setOnSureListener(new SubmitConfirmListener(this, waiterName, remark));
    }

    /**
     * Package-private so that SubmitConfirmListener can call it. It shows a loading indicator,
     * then builds the JSON body from the cached store token, clerkToken, the order and service
     * tokens in the intent, the quantity and both texts; onSubmitSuccess dismisses the loading
     * indicator.
     */
    final void submitService(final String waiterName, final String remark) {
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("store_token", getCachedUserToken());
            jsonObject.put("clerk_token", clerkToken);
            jsonObject.put("ordertoken", getIntent().getStringExtra("order_token"));
            jsonObject.put("shoptoken", getIntent().getStringExtra("service_token"));
            jsonObject.put("number", quantity);
            jsonObject.put("service_waiter", waiterName);
            jsonObject.put("service_remark", remark);

            // This call sits inside the try, so the request is sent only if every put succeeds.
            presenter.submitService(NetUtils.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showOperatorDialog() {
        // The dialog is created once and reused; the activity receives each choice through
        // onSelected.
        if (operatorDialog == null) {
            operatorDialog = new BottomSelectDialog(this);
            operatorDialog.setOnNormalSelectListener(this);
        }
        operatorDialog.show();
    }

    @Override
    public void onSubmitSuccess() {
        dismissLoading();
        showMessage("提交成功");
        // RESULT_OK lets the screen that started this one see that the submit succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showOperators(List<OperatorInfo> operators) {
        // Null and empty are handled differently: null shows an error, empty offers to add a
        // clerk, and in both cases operators stays unset so that the next press retries.
        if (operators == null) {
            showMessage("发生了未知错误，请重试！");
        } else if (operators.size() == 0) {
            showAddClerkDialog();
        } else {
            showOperatorDialog();
            operatorDialog.setTitle("选择你的经办人");
            this.operators = operators;
            operatorNames = new ArrayList<>();
            for (OperatorInfo info : operators) {
                operatorNames.add(info.getClerk_name());
            }
            operatorDialog.setItems(operatorNames);
        }
    }

    private void showAddClerkDialog() {
        if (confirmDialog == null) {
            confirmDialog = new SureCancelDialog(this);
        }
        confirmDialog.show();
        confirmDialog.setContentTitle("是否去添加您的经办人？");
        confirmDialog.setOnSureListener(new AddClerkConfirmListener(this));
    }

    @Override
    public void onSelected(int position, String one) {
        operatorInfo.setText(one);
        // position comes from the dialog, whose items are operatorNames, built from operators in
        // the same order.
        clerkToken = operators.get(position).getClerk_token();
    }
}
