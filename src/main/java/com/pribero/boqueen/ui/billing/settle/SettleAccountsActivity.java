/*
 * Shows a checkout summary for either products or service items passed in the Intent, totals their
 * count and price, and collects an operator, a customer source and a payment method before handing
 * everything to the next screen. initData reads the extras, fills the list and requests the
 * payment codes, which the presenter returns through showPaymentCode. Operator and source lists
 * are fetched on the first tap and then cached. One bottom dialog serves both lists, and
 * selectType tells onSelected which list a picked row belongs to. submitSettle goes on only when
 * an operator token and a source id are both set.
 */
package com.pribero.boqueen.ui.billing.settle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CustomerSource;
import com.pribero.boqueen.bean.OperatorInfo;
import com.pribero.boqueen.bean.PaymentCodeInfo;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.gathering.deduction.MemberDeductionActivity;
import com.pribero.boqueen.ui.gathering.payment.OfflinePaymentActivity;
import com.pribero.boqueen.ui.user.clerk.add.AddClerkActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.BottomSelectDialog;
import com.pribero.boqueen.view.dialog.PayCodeDialog;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the settle view for its presenter and receives row picks from the bottom select dialog.
 */
public class SettleAccountsActivity extends IBaseActivity<SettleContract.SettlePresenter>
        implements SettleContract.SettleView, BottomSelectDialog.OnNormalSelectListener {
    @BindView(R.id.operator_info)
    TextView operatorInfo;
    @BindView(R.id.deduction_select)
    ImageView deductionSelect;
    @BindView(R.id.offline_select)
    ImageView offlineSelect;
    @BindView(R.id.all_number)
    TextView allNumber;
    @BindView(R.id.product_recycler)
    RecyclerView productRecycler;
    @BindView(R.id.product_all_number)
    TextView productAllNumber;
    @BindView(R.id.product_all_money)
    TextView productAllMoney;
    @BindView(R.id.customer_source_info)
    TextView customerSourceInfo;
    @BindView(R.id.receipt_sure)
    TextView receiptSure;
    @BindView(R.id.offline_container)
    LinearLayout offlineContainer;
    @BindView(R.id.ali_select_icon)
    ImageView aliSelect;
    @BindView(R.id.wx_select_icon)
    ImageView wxSelect;
    private BottomSelectDialog selectDialog;
    private PayCodeDialog paymentCodeDialog;
    private SureCancelDialog addClerkDialog;
    /**
     * Payment codes from the presenter. This stays null until showPaymentCode runs, and it is read
     * by the ali and wx taps and by the offline toggle.
     */
    private PaymentCodeInfo.CodeInfo codeInfo;
    /**
     * Null means the list has not loaded yet, so the next tap asks the presenter instead of
     * opening the dialog. Each name list runs parallel to its list, so one dialog position indexes
     * both.
     */
    private List<CustomerSource.SourceInfo> customerSources;
    private List<OperatorInfo> operators;
    private List<String> operatorNames;
    private List<String> sourceNames;

    // 0: the select dialog lists operators, 1: it lists customer sources
    private int selectType = 0;
    /**
     * True sends submit to member deduction (select_position 0); false sends it to offline payment
     * (select_position 1).
     */
    private boolean useDeduction = true;
    private boolean productSettle;
    private List<ProductInfo.ProductDetail> selectedProducts;
    private List<ServiceProject.ServiceInfo> selectedServices;
    /**
     * Sum of number times unit price over the selected items. For example, 2 × "30" plus 1 ×
     * "15.5" gives 75.5. It is passed on as all_price.
     */
    private double totalPrice = 0;
    private String customerSourceId;
    private String operatorToken;
    /**
     * Chooses which code the payment-code dialog shows: true for the ali code, false for the wx
     * code.
     */
    private boolean aliSelected = true;

    @OnClick({R.id.deduction_select, R.id.offline_select, R.id.receipt_sure,
            R.id.operator_select, R.id.customer_source_select, R.id.ali_select, R.id.wx_select})
    public void onViewClicked(View view) {
        // One handler for every bound click target, dispatched by view id.
        switch (view.getId()) {
            case R.id.ali_select:
                // If no ali code was uploaded, a message is shown and the current choice and icons
                // stay as they are.
                if (TextUtils.isEmpty(codeInfo.getAlipay_qrcode())) {
                    showMessage("您还没有上传支付宝支付码");
                    return;
                }
                aliSelected = true;
                aliSelect.setImageResource(R.drawable.red_select_icon);
                wxSelect.setImageResource(R.mipmap.normal_unselect_icon);
                // The code dialog opens right away with the code just chosen.
                showPaymentCodeDialog();
                break;
            case R.id.wx_select:
                if (TextUtils.isEmpty(codeInfo.getTenpay_qrcode())) {
                    showMessage("您还没有上传微信支付码");
                    return;
                }
                aliSelected = false;
                aliSelect.setImageResource(R.mipmap.normal_unselect_icon);
                wxSelect.setImageResource(R.drawable.red_select_icon);
                showPaymentCodeDialog();
                break;
            case R.id.operator_select:
                selectType = 0;
                // The first tap only fetches the list, and showOperatorList opens the dialog when
                // it arrives. selectDialog exists in the else branch because operators is set only
                // after showNormalSelectDialog has built it.
                if (operators == null) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("store_token", getCachedUserToken());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    super.presenter.getOperatorList(NetUtils.toRequestBody(object));
                } else {
                    selectDialog.show();
                    selectDialog.setTitle("选择你的经办人");
                    selectDialog.setItems(operatorNames);
                }
                break;
            case R.id.customer_source_select:
                selectType = 1;
                // Same lazy pattern as operators: fetch on the first tap, then reuse sourceNames.
                if (customerSources == null) {
                    super.presenter.getCustomerSource();
                } else {
                    selectDialog.show();
                    selectDialog.setTitle("请选择客户来源");
                    selectDialog.setItems(sourceNames);
                }
                break;
            case R.id.deduction_select:
                // Acts only on a real switch, so tapping the option already chosen does nothing.
                // Choosing deduction hides the offline code options.
                if (!useDeduction) {
                    deductionSelect.setImageResource(R.drawable.red_select_icon);
                    offlineSelect.setImageResource(R.mipmap.normal_unselect_icon);
                    useDeduction = true;
                    offlineContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.offline_select:
                if (useDeduction) {
                    deductionSelect.setImageResource(R.mipmap.normal_unselect_icon);
                    offlineSelect.setImageResource(R.drawable.red_select_icon);
                    useDeduction = false;
                    // The code options appear only if codes have loaded and is_upload equals "2".
                    // Otherwise offline is selected with no code choice shown.
                    if (codeInfo != null && TextUtils.equals(codeInfo.getIs_upload(), "2")) {
                        offlineContainer.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.receipt_sure:
                submitSettle();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settle_accounts;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        Intent intent = getIntent();
        // This flag decides which extra list is read, which adapter fills the recycler and which
        // labels are used.
        productSettle = intent.getBooleanExtra("is_product_settle", false);
        int num = 0;
        if (productSettle) {
            selectedProducts = (List<ProductInfo.ProductDetail>) getIntent().getSerializableExtra("select_product");
            SettleProductAdapter productAdapter = new SettleProductAdapter(this);
            productRecycler.setAdapter(productAdapter);
            productAdapter.addAll(selectedProducts);
            // Prices are strings parsed by Double.valueOf, which throws NumberFormatException on
            // non-numeric text. For example, items (2, "30") and (1, "15.5") give num 3 and
            // totalPrice 75.5.
            for (ProductInfo.ProductDetail product : selectedProducts) {
                num += product.getNumber();
                totalPrice += product.getNumber() * Double.valueOf(product.getGoods_price());
            }

            allNumber.setText("共" + num + "件商品");
            productAllNumber.setText("共" + num + "件商品,合计：");
            // The total is appended as raw double text, so 75 shows as 75.0 with no rounding to
            // cents.
            productAllMoney.setText("￥" + totalPrice);
        } else {
            selectedServices = (List<ServiceProject.ServiceInfo>) getIntent().getSerializableExtra("select_service");
            SettleServiceAdapter serviceAdapter = new SettleServiceAdapter(this);
            productRecycler.setAdapter(serviceAdapter);
            serviceAdapter.addAll(selectedServices);
            for (ServiceProject.ServiceInfo service : selectedServices) {
                num += service.getNumber();
                totalPrice += service.getNumber() * Double.valueOf(service.getPrice());
            }
            allNumber.setText("共" + num + "次项目");
            productAllNumber.setText("共" + num + "次项目,合计：");
            productAllMoney.setText("￥" + totalPrice);
        }
        // codeInfo stays null until the presenter answers this request.
        requestPaymentCode();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // With nested scrolling off, the list does not scroll on its own inside its parent. Rows
        // are stacked vertically and separated by a themed divider.
        productRecycler.setNestedScrollingEnabled(false);
        productRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.line_theme)));
        productRecycler.addItemDecoration(decoration);
    }

    @Override
    public void attachPresenter(SettleContract.SettlePresenter presenter) {
        // Builds a SettlePresenterImpl bound to this view when called with null.
        if (presenter == null) {
            super.presenter = new SettlePresenterImpl(this);
        }
    }

    /**
     * Built once and reused. Confirming opens AddClerkActivity. It is offered when the operator
     * list comes back empty.
     */
    private void showAddClerkDialog() {
        if (addClerkDialog == null) {
            addClerkDialog = new SureCancelDialog(this);
            addClerkDialog.setOnSureListener(() -> startActivity(new Intent(this, AddClerkActivity.class)));
        }

        addClerkDialog.show();
        addClerkDialog.setContentTitle("是否去添加您的经办人？");
    }

    @Override
    public void showCustomerSource(CustomerSource source) {
        // A null or empty response shows a message and leaves customerSources null, so the next
        // tap requests the list again.
        if (source == null) {
            showMessage("发生了未知错误，请重试！");
            return;
        } else if (source.getCust_from_list().size() == 0) {
            showMessage("非常抱歉，客户来源数据发生异常，请稍后重试！");
            return;
        }
        // The dialog is created and shown before its title and items are set.
        showNormalSelectDialog();
        selectDialog.setTitle("请选择客户来源");
        customerSources = source.getCust_from_list();
        sourceNames = new ArrayList<>();
        for (CustomerSource.SourceInfo info : source.getCust_from_list()) {
            sourceNames.add(info.getFrom_name());
        }
        selectDialog.setItems(sourceNames);
    }

    @Override
    public void showPaymentCode(PaymentCodeInfo.CodeInfo codeInfo) {
        this.codeInfo = codeInfo;
    }

    @Override
    public void showOperatorList(List<OperatorInfo> operatorList) {
        // An empty list offers to add an operator instead of opening the dialog. operators stays
        // null, so the next tap fetches again.
        if (operatorList == null) {
            showMessage("发生了未知错误，请重试！");
            return;
        } else if (operatorList.size() == 0) {
            showAddClerkDialog();
            return;
        }

        showNormalSelectDialog();
        selectDialog.setTitle("选择你的经办人");
        operators = operatorList;
        operatorNames = new ArrayList<>();
        for (OperatorInfo info : operatorList) {
            operatorNames.add(info.getClerk_name());
        }
        selectDialog.setItems(operatorNames);
    }

    private void submitSettle() {
        // The operator is checked before the source, so only the first missing choice is reported.
        if (TextUtils.isEmpty(operatorToken)) {
            showMessage("请选择经办人");
            return;
        } else if (TextUtils.isEmpty(customerSourceId)) {
            showMessage("请选择客户来源");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("select_position", useDeduction ? 0 : 1);
        bundle.putDouble("all_price", totalPrice);
        bundle.putBoolean("is_product_settle", productSettle);
        bundle.putString("operator_token", operatorToken);
        // The name comes from the label that onSelected set, not from the cached operator list.
        bundle.putString("operator_name", operatorInfo.getText().toString().trim());
        bundle.putString("customer_source_id", customerSourceId);
        // Only the current mode's list is attached, under the same key initData read it from.
        if (productSettle) {
            bundle.putSerializable("select_product", (Serializable) selectedProducts);
        } else {
            bundle.putSerializable("select_service", (Serializable) selectedServices);
        }
        if (useDeduction) {
            MemberDeductionActivity.start(this, bundle);
        } else {
            OfflinePaymentActivity.start(this, bundle);
        }
    }

    private void requestPaymentCode() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            // Unlike the operator request, the presenter call sits inside the try, so a
            // JSONException from put skips the request entirely.
            super.presenter.getPaymentCode(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily builds the one dialog shared by operators and sources and registers this activity for
     * onSelected.
     */
    private void showNormalSelectDialog() {
        if (selectDialog == null) {
            selectDialog = new BottomSelectDialog(this);
            selectDialog.setOnNormalSelectListener(this);
        }
        selectDialog.show();
    }

    /**
     * Built once. Each call shows the dialog and then passes it the current codeInfo and
     * aliSelected.
     */
    private void showPaymentCodeDialog() {
        if (paymentCodeDialog == null) {
            paymentCodeDialog = new PayCodeDialog(this);
        }
        paymentCodeDialog.show();
        paymentCodeDialog.showCode(codeInfo, aliSelected);
    }

    @Override
    public void onSelected(int position, String name) {
        // position indexes the cached list for the mode in selectType, which runs parallel to the
        // names shown. For example, row 2 in operator mode takes operators.get(2)'s clerk token.
        if (selectType == 0) {
            operatorInfo.setText(name);
            operatorToken = operators.get(position).getClerk_token();
        } else {
            customerSourceInfo.setText(name);
            customerSourceId = customerSources.get(position).getId();
        }
    }
}
