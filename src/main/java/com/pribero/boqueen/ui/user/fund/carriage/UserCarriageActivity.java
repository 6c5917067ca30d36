/*
 * Freight-balance top-up screen: it loads the store's avatar and balance, lets the user pick a
 * preset or typed amount and a bank card, then runs a two-step payment through the presenter. A
 * charge click builds a JSON body and calls requestAllinPayOrder. The returned order number is
 * kept in orderNo and a verification-code dialog opens. Submitting the code sends that orderNo to
 * confirmPayment, and success opens the carriage record screen. storeToken, read in initData,
 * feeds the store-info and order requests, and bankInfoId must be set from the card-picker result
 * before any order is sent.
 */
package com.pribero.boqueen.ui.user.fund.carriage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareAPI;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AllinPayFreightBean;
import com.pribero.boqueen.bean.MyBankCardListInfo;
import com.pribero.boqueen.bean.ReplenishPayInfo;
import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.member.charge.ChargeMoneyAdapter;
import com.pribero.boqueen.ui.user.fund.carriage.record.CarriageRecordActivity;
import com.pribero.boqueen.ui.user.withdraw.set.BankCardActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.BankCardSelectDialog;
import com.pribero.boqueen.view.dialog.PhoneCodeDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户运费余额页
 */
public class UserCarriageActivity extends IBaseActivity<UserCarriageContract.Presenter> implements UserCarriageContract.View, RecyclerArrayAdapter.OnItemClickListener, BankCardSelectDialog.OnNormalSelectListener, PhoneCodeDialog.OnCodeSubmitListener, PhoneCodeDialog.OnCodeSelectListener {

    @BindView(R.id.user_header)
    RoundedImageView userHeader;
    @BindView(R.id.carriage_balance)
    TextView carriageBalance;
    @BindView(R.id.charge_money_recycler)
    RecyclerView chargeMoneyRecycler;
    @BindView(R.id.other_money_input)
    EditText otherMoneyInput;
    @BindView(R.id.other_money_container)
    LinearLayout otherMoneyContainer;
    @BindView(R.id.ali_select_icon)
    ImageView aliSelectIcon;
    @BindView(R.id.wx_select_icon)
    ImageView wxSelectIcon;
    @BindView(R.id.allin_select_bank)
    TextView allInSelectBank;

    private List<ReplenishPayInfo.BankInfoListBean> bankInfoList;
    private ChargeMoneyAdapter chargeMoneyAdapter;
    private List<String> pendingList = new ArrayList<>();
    /**
     * Labels of the amount grid, three per row; the last entry, at index 5, is the free-entry
     * choice whose amount comes from otherMoneyInput instead of its label.
     */
    private String[] presetAmounts = new String[]{"20", "50", "100", "200", "500", "其它金额"};

    /**
     * Tracks which payment-option icon is highlighted: false goes with aliSelectIcon showing
     * red_select_icon, true with wxSelectIcon showing it; each branch only flips it when the state
     * changes, so repeated taps do nothing.
     */
    private boolean aliSelected = false;
    /**
     * Created lazily by ensureVerifyCodeDialog on the first order response, then reused for later
     * orders and resends.
     */
    private PhoneCodeDialog verifyCodeDialog;
    /**
     * Order number from the latest showFreightOrder response; if it is still null, onSubmitCode's
     * body has no orderno key, since JSONObject.put with a null value drops the key.
     */
    private String orderNo;
    private BankCardSelectDialog selectDialog;
    /**
     * Card id chosen in onActivityResult or onSelected; while it is null, createPaymentOrder stops
     * and asks the user to pick a card.
     */
    private String bankInfoId;
    private String storeToken;

