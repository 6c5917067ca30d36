/*
 * Screen for paying a join order by bank card, confirmed with an SMS code. The user picks a card
 * from the list dialog or from BankCardActivity's result, then taps charge. submitBankPayment
 * posts the store token, order token and card id, and the presenter's success callback opens
 * PhoneCodeDialog. The entered code is sent with the order token. onPaySuccess then closes the
 * dialog and, through ActivityStack, finishes any RegisterActivity and this screen; initData and
 * onDestroy keep this screen's ActivityStack entry in step. Tapping the Alipay or WeChat row
 * toggles wxSelected and swaps the two icons.
 */
package com.pribero.boqueen.ui.user.joinus.pay;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MyBankCardListInfo;
import com.pribero.boqueen.bean.ReplenishPayInfo;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.user.joinus.register.RegisterActivity;
import com.pribero.boqueen.ui.user.withdraw.set.BankCardActivity;
import com.pribero.boqueen.util.ActivityStack;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.view.dialog.BankCardSelectDialog;
import com.pribero.boqueen.view.dialog.PhoneCodeDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCarriageActivity extends IBaseActivity<PayContract.PayPresenter> implements PayContract.PayView,
        BankCardSelectDialog.OnNormalSelectListener, PhoneCodeDialog.OnCodeSelectListener, PhoneCodeDialog.OnCodeSubmitListener {
    @BindView(R.id.other_money_container)
    LinearLayout otherMoneyContainer;
    @BindView(R.id.ali_select_icon)
    ImageView aliSelectIcon;
    @BindView(R.id.wx_select_icon)
    ImageView wxSelectIcon;

    @BindView(R.id.allin_select_bank)
    TextView allInSelectBank;
    @BindView(R.id.other_money_input)
    TextView moneyInput;

    /**
     * True while the WeChat row shows the selected icon; false, the starting state, means the
     * Alipay row does.
     */
    private boolean wxSelected = false;

    /**
     * storeToken is read in initData. orderToken and orderAmount come from the intent extras and
     * are null when the one-argument start was used.
     */
    private String storeToken, orderToken, orderAmount;
    /**
     * Created on first use by initBankDialog and then reused, so a resend works on the dialog that
     * is already open.
     */
    private PhoneCodeDialog bankDialog;
    // 选择的银行卡id
    private String bankInfoId;
    // 银行列表
    private List<ReplenishPayInfo.BankInfoListBean> bankList;

    public static void start(Context context) {
        Intent starter = new Intent(context, UserCarriageActivity.class);
        context.startActivity(starter);
    }

    /**
     * Puts the order token and amount under the keys that initData reads; the other start sends
     * neither.
     */
    public static void start(Context context, String orderToken, String orderAmount) {
        Intent starter = new Intent(context, UserCarriageActivity.class);
        starter.putExtra("order_token", orderToken);
        starter.putExtra("order_amount", orderAmount);
        context.startActivity(starter);
    }

    @Override
    public void attachPresenter(PayContract.PayPresenter presenter) {
        // A presenter is built here only when the argument is null; it is a PayPresenterImpl bound
        // to this activity.
        if (presenter == null) {
            this.presenter = new PayPresenterImpl(this);
        }
    }

    @Override
    public void onSelected(int position, String name) {
        // The guard skips a missing or empty list, but position must still be inside bankList. For
        // example, bank name ABC with account 6222 is shown as ABC(6222).
        if (bankList != null && bankList.size() > 0) {
            allInSelectBank.setText(bankList.get(position).getBank_name() + "(" + bankList.get(position).getBank_account() + ")");
            bankInfoId = bankList.get(position).getBank_info_id();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_join;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered in ActivityStack so that navigateAfterPayment can finish this screen through
        // it; onDestroy removes it again.
        ActivityStack.getInstance().push(this);
        storeToken = getCachedUserToken();
        orderToken = getIntent().getStringExtra("order_token");
        orderAmount = getIntent().getStringExtra("order_amount");
        moneyInput.setText(orderAmount);
    }

    @OnClick({R.id.ali_select, R.id.wx_select, R.id.charge_money, R.id.allin_select})
    public void onViewClicked(View view) {
        // Alipay and WeChat exclude each other: each branch acts only when the other row is
        // selected, so tapping the row that is already selected does nothing.
        switch (view.getId()) {
            case R.id.ali_select:
                if (wxSelected) {
                    wxSelected = false;
                    wxSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                    aliSelectIcon.setImageResource(R.drawable.red_select_icon);
                }
                break;
            case R.id.wx_select:
                if (!wxSelected) {
                    wxSelected = true;
                    wxSelectIcon.setImageResource(R.drawable.red_select_icon);
                    aliSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                }
                break;
            case R.id.allin_select:
                // The chosen card comes back through onActivityResult, which accepts it only for
                // request code 1 with result code 2.
                BankCardActivity.start(this, "1");
                break;
            case R.id.charge_money:
                submitBankPayment();
                break;
        }
    }

    private void navigateAfterPayment() {
        // onPaySuccess runs on the main thread, so this Handler posts there. The finishes run at
        // least 30 ms later, after onPaySuccess has returned.
        new android.os.Handler().postDelayed(() -> {
            ActivityStack.getInstance().finishActivitiesOfClass(RegisterActivity.class);
            ActivityStack.getInstance().finishActivity(this);
        }, 30);
    }

    private void initBankDialog() {
        if (bankDialog == null) {
            bankDialog = new PhoneCodeDialog(this);
            bankDialog.setOnCodeSelectListener(this);
            bankDialog.setOnGetCodeSelectListener(this);
        }
    }

    /**
     * 提交银行卡支付订单
     */
    private void submitBankPayment() {
        // With no card chosen, nothing is sent; this also happens when a resend is asked for
        // before a card is picked.
        if (bankInfoId == null) {
            showMessage("请选择银行卡");
            return;
        }
        showLoading("生成支付订单中...");
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", storeToken);
            object.put("ordertoken", orderToken);
            // paytype is fixed to the bank card value, and the same body goes out for the first
            // request and for every resend.
            object.put("paytype", "allinpay-bankcard");
            object.put("bank_info_id", bankInfoId);
            // The request is sent inside the try, so if building the JSON fails, nothing is sent.
            presenter.requestBankPayment(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCodeDialog() {
        dismissLoading();
        initBankDialog();
        // The dialog is shown only when it is not already on screen, so a resend keeps the open
        // dialog. The countdown below restarts after every successful request.
        if (bankDialog != null && !bankDialog.isShowing()) {
            bankDialog.show();
            // The phone number displayed is the one saved in UserPrefs, not one entered on this
            // screen.
            bankDialog.showSendPhone(UserPrefs.getSavedPhone(PrefsHelper.getInstance(this)));
        }
        if (bankDialog != null) {
            bankDialog.startCountdown();
        }
    }

    @Override
    public void onRequestCode() {
        showLoading("验证码发送中...");
        // A new code is asked for by repeating the whole bank payment request; its success comes
        // back through showCodeDialog.
        submitBankPayment();
    }

    /**
     * 提交验证码
     */
    @Override
    public void onSubmitCode(String code) {
        // The code is trimmed before the empty check, so a code made only of spaces is rejected.
        code = code.trim();
        if (TextUtils.isEmpty(code)) {
            showMessage("验证码为空");
            return;
        }
        showLoading("支付中...");
        JSONObject object = new JSONObject();
        try {
            // Reads the token from getCachedUserToken again rather than using storeToken, which
            // came from the same call.
            object.put("store_token", getCachedUserToken());
            object.put("verify_code", code);
            object.put("ordertoken", orderToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike submitBankPayment, this request is sent even if a put fails, carrying whatever
        // fields were added before the failure.
        presenter.requestCodePayment(NetUtils.toRequestBody(object));
    }

    @Override
    public void onPaySuccess() {
        // The loading state and the code dialog close before the message; the screen is finished
        // after the delay in navigateAfterPayment.
        dismissLoading();
        if (bankDialog != null) {
            bankDialog.dismiss();
        }
        showMessage("支付成功");
        navigateAfterPayment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result also goes to UMShareAPI before the bank card check below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == 1) {
            // The card comes back as a serializable MyBankCardListInfo.ListBean under the key
            // address_detail; a null bean keeps the earlier choice.
            MyBankCardListInfo.ListBean listBean = (MyBankCardListInfo.ListBean) data.getSerializableExtra("address_detail");
            if (listBean != null) {
                bankInfoId = listBean.getBank_info_id();
                allInSelectBank.setText(listBean.getBank_name() + "(" + listBean.getBank_account() + ")");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When a parent activity is declared, it is opened first, either by rebuilding the task
        // stack or by clearing back to it with CLEAR_TOP. The normal back handling then runs in
        // every case.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (upIntent != null) {
            if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(upIntent)
                        .startActivities();
            } else {
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NavUtils.navigateUpTo(this, upIntent);
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Removing the entry here keeps ActivityStack from holding a destroyed screen.
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
