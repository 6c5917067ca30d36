/*
 * Shows one clerk's billing summary for the clerk_token intent extra. initData requests it,
 * showBilling fills the header, status, monthly totals and history list, and showLoadError swaps
 * in a retryable error layout. A bottom dialog switches between recharge and billing history and
 * reloads with a new type code. A confirm dialog freezes or unfreezes the clerk, after which
 * showEmpty reloads and marks the page as changed. Leaving returns RESULT_OK only if that
 * happened, and on notched screens the header is moved below the status area.
 */
package com.pribero.boqueen.ui.user.clerk.detail;

import android.annotation.TargetApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ClerkBilling;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.NotchUtils;
import com.pribero.boqueen.util.StatusBarUtil;
import com.pribero.boqueen.util.UiUtils;
import com.pribero.boqueen.view.DetailLoadingLayout;
import com.pribero.boqueen.view.dialog.BottomSelectDialog;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the detail view and the listener for the bottom dialog's choice.
 */
public class ClerkDetailActivity extends IBaseActivity<ClerkDetailContract.ClerkDetailPresenter> implements ClerkDetailContract.ClerkDetailView, BottomSelectDialog.OnNormalSelectListener {

    @BindView(R.id.top_container)
    LinearLayout topContainer;
    @BindView(R.id.header_container)
    FrameLayout headerContainer;
    @BindView(R.id.clerk_status)
    TextView clerkStatus;
    @BindView(R.id.clerk_name)
    TextView clerkName;
    @BindView(R.id.clerk_status_handle)
    TextView clerkStatusHandle;
    @BindView(R.id.consume_type)
    TextView consumeType;
    @BindView(R.id.month_money)
    TextView monthMoney;
    @BindView(R.id.month_money_type)
    TextView monthMoneyType;
    @BindView(R.id.month_number)
    TextView monthNumber;
    @BindView(R.id.month_number_type)
    TextView monthNumberType;
    @BindView(R.id.clerk_detail_recycler)
    RecyclerView clerkDetailRecycler;
    @BindView(R.id.detail_load_layout)
    DetailLoadingLayout detailLoadLayout;

    /**
     * Sent as clerk_token with every request, and read from the intent in initData.
     */
    private String clerkToken;
    private ClerkDetailAdapter adapter;
    /**
     * Null until the first showBilling, and both the status dialog and the toggle read its
     * isdelete flag.
     */
    private ClerkBilling clerkBilling;
    private SureCancelDialog confirmDialog;
    /**
     * Choices for the bottom dialog: position 0 maps to type code 2 and position 1 to code 1 in
     * onSelected.
     */
    private String[] consumeTypes = {"历史月充值总额", "历史月开单总额"};
    /**
     * Sent as type with each detail request; it starts at 1, which matches the initial
     * billing-total label.
     */
    private String consumeTypeCode = "1";
    private BottomSelectDialog selectDialog;

    /**
     * 当前页面被修改过
     */
    private boolean needRefresh;

    /**
     * Makes the top container 160dp plus the status height and pushes the header down by that
     * height. For example, if 160dp is 320px, a 30px status height gives 350px. The casts require
     * both containers to sit in LinearLayout parents.
     */
    final void applyHeaderMargin(int statusHeight) {
        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topContainer.getLayoutParams();
        topParams.height = (int) (statusHeight + UiUtils.dpToPx(this, 160f));
        topContainer.setLayoutParams(topParams);

        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
        headerParams.topMargin = statusHeight;
        headerContainer.setLayoutParams(headerParams);
    }

