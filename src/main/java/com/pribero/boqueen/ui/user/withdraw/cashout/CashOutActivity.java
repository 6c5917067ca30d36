/*
 * Runs the withdrawal screen. Cash-out info is fetched in initData and again on every restart;
 * showCashOutInfo stores the balance, limits and fee rules, selects the first bank card and builds
 * the picker labels. CashOutAmountWatcher keeps inputAmount in step with the amount field. The
 * commit button checks that amount against the stored limits, shows what arrives after fees and
 * opens a confirm dialog. Through the code dialog, onRequestCode asks for an SMS code and
 * onSubmitCode sends the withdrawal for the selected card, closing the screen on success.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CashOutInfo;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.user.withdraw.add.AddBankCardActivity;
import com.pribero.boqueen.ui.user.withdraw.cashout.details.CashOutDetailsActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.NumberUtils;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.view.dialog.BankCardSelectDialog;
import com.pribero.boqueen.view.dialog.PhoneCodeDialog;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现界面
 */
public class CashOutActivity extends IBaseActivity<CashOutContract.CashOutPresenter> implements CashOutContract.CashOutView, BankCardSelectDialog.OnNormalSelectListener, PhoneCodeDialog.OnCodeSelectListener, PhoneCodeDialog.OnCodeSubmitListener {

  private SureCancelDialog confirmDialog;
  /**
   * Picker labels are built in the same order as bankInfoList, so a picker index is also a
   * bankInfoList index. The list is cleared on restart because showCashOutInfo only appends to it.
   */
  private List<String> bankNames = new ArrayList<>();

  private BankCardSelectDialog bankPicker;
  private PhoneCodeDialog codeDialog;
  private String discountType = "2";               //提现手续费类型 1:固定 2:百分比
  private String discountAmount;                   //提现手续费
  /**
   * The fee as a fraction of the amount, used when discountType is not "1". It is shown times 100
   * as a percent, so 0.006 shows as 0.6%.
   */
  private double serviceChargeRate;

  @BindView(R.id.add_bank_card)
  TextView addBankCard;
  @BindView(R.id.bank_card)
  FrameLayout bankCard;
  @BindView(R.id.tv_bank_name)
  TextView tvCardName;
  @BindView(R.id.tv_bank_number)
  TextView tvCardNumber;
  @BindView(R.id.profit_amount)
  TextView profitAmount;
  @BindView(R.id.card_out_edit)
  EditText cardOutEdit;
  @BindView(R.id.withdraw_time_desc)
  TextView withdrawTimeDesc;
  @BindView(R.id.withdraw_tip)
  TextView withdrawTip;
  @BindView(R.id.withdraw_history)
  TextView withdrawHistory;

  /**
   * The last valid text of the amount field, or "0" when the field is empty. Only
   * CashOutAmountWatcher writes it, and it is sent unchanged as the withdrawal amount.
   */
  String inputAmount = "0";
  private List<CashOutInfo.BankInfoListBean> bankInfoList;
  /**
   * Sent as bank_info_id: the first card after info loads, then whichever card the picker selects.
   */
  private String selectedBankInfoId;
  /**
   * These server values are kept as strings and parsed with Double.parseDouble only when the
   * commit button is pressed.
   */
  private String availableProfit;
  private String minAmount;
  private String isWithdraw;

  /**
   * Accepts an integer with no leading zero, or a single zero, optionally followed by a point and
   * at most two decimals. "0", "12", "0.5", "12.34" and "1." match; "01", "1.234" and ".5" do not.
   */
  public static boolean isValidAmount(String str) {
    String word = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
    return (Pattern.compile(word).matcher(str).matches());
  }

