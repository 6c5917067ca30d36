/*
 * Runs the payment screen for a replenishment order. initViews builds the second-deposit list,
 * then initData reads the store and order tokens and asks the presenter for pay info. showPayInfo
 * seeds payAmount and the views from the reply. Ticking the prepaid deposit or any second-deposit
 * item changes payAmount in place, so the shown total is a running sum of those toggles. Paying
 * posts the selections; unless the reply says the order is already paid, a phone-code dialog
 * opens, and the entered code goes through requestPayEmpty, whose success callback onPayEmpty
 * closes related screens and navigates on.
 */
package com.pribero.boqueen.ui.replenish.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MyBankCardListInfo;
import com.pribero.boqueen.bean.ReplenishPayInfo;
import com.pribero.boqueen.bean.ReplenishPayResult;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.replenish.affirm.OrderAffirmActivity;
import com.pribero.boqueen.ui.replenish.info.ReplenishInfoActivity;
import com.pribero.boqueen.ui.replenish.order.ReplenishOrderActivity;
import com.pribero.boqueen.ui.user.withdraw.set.BankCardActivity;
import com.pribero.boqueen.util.ActivityStack;
import com.pribero.boqueen.util.FormatUtils;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.PhoneCodeDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplenishOrderPayActivity extends IBaseActivity<ReplenishPayContract.Presenter> implements ReplenishPayContract.View, PhoneCodeDialog.OnCodeSelectListener, PhoneCodeDialog.OnCodeSubmitListener {

    @BindView(R.id.original_pay_price)
    TextView originalPayPrice;
    @BindView(R.id.wx_select_icon)
    ImageView wxSelectIcon;
    @BindView(R.id.ali_select_icon)
    ImageView aliSelectIcon;
    @BindView(R.id.prepaid_deposit_price)
    TextView prepaidDepositPrice;
    @BindView(R.id.prepaid_deposit_select_icon)
    ImageView prepaidDepositSelectIcon;
    @BindView(R.id.prepaid_deposit_select)
    FrameLayout prepaidDepositSelect;
    @BindView(R.id.actual_pay_price)
    TextView actualPayPrice;
    @BindView(R.id.user_container)
    TextView userContainer;
    @BindView(R.id.user_prepaid_deposit_price)
    TextView userPrepaidDepositPrice;
    @BindView(R.id.actual_pay_container)
    LinearLayout actualPayContainer;
    @BindView(R.id.second_deposit_container)
    LinearLayout secondDepositContainer;
    @BindView(R.id.second_deposit_recycler)
    RecyclerView secondDepositRecycler;
    @BindView(R.id.allin_select_bank)
    TextView allInSelectBank;
    /**
     * Created lazily by ensureCodeDialog and reused for every resend.
     */
    private PhoneCodeDialog codeDialog;

    private String storeToken;
    private String orderToken;
    /**
     * Chooses the outcome after success: true opens the order list, false returns RESULT_OK to the
     * caller.
     */
    private boolean isApplyEnter;
    /**
     * Set by showPayInfo; the prepaid-deposit branch of onViewClicked reads it, so it expects pay
     * info to have loaded first.
     */
    private ReplenishPayInfo payInfo;
    private SecondDepositAdapter secondDepositAdapter;
    /**
     * Running total shown as the actual price: starts at the order amount, and each deposit toggle
     * subtracts from it or adds back to it.
     */
    private double payAmount;
    /**
     * Bank card sent with the payment; replaced by the first card in the pay info or by the card
     * picked in BankCardActivity.
     */
    private String bankInfoId = "0";

    /* boolean indicates pay way */
    private boolean aliSelected = true;
    /* boolean indicates prepaid deposit */
    private boolean prepaidDepositSelected = false;

    /**
     * Builds the allinpay request from the store and order tokens, status "2" when the prepaid
     * deposit is ticked or "1" otherwise, the product ids of ticked second-deposit items and the
     * chosen bank card id. The reply arrives in showPayResult. onRequestCode also calls this to
     * resend a code.
     */
    private void submitPayment() {

        showLoading("调起支付中...");
        JSONObject json = new JSONObject();
        JSONArray secondIds = new JSONArray();
        try {

            json.put("store_token", storeToken);
            json.put("ordertoken", orderToken);
            json.put("paytype", "allinpay");
            // Only ticked items are added; if none are ticked, an empty array is sent.
            for (ReplenishPayInfo.MicrobossInfo item : secondDepositAdapter.getAllData()) {

                if (item.isSelect()) {

                    secondIds.put(item.getProductid());
                }
            }
            json.put("status", prepaidDepositSelected ? "2" : "1");
            json.put("microboss_productid", secondIds);
            json.put("bank_info_id", bankInfoId);
            presenter.requestPayStatus(NetUtils.toRequestBody(json));
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * Asks for the order's pay details; the reply arrives in showPayInfo.
     */
    private void loadPayInfo() {

        JSONObject json = new JSONObject();
        try {

            json.put("store_token", storeToken);
            json.put("ordertoken", orderToken);
            presenter.requestPayInfo(NetUtils.toRequestBody(json));
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * Waits 300 ms on the current thread's looper. Apply entries then open the order list at
     * position 1; other launches return RESULT_OK and finish.
     */
    private void navigateAfterPay() {

        new Handler().postDelayed(() -> {

            if (isApplyEnter) {

                ReplenishOrderActivity.startAt((Context) this, 1);
            } else {

                setResult(RESULT_OK);
                finish();
            }
        }, 300);
    }

    /**
     * Builds the dialog once and registers this activity for both its code-request and code-submit
     * callbacks.
     */
    private void ensureCodeDialog() {

        if (codeDialog == null) {

            codeDialog = new PhoneCodeDialog(this);
            codeDialog.setOnCodeSelectListener(this);
            codeDialog.setOnGetCodeSelectListener(this);
        }
    }

    /**
     * A request for a new code sends the full payment request again; its reply reaches
     * showPayResult, which restarts the countdown.
     */
    @Override
    public void onRequestCode() {

        showLoading("验证码发送中...");
        submitPayment();
    }

    @Override
    public void onSubmitCode(String code) {

        // Trimming first means a whitespace-only code counts as empty and is rejected before any
        // loading is shown.
        String realCode = code.trim();
        if (TextUtils.isEmpty(realCode)) {

            showMessage("验证码为空");
            return;
        }

        showLoading("支付中...");
        JSONObject json = new JSONObject();
        try {

            json.put("store_token", getCachedUserToken());
            json.put("verify_code", realCode);
            json.put("ordertoken", orderToken);
        } catch (JSONException e) {

            e.printStackTrace();
        }
        // A successful reply arrives in onPayEmpty.
        presenter.requestPayEmpty(NetUtils.toRequestBody(json));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 with result code 2; the card in the "address_detail" extra
        // replaces bankInfoId, and its bank name and account are shown.
        if (resultCode == 2 && requestCode == 1) {
            MyBankCardListInfo.ListBean card = (MyBankCardListInfo.ListBean) data.getSerializableExtra("address_detail");
            if (card != null) {
                bankInfoId = card.getBank_info_id();
                allInSelectBank.setText(card.getBank_name() + "(" + card.getBank_account() + ")");
            }
        }
    }

    @Override
    protected void onDestroy() {

        // Matches the push in initViews, so the stack stops holding this screen once it is
        // destroyed.
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @OnClick({R.id.allin_select, R.id.prepaid_deposit_select, R.id.wx_select, R.id.ali_select, R.id.order_pay})
    public void onViewClicked(View view) {

        // Single entry point for the five bound views; the binding's listeners pass clicks here.
        switch (view.getId()) {
            case R.id.allin_select:
                BankCardActivity.start(this, "1");
                break;
            case R.id.prepaid_deposit_select:
                // The deduction is the smaller of product_amount and three_order_amount. It is
                // subtracted when ticked and added back when unticked, so an even number of taps
                // restores payAmount. Example: order 500, product_amount 120, three_order_amount
                // 80 gives 420 when ticked and 500 again when unticked.
                prepaidDepositSelected = !prepaidDepositSelected;
                if (prepaidDepositSelected) {

                    prepaidDepositSelectIcon.setImageResource(R.drawable.red_select_icon);
                    if (payInfo.getProduct_amount() < payInfo.getThree_order_amount()) {

                        payAmount -= payInfo.getProduct_amount();
                    } else {

                        payAmount -= payInfo.getThree_order_amount();
                    }
                } else {

                    prepaidDepositSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                    if (payInfo.getProduct_amount() < payInfo.getThree_order_amount()) {

                        payAmount += payInfo.getProduct_amount();
                    } else {

                        payAmount += payInfo.getThree_order_amount();
                    }
                }
                actualPayPrice.setText(String.format("￥%s", FormatUtils.formatTwoDecimals(payAmount)));
                break;
            // wx_select sets aliSelected to true and highlights wxSelectIcon; ali_select sets it
            // to false and highlights aliSelectIcon. Each branch does nothing when the flag
            // already has that value.
            case R.id.wx_select:
                if (!aliSelected) {

                    aliSelected = true;
                    wxSelectIcon.setImageResource(R.drawable.red_select_icon);
                    aliSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                }
                break;
            case R.id.ali_select:
                if (aliSelected) {

                    aliSelected = false;
                    wxSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                    aliSelectIcon.setImageResource(R.drawable.red_select_icon);
                }
                break;
            // Submits with the current deposit, second-deposit and bank card choices.
            case R.id.order_pay:
                submitPayment();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

        // Uses secondDepositAdapter, which initViews creates.
        super.initData();
        storeToken = getCachedUserToken();
        orderToken = getIntent().getStringExtra("order_token");
        // Defaults to true when the extra is missing, as it is for start.
        isApplyEnter = getIntent().getBooleanExtra("is_apply_enter", true);
        loadPayInfo();

        /* on second deposit select change */
        secondDepositAdapter.setOnItemClickListener(position -> {

            // Flips the item's flag, redraws the list, then changes payAmount by the smaller of
            // the item's amount and product_amount. Example: amount 50, product_amount 30
            // subtracts 30 when ticked and adds 30 back when unticked. On a tie, >= picks
            // getAmount, which is the same value.
            ReplenishPayInfo.MicrobossInfo item = secondDepositAdapter.getItem(position);
            item.setSelect(!item.isSelect());
            secondDepositAdapter.notifyDataSetChanged();
            if (item.isSelect()) {

                if (item.getProduct_amount() >= item.getAmount()) {

                    payAmount -= item.getAmount();
                } else {

                    payAmount -= item.getProduct_amount();
                }
            } else {

                if (item.getProduct_amount() >= item.getAmount()) {

                    payAmount += item.getAmount();
                } else {

                    payAmount += item.getProduct_amount();
                }
            }
            actualPayPrice.setText(String.format("￥%s", FormatUtils.formatTwoDecimals(payAmount)));
        });
    }

    @Override
    protected void initViews() {

        super.initViews();

        // Registers this screen in the shared activity stack so onPayEmpty can finish it through
        // the stack; onDestroy removes it.
        ActivityStack.getInstance().push(this);

        // The adapter must exist before initData attaches its item-click handler.
        secondDepositRecycler.setLayoutManager(new LinearLayoutManager(this));
        secondDepositAdapter = new SecondDepositAdapter(this);
        secondDepositRecycler.setAdapter(secondDepositAdapter);
    }

    /**
     * Always marks the launch as an apply entry, so success opens the order list instead of
     * returning a result.
     */
    public static void start(Context context, String orderToken) {

        Intent intent = new Intent(context, ReplenishOrderPayActivity.class);
        intent.putExtra("order_token", orderToken);
        intent.putExtra("is_apply_enter", true);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_replenish_order_pay;
    }

    @Override
    public void attachPresenter(ReplenishPayContract.Presenter presenter) {

        // When no presenter is supplied, one is built and bound to this view.
        if (presenter == null) {

            this.presenter = new ReplenishPayPresenter(this);
        }
    }

    @Override
    public void showPayInfo(ReplenishPayInfo payInfo) {

        // Ignores null. Otherwise resets payAmount to the order amount, which drops any earlier
        // toggles, and preselects the first bank card when the list has one.
        if (payInfo == null) return;

        this.payInfo = payInfo;
        payAmount = payInfo.getOrder_amount();
        if (payInfo.getBank_info_list() != null && payInfo.getBank_info_list().size() > 0) {
            allInSelectBank.setText(payInfo.getBank_info_list().get(0).getBank_name() + "(" +
                    payInfo.getBank_info_list().get(0).getBank_account() + ")");
            bankInfoId = payInfo.getBank_info_list().get(0).getBank_info_id();
        }
        // Both prices start as the raw order amount; later changes use the two-decimal format.
        originalPayPrice.setText(String.format("￥%s", payInfo.getOrder_amount()));
        actualPayPrice.setText(String.format("￥%s", payInfo.getOrder_amount()));
        // The visibility steps run in order and later ones win. Only is_have_three "1" sets the
        // prepaid price text. order_type "3" then hides the prepaid and second-deposit sections,
        // and any other type shows them. A non-empty microboss list shows the second-deposit
        // section again, even for type 3.
        if (TextUtils.equals(payInfo.getIs_have_three(), "1")) {

            prepaidDepositSelect.setVisibility(View.VISIBLE);
            prepaidDepositPrice.setText(String.format("线下预存款    ￥%s", payInfo.getProduct_amount()));
        }

        if (TextUtils.equals(payInfo.getOrder_type(), "3")) {
            prepaidDepositSelect.setVisibility(View.GONE);
            secondDepositContainer.setVisibility(View.GONE);
        }else{
            prepaidDepositSelect.setVisibility(View.VISIBLE);
            secondDepositContainer.setVisibility(View.VISIBLE);
        }
        // getMicroboss_list must be non-null; its items are appended to the adapter.
        if (payInfo.getMicroboss_list().size() != 0) {
            secondDepositContainer.setVisibility(View.VISIBLE);
            secondDepositAdapter.addAll(payInfo.getMicroboss_list());
        }
    }

    @Override
    public void showPayResult(ReplenishPayResult payResult) {

        dismissLoading();
        if (payResult == null) return;
        // already_pay "1" means the payment finished without a code step: apply entries show a
        // centered toast and open the order list, other launches return RESULT_OK.
        if (TextUtils.equals(payResult.getAlready_pay(), "1")) { // 支付成功

            if (isApplyEnter) {

                Toast toast = Toast.makeText(this, "订单支付成功!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                ReplenishOrderActivity.start((Context) this);
            } else {

                setResult(RESULT_OK);
                finish();
            }
            return;
        }

        // Without pay_info there is no code step, and nothing more happens.
        if (payResult.getPay_info() == null) return;

        /* start count down */
        ensureCodeDialog();
        if (codeDialog != null) {

            // The dialog opens and shows the phone only when it is not already open, but the
            // countdown restarts on every reply, including resends.
            if (!codeDialog.isShowing()) {

                codeDialog.show();
                codeDialog.showSendPhone(payResult.getPhone());
            }
        }

        if (codeDialog != null) {

            codeDialog.startCountdown();
        }
    }

    @Override
    public void onPayEmpty() { /* pay successfully! */

        // Success of the code step: closes the dialog and finishes this activity through the
        // stack, along with any OrderAffirmActivity and ReplenishInfoActivity. It then shows a
        // centered toast, and navigateAfterPay picks the next screen 300 ms later.
        dismissLoading();
        if (codeDialog != null) {

            codeDialog.dismiss();
        }

        ActivityStack.getInstance().finishActivity(this);
        ActivityStack.getInstance().finishActivitiesOfClass(OrderAffirmActivity.class);
        ActivityStack.getInstance().finishActivitiesOfClass(ReplenishInfoActivity.class);
        Toast toast = Toast.makeText(this, "订单支付成功!", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        navigateAfterPay();
    }
}