    /**
     * RESULT_OK is set only after a status change has succeeded; otherwise the screen closes with
     * the default result.
     */
    private void finishWithResult() {
        if (needRefresh) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Asks for the opposite of the current state: isdelete "0" sends type "1" with the freezing
     * message, and any other value sends "0" with the unfreezing message. clerkBilling must
     * already be loaded.
     */
    final void toggleClerkStatus() {
        String tipsText = TextUtils.equals(clerkBilling.getIsdelete(), "0") ? "冻结中..." : "解冻中...";
        showLoading(tipsText);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clerk_token", clerkToken);
            jsonObject.put("type", TextUtils.equals(clerkBilling.getIsdelete(), "0") ? "1" : "0");
            // The request is made inside the try, so if building the JSON fails, no request is
            // sent.
            presenter.loadBillingSummary(NetUtils.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the current clerk with the current type code. It runs at start, after a type change
     * and after a status change.
     */
    final void loadClerkDetail() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clerk_token", clerkToken);
            jsonObject.put("type", consumeTypeCode);
            presenter.loadBilling(NetUtils.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * From Android P on, the cutout is handled by a posted runnable. Older versions ask NotchUtils
     * and shift the header only when a notch is found.
     */
    private void adjustLayoutForDisplay() {
        if (NotchUtils.isAtLeastP()) {
            applyDisplayCutout();
        } else {
            boolean notch = NotchUtils.hasNotchScreen(this);
            if (notch) {
                int statusHeight = NotchUtils.getNotchHeight(this);
                applyHeaderMargin(statusHeight);
            }
        }
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        showMessage("操作成功");
        // Reloads so the new frozen or active state appears, and sets needRefresh so that leaving
        // returns RESULT_OK.
        loadClerkDetail();
        needRefresh = true;
    }

    @Override
    public void onBackPressed() {
        // A back press takes the same path as the back icon, so the result is still set.
        finishWithResult();
    }

    @OnClick({R.id.clerk_status_handle, R.id.iv_back, R.id.select_consume_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clerk_status_handle:
                // The dialog is created once and reused, and its title is picked from the current
                // isdelete value each time it opens.
                if (confirmDialog == null) {
                    confirmDialog = new SureCancelDialog(this);
                    confirmDialog.setOnSureListener(new ClerkDetailRetryListener(this));
                }
                confirmDialog.show();
                if (TextUtils.equals(clerkBilling.getIsdelete(), "0")) {
                    confirmDialog.setContentTitle("是否确认冻结该店员");
                } else {
                    confirmDialog.setContentTitle("是否确认解冻该店员");
                }
                break;
            case R.id.iv_back:
                finishWithResult();
                break;
            case R.id.select_consume_type:
                // Created once; the title and items are set again on every open.
                if (selectDialog == null) {
                    selectDialog = new BottomSelectDialog(this);
                    selectDialog.setOnNormalSelectListener(this);
                }
                selectDialog.show();
                selectDialog.setTitle("请选择类型");
                selectDialog.setItems(consumeTypes);
                break;
        }
    }

    @Override
    protected void initData() {
        // A missing extra leaves clerkToken null, and putting a null value into a JSONObject
        // leaves that key out of the request.
        clerkToken = getIntent().getStringExtra("clerk_token");
        loadClerkDetail();
    }

    @Override
    protected void initViews() {
        super.initViews();

        clerkDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClerkDetailAdapter(this);
        clerkDetailRecycler.setAdapter(adapter);
        // The starting label is the billing total, which matches the initial type code 1.
        consumeType.setText("历史月\n开单总额".replace("\\n", "\n"));

        // Runs after the views are bound, because applyHeaderMargin changes their layout params.
        adjustLayoutForDisplay();
    }

    @Override
    protected void setupStatusBar() {
        StatusBarUtil.setStatusBarMode(this, false, true);
    }

    @TargetApi(28)
    public void applyDisplayCutout() {
        final View decorView = getWindow().getDecorView();
        // Posting to the decor view runs CutoutInsetRunnable after the current setup has finished,
        // not during initViews.
        decorView.post(new CutoutInsetRunnable(this, decorView));
    }

    @Override
    public void attachPresenter(ClerkDetailContract.ClerkDetailPresenter presenter) {
        if (presenter == null) {
            this.presenter = new ClerkDetailPresenterImpl(this);
        }
    }

    @Override
    public void onSelected(int position, String item) {
        // Position 0 chooses recharge history (code 2) and any other position chooses billing
        // history (code 1). The label changes at once, while the data reloads.
        String tipStr = position == 0 ? "历史月\n充值总额" : "历史月\n开单总额";
        consumeType.setText(tipStr.replace("\\n", "\n"));
        consumeTypeCode = position == 0 ? "2" : "1";
        loadClerkDetail();
    }

    @Override
    protected void showLoadError(String errorMsg) {
        // The error message is not shown; the error layout's retry action goes through
        // ClerkDetailReloadListener.
        detailLoadLayout.showErrorLayout(new ClerkDetailReloadListener(this));
    }

    @Override
    public void showBilling(ClerkBilling billing) {
        // Stored first, because the status dialog and toggleClerkStatus read isdelete from it.
        clerkBilling = billing;

        detailLoadLayout.showContentLayout();

        clerkName.setText(billing.getClerk_name());
        // Only isdelete "0" means active and offers Freeze; any other value shows as frozen and
        // offers Unfreeze.
        if (TextUtils.equals(billing.getIsdelete(), "0")) {
            clerkStatus.setText("正常");
            clerkStatusHandle.setText("冻结");
        } else {
            clerkStatus.setText("已\n冻结".replace("\\n", "\n"));
            clerkStatusHandle.setText("解冻");
        }

        monthMoney.setText("\uFFE5" + billing.getNow_month_amount_sum());
        monthNumber.setText(billing.getNow_month_count());
        // Labels follow the type code: "1" means billing totals, and anything else means recharge
        // totals.
        monthMoneyType.setText(TextUtils.equals(consumeTypeCode, "1") ? "本月开单总额" : "本月充值总额");
        monthNumberType.setText(TextUtils.equals(consumeTypeCode, "1") ? "本月开单量" : "本月充值量");

        // Clearing first makes a reload replace the history list rather than add to it.
        adapter.clear();
        adapter.addAll(billing.getList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clerk_detail;
    }
}
