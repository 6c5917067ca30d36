/*
 * Shows a course's title and price and buys that course with the user's account balance. initData
 * reads the cached tokens and the course passed in the launching intent. A tap on the pay button
 * builds a JSON body from these values and hands it to the presenter, whose EmptySubscriber calls
 * onPaySuccess. onPaySuccess returns the course id to the caller with RESULT_OK and closes the
 * screen. When handleError receives one specific error text, it shows a confirm dialog whose
 * confirm button opens the user account screen.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CourseOrder;
import com.pribero.boqueen.bean.LecturerCourse;
import com.pribero.boqueen.bean.PayInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class CoursePayActivity extends IBaseActivity<PayContract.Presenter>
    implements PayContract.View {

  @BindView(R.id.course_title) TextView courseTitle;
  @BindView(R.id.course_price) TextView coursePrice;
  @BindView(R.id.course_number) TextView courseNumber;

  private String storeToken;
  private String loginToken;
  private LecturerCourse.CourseInfo courseInfo;

  private SureCancelDialog rechargeDialog;

  @Override protected int getLayoutId() {
    return R.layout.activity_course_pay;
  }

  @Override protected void initData() {
    super.initData();
    storeToken = getCachedUserToken();
    loginToken = getCachedLoginToken();
    // The course arrives as a Serializable extra under "course_info". When that extra is missing,
    // the screen shows a message and finishes. The other methods in this class read courseInfo
    // without a null check.
    courseInfo = (LecturerCourse.CourseInfo) getIntent().getSerializableExtra("course_info");
    if (courseInfo != null) {
      courseTitle.setText(courseInfo.getTitle());
      coursePrice.setText("价格：" + courseInfo.getPrice() + "波贝");
    } else {
      showMessage("发生异常！请稍后重试");
      finish();
    }
  }

  /**
   * Builds a CoursePayPresenter bound to this view only when the argument is null. A non-null
   * argument leaves super.presenter as it was.
   */
  @Override public void attachPresenter(PayContract.Presenter presenter) {
    if (presenter == null) {
      super.presenter = new CoursePayPresenter(this);
    }
  }

  /**
   * Shows the loading indicator, then puts store_token, login_token and courses_id into one JSON
   * object and sends it as a request body to payWithBalance. The success result comes back later
   * through onPaySuccess.
   */
  private void submitPay() {
    showLoading("支付中...");

    JSONObject object = new JSONObject();
    try {
      object.put("store_token", storeToken);
      object.put("login_token", loginToken);
      object.put("courses_id", courseInfo.getId());

      super.presenter.payWithBalance(NetUtils.toRequestBody(object));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Reached on the main thread from EmptySubscriber after the purchase succeeds. It hides the
   * loading state that submitPay started and passes the bought course id back under "course_id",
   * so the launching screen can read it in its activity result.
   */
  @Override public void onPaySuccess() {
    dismissLoading();

    showMessage("购买成功");

    Intent intent = new Intent();
    intent.putExtra("course_id", courseInfo.getId());
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * The generated binding wires this method through PayClickListener, so clicks arrive already
   * debounced. The id check means only the pay button starts a payment.
   */
  @OnClick(R.id.course_pay) public void onViewClicked(View view) {
    if (view.getId() == R.id.course_pay) {
      submitPay();
    }
  }

  /**
   * Creates the dialog on the first call and reuses it after that. Each call sets a new
   * RechargeDialogListener as the confirm handler.
   */
  private void showRechargeDialog() {
    if (rechargeDialog == null) {
      rechargeDialog = new SureCancelDialog(this);
    }
    rechargeDialog.show();
    rechargeDialog.setContentTitle("您的余额不足，是否前往充值？");
    rechargeDialog.setOnSureListener(new RechargeDialogListener(this));
  }

  /**
   * Runs the base error handling first. It then shows the recharge dialog only when the error text
   * exactly equals that literal. TextUtils.equals treats a null error as no match.
   */
  @Override public void handleError(String error, boolean canShow) {
    super.handleError(error, canShow);
    if (TextUtils.equals(error, "波贝余额不足")) {
      showRechargeDialog();
    }
  }

  /**
   * PayContract.View requires both of these callbacks, but here they are empty. This activity only
   * calls payWithBalance.
   */
  @Override public void showOrderInfo(CourseOrder.CourseOrderInfo information) {

  }

  @Override public void showPayInfo(PayInfo information) {

  }
}
