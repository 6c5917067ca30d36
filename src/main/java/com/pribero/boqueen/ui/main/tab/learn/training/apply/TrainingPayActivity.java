/*
 * Drives the payment screen for a training sign-up. It shows the head count and total from the
 * intent, lets the user pick a pay option and a bank card, and runs a staged flow through the
 * presenter. Tapping pay posts the stored order JSON, and the created order triggers a
 * payment-parameter request. That reply opens a phone-code dialog and stores an order token. The
 * submitted code plus that token confirms payment, and the success screen then opens.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AllinPayBean;
import com.pribero.boqueen.bean.MyBankCardListInfo;
import com.pribero.boqueen.bean.TrainOrder;
import com.pribero.boqueen.bean.TrainPhoneInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.user.withdraw.set.BankCardActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.ThemeHeaderView;
import com.pribero.boqueen.view.dialog.PhoneCodeDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingPayActivity extends
    IBaseActivity<TrainingPayContract.TrainingPayPresenter>
    implements TrainingPayContract.TrainingPayView,
    PhoneCodeDialog.OnCodeSelectListener, PhoneCodeDialog.OnCodeSubmitListener {

  @BindView(R.id.header_view)
  ThemeHeaderView headerView;
  @BindView(R.id.training_number)
  TextView trainingNumber;
  @BindView(R.id.training_price)
  TextView trainingPrice;
  @BindView(R.id.ali_select_icon)
  ImageView aliSelectIcon;
  @BindView(R.id.wx_select_icon)
  ImageView wxSelectIcon;
  @BindView(R.id.allin_select_bank)
  TextView allInSelectBank;
  private boolean wxSelected = false;
  /**
   * Parsed once in initData and sent unchanged on every code request.
   */
  private JSONObject orderJson;
  private PhoneCodeDialog payDialog;
  /**
   * Set from the card picked in BankCardActivity. While it is still null, org.json's put removes
   * bank_info_id from the payment request.
   */
  private String bankInfoId;
  /**
   * Token from the last successful onAllinPayReady, sent with the code in onSubmitCode. While it
   * is null, the ordertoken key is left out.
   */
  private String orderToken;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result goes to UMShareAPI first, whatever its codes.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    // Only request code 1 with result code 2 counts as a card pick. The card arrives as a
    // Serializable under "address_detail" and is shown as the bank name with the account in
    // parentheses.
    if (resultCode == 2 && requestCode == 1) {
      MyBankCardListInfo.ListBean cardInfo = (MyBankCardListInfo.ListBean) data.getSerializableExtra("address_detail");
      if (cardInfo != null) {
        bankInfoId = cardInfo.getBank_info_id();
        allInSelectBank.setText(cardInfo.getBank_name() + "(" + cardInfo.getBank_account() + ")");
      }
    }
  }

  @Override
  public void onBackPressed() {
    finishWithResult();
  }

  @OnClick({R.id.ali_select, R.id.wx_select, R.id.training_pay, R.id.allin_select})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Each option branch changes the icons only when the choice actually switches, so repeated
      // taps on the already selected option do nothing.
      case R.id.ali_select:
        // 支付宝支付，
        if (wxSelected) {
          wxSelected = false;
          wxSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
          aliSelectIcon.setImageResource(R.drawable.red_select_icon);
        }
        break;
      case R.id.wx_select:
        // 微信支付
        if (!wxSelected) {
          wxSelected = true;
          wxSelectIcon.setImageResource(R.drawable.red_select_icon);
          aliSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
        }
        break;
      // The picked card comes back through onActivityResult.
      case R.id.allin_select:
        // 银行卡支付
        BankCardActivity.start(this, "1");
        break;
      // Starts the flow; the reply to the order request arrives in onOrderCreated.
      case R.id.training_pay:
        // 支付
        super.presenter.requestVerifyCode(NetUtils.toRequestBody(orderJson));
        break;
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void initData() {
    try {
      // On a parse failure a message is shown and the activity asks to finish; orderJson then
      // keeps its null default.
      orderJson = new JSONObject(getIntent().getStringExtra("order_json"));
    } catch (JSONException e) {
      e.printStackTrace();
      showMessage("不好意思，请重试！");
      finish();
    }
    // The count defaults to 1 when the extra is missing. With 3, the label reads 共3人报名  合计, and a
    // price extra of 199.00 shows as ￥199.00.
    trainingNumber.setText("共"+getIntent().getIntExtra("train_people_number", 1)+"人报名  合计");
    trainingPrice.setText("￥" + getIntent().getStringExtra("train_total_price"));
    headerView.setOnBackClickListener(this::finishWithResult);
  }

  @Override
  public void attachPresenter(TrainingPayContract.TrainingPayPresenter presenter) {
    // Only a null argument leads to a new presenter built around this view.
    if (presenter == null) {
      super.presenter = new TrainingPayPresenterImpl(this);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_training_pay;
  }

  @Override
  public void onOrderCreated(TrainOrder orderInfo) {
    // A null order ends the flow here, with an error message and the loading indicator cleared.
    if (orderInfo == null) {
      dismissLoading();
      showMessage("发生异常，请重试");
      return;
    }
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("store_token", getCachedUserToken());
      jsonObject.put("login_token", getCachedLoginToken());
      // Any loading indicator is left showing through this second request and is cleared in
      // onAllinPayReady.
      jsonObject.put("paytype", "allinpay");
      jsonObject.put("orderno", orderInfo.getOrder_no());
      jsonObject.put("bank_info_id", bankInfoId);
      super.presenter.requestAllinPay(NetUtils.toRequestBody(jsonObject));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onAllinPayReady(AllinPayBean allinPayInfo) {
    // Loading is cleared before the null check, so a null reply ends the flow without a message.
    dismissLoading();
    if (allinPayInfo == null) {
      return;
    }
    ensurePayDialog();
    // The dialog is shown and given the phone number only when it is not already visible. A
    // repeated request from inside the dialog therefore only restarts the countdown.
    if (payDialog != null && !payDialog.isShowing()) {
      payDialog.show();
      payDialog.showSendPhone(allinPayInfo.getPhone());
    }
    if (payDialog != null) {
      payDialog.startCountdown();
    }
    // Stored last, replacing any earlier token, so the next submitted code pairs with the newest
    // one.
    orderToken = allinPayInfo.getOrdertoken();
  }

  @Override
  public void onTrainPeopleLoaded(boolean applicable, List<TrainPhoneInfo> peopleList, String expireTime) {
    // ignore
  }

  @Override
  public void onPaySuccess() {
    dismissLoading();
    if (payDialog != null) {
      payDialog.dismiss();
    }
    showMessage("支付成功");
    // The success screen starts 300 ms after the message; this activity is not finished here.
    new Handler().postDelayed(() -> {
      startActivity(new Intent(TrainingPayActivity.this, ApplySuccessActivity.class));
    }, 300);
  }

  @Override
  public void onCodeResent() {
    // ignore
  }

  @Override
  public void onRequestCode() {
    showLoading("验证码发送中...");
    super.presenter.requestVerifyCode(NetUtils.toRequestBody(orderJson));
  }

  @Override
  public void onSubmitCode(String code) {
    // The code is trimmed first, so an all-space code counts as empty and nothing is sent.
    String trimedStr = code.trim();
    if (TextUtils.isEmpty(trimedStr)) {
      showMessage("验证码为空");
      return;
    }
    showLoading("支付中...");
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("store_token", getCachedUserToken());
      jsonObject.put("verify_code", trimedStr);
      jsonObject.put("ordertoken", orderToken);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    super.presenter.submitPayCode(NetUtils.toRequestBody(jsonObject));
  }

  /**
   * Creates the dialog once and reuses it afterwards; this activity is registered for both of the
   * dialog's callbacks.
   */
  private void ensurePayDialog() {
    if (payDialog == null) {
      payDialog = new PhoneCodeDialog(this);
      payDialog.setOnCodeSelectListener(this);
      payDialog.setOnGetCodeSelectListener(this);
    }
  }

  /**
   * Both back paths, the system back and the header back, report RESULT_OK whether or not payment
   * finished.
   */
  private void finishWithResult() {
    setResult(RESULT_OK);
    finish();
  }
}