  /**
   * Builds the withdrawal request from the dialog's code, the selected card and inputAmount. The
   * loading shown here is dismissed in onCashOutSubmitted.
   */
  private void submitWithdraw(String code) {
    showLoading("提现申请中...");
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("store_token", getCachedUserToken());
      // 短信验证码
      jsonObject.put("verify_code", code);
      // 银行账户ID
      jsonObject.put("bank_info_id", selectedBankInfoId);
      // 提现金额
      jsonObject.put("amount", inputAmount);
    } catch (JSONException e) {
      // If a put fails, the request is still sent with the keys added before it.
      e.printStackTrace();
    }
    presenter.submitCashOut(NetUtils.toRequestBody(jsonObject));
  }

  @Override
  public void onCashOutSubmitted() {
    // Success ends the flow: the loading and the code dialog are dismissed before finish() closes
    // the screen.
    dismissLoading();
    showMessage("提现成功");
    if (codeDialog != null) codeDialog.dismiss();
    finish();
  }

  @Override
  public void onCashOutConfirmed() {
    // The countdown starts here rather than in onRequestCode, so it begins only when this callback
    // arrives.
    dismissLoading();
    showMessage("发送成功");
    if (codeDialog != null) codeDialog.startCountdown();
  }

  /**
   * 提现验证
   */
  @Override
  public void onRequestCode() {
    // The code request carries the saved phone number and the cached user and login tokens. Its
    // loading is dismissed in onCashOutConfirmed.
    showLoading("验证码发送中...");
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("mobile", UserPrefs.getSavedPhone(PrefsHelper.getInstance(com.umeng.socialize.utils.a_2.a())));
      jsonObject.put("user_token", getCachedUserToken());
      jsonObject.put("login_token", getCachedLoginToken());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    presenter.confirmCashOut(NetUtils.toRequestBody(jsonObject));
  }

  @Override
  public void onSubmitCode(String code) {
    // Trimming first makes a code of only spaces count as empty, so it is rejected before any
    // request is made.
    code = code.trim();
    if (TextUtils.isEmpty(code)) {
      showMessage("验证码为空");
    } else {
      submitWithdraw(code);
    }
  }

  @Override
  protected void onRestart() {
    // Runs when this stopped screen comes back, for example after AddBankCardActivity, so the info
    // and card list are fetched again. bankNames is emptied first so the reload does not append
    // duplicate labels.
    super.onRestart();
    if (bankNames != null && bankNames.size() > 0) bankNames.clear();
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("store_token", getCachedUserToken());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    presenter.fetchCashOutInfo(NetUtils.toRequestBody(jsonObject));
  }

  @OnClick({R.id.all_withdraw, R.id.commit_out, R.id.add_bank_card, R.id.bank_card, R.id.withdraw_history})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.add_bank_card:
        AddBankCardActivity.start(this);
        break;
      case R.id.bank_card:
        showBankPicker();
        // The picker is shown first and given labels only when cards exist. With no cards it keeps
        // whatever items it already had.
        if (bankNames != null && bankNames.size() > 0) bankPicker.setItems(bankNames);
        break;
      case R.id.withdraw_history:
        CashOutDetailsActivity.start(this);
        break;
      case R.id.all_withdraw:
        // Fills the field with the whole balance. The text still passes through
        // CashOutAmountWatcher, which clears the field if the balance is not a valid amount.
        cardOutEdit.setText(availableProfit);
        break;
      case R.id.commit_out:
        // Checks run in this order: empty amount, below the minimum, above the balance,
        // withdrawals closed, and, for a fixed fee, an amount not above the fee. The first failing
        // check shows a message and stops.
        if (inputAmount.equals("0")) {
          showMessage("请输入金额");
          return;
        }
        if (Double.parseDouble(inputAmount) < Double.parseDouble(minAmount)) {
          showMessage("提现金额小于最小提现金额:" + minAmount + "元");
          return;
        }
        if (Double.parseDouble(inputAmount) > Double.parseDouble(availableProfit)) {
          showMessage("提现金额大于最大提现金额:" + availableProfit + "元");
          return;
        }
        if (isWithdraw.equals("0")) {
          showMessage("暂时不可提现");
          return;
        }
        double theAmount;
        String theAmountString = null;
        if (discountType.equals("1")) {
          //固定手续费
          if (Double.parseDouble(inputAmount) <= Double.parseDouble(discountAmount)) {
            showMessage("提现金额应大于手续费金额");
            return;
          }
          // Fixed fee example: 100 with a fee of 2 gives 98. The result is formatted to at most
          // two decimals with the default locale's grouping, so 1000.5 can read "1,000.5".
          theAmount = Double.parseDouble(inputAmount) - Double.parseDouble(discountAmount);
          //格式化数字
          NumberFormat format = NumberFormat.getNumberInstance();
          //只保留两位小数
          format.setMaximumFractionDigits(2);
          theAmountString = format.format(theAmount);
        } else {
          // The percentage of the amount that arrives, the fee taken off.
          double theAmountDouble = (1 - serviceChargeRate) * 100;
          // Percent example: a rate of 0.006 gives 99.4, which is divided by 100 into 0.994 and
          // multiplied by the input, so an input of 100 yields about 99.4. The printed scale comes
          // from NumberUtils.
          theAmountString = NumberUtils.multiply(new BigDecimal(inputAmount),
              NumberUtils.divide(NumberUtils.toBigDecimal(theAmountDouble), new BigDecimal(100)))
              .toString();
        }
        // The confirm dialog is created once and reused; its title and sure listener are set again
        // on every commit.
        if (confirmDialog == null) confirmDialog = new SureCancelDialog(this);
        confirmDialog.show();
        confirmDialog.setContentTitle("可到账金额为" + theAmountString + ",是否继续?");
        confirmDialog.setOnSureListener(new CashOutConfirmListener(this));
        break;
      default:
        break;
    }
  }

  private void showBankPicker() {
    // The picker is built once, with this activity as its select listener, so each choice arrives
    // in onSelected.
    if (bankPicker == null) {
      bankPicker = new BankCardSelectDialog(this, 1);
      bankPicker.setOnNormalSelectListener(this);
    }
    bankPicker.show();
    bankPicker.setTitle("选择银行卡");
  }

  @Override
  protected void initData() {
    super.initData();
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("store_token", getCachedUserToken());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    presenter.fetchCashOutInfo(NetUtils.toRequestBody(jsonObject));
  }

  @Override
  protected void initViews() {
    super.initViews();
    cardOutEdit.addTextChangedListener(new CashOutAmountWatcher(this));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_cash_out_card;
  }

  final void showCodeDialog() {
    // The dialog is created once. The activity is registered as both of its listeners, which it
    // implements through onRequestCode and onSubmitCode.
    if (codeDialog == null) {
      codeDialog = new PhoneCodeDialog(this);
      codeDialog.setOnCodeSelectListener(this);
      codeDialog.setOnGetCodeSelectListener(this);
    }
    codeDialog.show();
  }

  public void refreshProfitText() {
    // Called after each valid amount edit, yet it rebuilds the fee summary only from stored
    // values, not from the typed amount. A rate of 0.006 prints "0.6%", rounded HALF_DOWN to two
    // decimals.
    if (discountType.equals("1")) {
      //固定手续费
      profitAmount.setText("总金额 " + availableProfit + "扣除手续费: " + discountAmount);
    } else {
      double pct = serviceChargeRate * 100;
      NumberFormat format = NumberFormat.getNumberInstance();
      format.setRoundingMode(RoundingMode.HALF_DOWN);
      format.setMaximumFractionDigits(2);
      profitAmount.setText("总金额 " + availableProfit + "扣除手续费: " + format.format(pct) + "%");
    }
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, CashOutActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void attachPresenter(CashOutContract.CashOutPresenter presenter) {
    if (presenter == null) this.presenter = new CashOutPresenterImpl(this);
  }

  @Override
  public void showCashOutInfo(CashOutInfo info) {
    // A null info shows a retry message and leaves every stored value as it was.
    if (info == null) {
      showMessage("发生了未知错误，请重试！");
      return;
    }
    // With no cards, the card and add-card views keep their current visibility and
    // selectedBankInfoId stays unchanged.
    if (info.getBank_info_list() != null && info.getBank_info_list().size() > 0) {
      //默认显示第一张银行卡
      bankCard.setVisibility(View.VISIBLE);
      addBankCard.setVisibility(View.GONE);
      tvCardName.setText(info.getBank_info_list().get(0).getBank_name());
      tvCardNumber.setText("尾号" + info.getBank_info_list().get(0).getBank_account() + "的储蓄卡");
      selectedBankInfoId = info.getBank_info_list().get(0).getBank_info_id();
      bankInfoList = info.getBank_info_list();
      for (CashOutInfo.BankInfoListBean bankInfoListBean : info.getBank_info_list()) {
        bankNames.add(bankInfoListBean.getBank_name() + "(" + bankInfoListBean.getBank_account() + ")");
      }
    }


    withdrawTimeDesc.setText(info.getWithdraw_time_desc());
    withdrawTip.setText(info.getTips());
    availableProfit = info.getProfit_amount_available();
    discountType = info.getDiscount_type();
    serviceChargeRate = info.getService_charge_rate();
    discountAmount = info.getDiscount_amount();
    isWithdraw = info.getIs_withdraw();
    minAmount = info.getMin_amount();
    // Writes the fee summary straight from info. Percent rates are scaled and rounded as in
    // refreshProfitText.
    if (info.getDiscount_type().equals("1")) {
      //固定手续费
      profitAmount.setText("总金额 " + availableProfit + " 扣除手续费" + info.getDiscount_amount());
    } else {
      double pct = info.getService_charge_rate() * 100;
      NumberFormat format = NumberFormat.getNumberInstance();
      format.setRoundingMode(RoundingMode.HALF_DOWN);
      format.setMaximumFractionDigits(2);
      profitAmount.setText("总金额 " + availableProfit + " 扣除手续费" + format.format(pct) + "%");
    }
  }


  @Override
  public void onSelected(int index, String item) {
    // index is the picker position, which is valid for bankInfoList because bankNames was built in
    // the same order. The guard skips the selection when no cards have loaded.
    if (bankInfoList != null && bankInfoList.size() > 0) {
      bankCard.setVisibility(View.VISIBLE);
      addBankCard.setVisibility(View.GONE);
      tvCardName.setText(bankInfoList.get(index).getBank_name());
      tvCardNumber.setText("尾号" + bankInfoList.get(index).getBank_account() + "的储蓄卡");
      selectedBankInfoId = bankInfoList.get(index).getBank_info_id();
    }
  }
}