    /**
     * Single handler for the five clickable ids wired in UserCarriageActivity_ViewBinding; each
     * click arrives through that id's debouncing listener.
     */
    @OnClick({R.id.enter_carriage_detail, R.id.ali_select, R.id.wx_select, R.id.charge_money, R.id.allin_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enter_carriage_detail:
                CarriageRecordActivity.start((Context) this);
                break;
            case R.id.ali_select:
                if (aliSelected) {
                    aliSelected = false;
                    wxSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                    aliSelectIcon.setImageResource(R.drawable.red_select_icon);
                }
                break;
            case R.id.wx_select:
                if (!aliSelected) {
                    aliSelected = true;
                    wxSelectIcon.setImageResource(R.drawable.red_select_icon);
                    aliSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                }
                break;
            case R.id.charge_money:
                createPaymentOrder();
                break;
            case R.id.allin_select:
                BankCardActivity.start(this, "1");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also passed to the Umeng share SDK so its own callbacks receive them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 is read as a picked card; its id becomes the card
        // for the next order and the label reads name plus account, e.g. name B and account 1234
        // gives "B(1234)".
        if (resultCode == 2 && requestCode == 1) {
            MyBankCardListInfo.ListBean info = (MyBankCardListInfo.ListBean) data.getSerializableExtra("address_detail");
            if (info != null) {
                bankInfoId = info.getBank_info_id();
                allInSelectBank.setText(info.getBank_name() + "(" + info.getBank_account() + ")");
            }
        }
    }

    /**
     * Reloads store info whenever the activity returns from being stopped, so the balance shows
     * changes made while the user was on another screen, such as the record page.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadStoreInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_carriage;
    }

    @Override
    protected void initData() {
        // storeToken has to be read before loadStoreInfo, because that request body is built from
        // it.
        super.initData();
        storeToken = getCachedUserToken();
        loadStoreInfo();
    }

    /**
     * Checks the inputs, then sends the order request. With position 2 selected the amount is the
     * label "100". With position 5 it is the typed text, e.g. " 30 " trimmed to "30". The loading
     * message stays up until showFreightOrder dismisses it.
     */
    private void createPaymentOrder() {
        if (bankInfoId == null) {
            showMessage("请选择银行卡");
            return;
        }
        String otherMoney = otherMoneyInput.getText().toString().trim();
        // index 5 is the "other amount" entry, whose value is typed by the user
        if (chargeMoneyAdapter.getSelectedPosition() == 5 && TextUtils.isEmpty(otherMoney)) {
            showMessage("请输入充值金额");
            return;
        }
        showLoading("生成支付订单中...");
        JSONObject json = new JSONObject();
        try {
            json.put("store_token", storeToken);
            json.put("login_token", getCachedLoginToken());
            json.put("change_amount", chargeMoneyAdapter.getSelectedPosition() != 5 ? chargeMoneyAdapter.getItem(chargeMoneyAdapter.getSelectedPosition()) : otherMoney);
            json.put("pay_type", "allinpay");
            json.put("bank_info_id", bankInfoId);
            presenter.requestAllinPayOrder(NetUtils.toRequestBody(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A span of 3 lays the six presets out as two rows of three.
        chargeMoneyRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        chargeMoneyAdapter = new ChargeMoneyAdapter(this);
        chargeMoneyRecycler.setAdapter(chargeMoneyAdapter);
        chargeMoneyAdapter.addAll(presetAmounts);

        chargeMoneyAdapter.setOnItemClickListener(this);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, UserCarriageActivity.class);
        context.startActivity(starter);
    }

    /**
     * When called with null, builds a UserCarriagePresenter bound to this activity and stores it
     * in the base class's presenter field.
     */
    @Override
    public void attachPresenter(UserCarriageContract.Presenter presenter) {
        if (presenter == null) super.presenter = new UserCarriagePresenter(this);
    }

    /**
     * BankCardSelectDialog callback; it does nothing when bankInfoList is null or empty, otherwise
     * takes the card id at the chosen position.
     */
    @Override
    public void onSelected(int position, String item) {
        if (bankInfoList != null && bankInfoList.size() > 0) {
            allInSelectBank.setText(bankInfoList.get(0).getBank_name() + "(" + bankInfoList.get(0).getBank_account() + ")");
            bankInfoId = bankInfoList.get(position).getBank_info_id();
        }
    }

    /**
     * Posts the store token to fetchStoreInfo; the answer arrives later in showStoreInfo on the
     * main thread.
     */
    private void loadStoreInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("store_token", storeToken);
            presenter.fetchStoreInfo(NetUtils.toRequestBody(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showStoreInfo(StoreInfo entity) {
        if (entity == null) return;
        // The avatar loads with default_header_icon as its placeholder, so a missing or slow image
        // still shows a header.
        getRequestManager().load(entity.getAvatar())
                .apply(GlideOptions.withPlaceholder(R.mipmap.default_header_icon))
                .into(userHeader);
        carriageBalance.setText(entity.getBalance());
    }

    @Override
    public void showFreightOrder(AllinPayFreightBean bean) {
        // Loading is dismissed before the null check, so a null response does not leave the
        // message on screen.
        dismissLoading();
        if (bean == null) return;
        orderNo = bean.getOrderno();
        ensureVerifyCodeDialog();
        // The dialog is shown and given the phone number only when it is not already visible, so a
        // resend keeps the open dialog as it is.
        if (verifyCodeDialog != null && !verifyCodeDialog.isShowing()) {
            verifyCodeDialog.show();
            verifyCodeDialog.showSendPhone(bean.getPhone());
        }
        // The countdown restarts on every order response, including those triggered by
        // onRequestCode.
        if (verifyCodeDialog != null) {
            verifyCodeDialog.startCountdown();
        }
    }

    /**
     * Registers this activity for both dialog callbacks, so submitting a code reaches onSubmitCode
     * and asking for a code reaches onRequestCode.
     */
    private void ensureVerifyCodeDialog() {
        if (verifyCodeDialog == null) {
            verifyCodeDialog = new PhoneCodeDialog(this);
            verifyCodeDialog.setOnCodeSelectListener(this);
            verifyCodeDialog.setOnGetCodeSelectListener(this);
        }
    }

    @Override
    public void onItemClick(int position) {
        chargeMoneyAdapter.setSelectedPosition(position);
        // Shows the typed-amount box only for the last grid item: with six items, position 5 shows
        // it and positions 0 to 4 hide it. createPaymentOrder also tests index 5, so both rely on
        // presetAmounts having six entries.
        otherMoneyContainer.setVisibility(position == chargeMoneyAdapter.getCount() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestCode() {
        showLoading("验证码发送中...");
        createPaymentOrder();
    }

    @Override
    public void onSubmitCode(String code) {
        String verifyCode = code.trim();
        // A blank or whitespace-only code is rejected before any request or loading message.
        if (TextUtils.isEmpty(verifyCode)) {
            showMessage("验证码为空");
            return;
        }
        showLoading("支付中...");
        JSONObject json = new JSONObject();
        try {
            json.put("store_token", getCachedUserToken());
            json.put("verify_code", verifyCode);
            json.put("orderno", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.confirmPayment(NetUtils.toRequestBody(json));
    }

    @Override
    public void onChargeSuccess() {
        dismissLoading();
        if (verifyCodeDialog != null) verifyCodeDialog.dismiss();
        showMessage("充值成功");
        openCarriageRecord();
    }

    private void openCarriageRecord() {
        Handler handler = new Handler();
        // The Handler is created on the main thread here, so the record screen starts on it 300 ms
        // after the success message.
        handler.postDelayed(() -> {
            CarriageRecordActivity.start((Context) this);
        }, 300);
    }

    @Override
    public void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (upIntent != null) {
            if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                // This activity is NOT part of this app's task, so create a new task
                // when navigating up, with a synthesized back stack.
                TaskStackBuilder.create(this)
                        // Add all of this activity's parents to the back stack
                        .addNextIntentWithParentStack(upIntent)
                        // Navigate up to the closest parent
                        .startActivities();
            } else {
                // This activity is part of this app's task, so simply
                // navigate up to the logical parent activity.
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NavUtils.navigateUpTo(this, upIntent);
            }
        }
        super.onBackPressed();
    }
}
