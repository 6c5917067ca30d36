/*
 * Checkout screen for a mall order. It reads the order token and amount from its Intent and lets
 * the user choose WeChat Pay or Alipay. It then posts a pay request through OrderPayPresenter, and
 * PayOrderObserver hands the reply to showPayInfo. showPayInfo starts the chosen payment through
 * PayManager with a WechatPayCallback or AliPayCallback. On success the callback calls
 * finishAfterPay, which opens the order list and closes this screen and any OrderInfoActivity.
 */
package com.pribero.boqueen.ui.mall.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.PayInfo;
import com.pribero.boqueen.bean.ReplenishPayResult;
import com.pribero.boqueen.payment.PayManager;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.mall.order.OrderInfoActivity;
import com.pribero.boqueen.ui.mall.order.status.tree.MallOrderActivity;
import com.pribero.boqueen.util.ActivityStack;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MallOrderPayActivity extends IBaseActivity<MallOrderPayContract.Presenter>
        implements MallOrderPayContract.View {
    @BindView(R.id.wx_select_icon)
    ImageView wxSelectIcon;
    @BindView(R.id.ali_select_icon)
    ImageView aliSelectIcon;
    @BindView(R.id.original_pay_price)
    TextView originalPayPrice;

    /**
     * Starts as true, so a user who never taps a row pays through WeChat; only the two select
     * cases in onViewClicked change it.
     */
    private boolean useWxPay = true;

    private String storeToken;
    private String orderToken;
    private String orderMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_pay;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registers this screen on ActivityStack so finishAfterPay can later finish it through the
        // same stack.
        ActivityStack.getInstance().push(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the stack keeps no reference to a destroyed activity.
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        // Stored now and sent as store_token in the pay request.
        storeToken = getCachedUserToken();
        // The extra keys must match the ones written by launch; a missing extra leaves the field
        // null.
        orderToken = getIntent().getStringExtra("order_token");
        orderMoney = getIntent().getStringExtra("order_money");
        // With no order_money extra, String.format prints the text null after the currency sign.
        originalPayPrice.setText(String.format("￥%s", orderMoney));
    }

    @Override
    public void attachPresenter(MallOrderPayContract.Presenter presenter) {
        // Builds its own OrderPayPresenter only when given null; a non-null argument leaves the
        // presenter field unchanged.
        if (presenter == null) {
            this.presenter = new OrderPayPresenter(this);
        }
    }

    @OnClick({R.id.wx_select, R.id.ali_select, R.id.order_pay})
    public void onViewClicked(View view) {
        // Every bound click listener routes here, and the clicked view's id picks the branch.
        switch (view.getId()) {
            case R.id.wx_select:
                // The guard skips redundant icon updates when the tapped method is already
                // selected.
                if (!useWxPay) {
                    useWxPay = true;
                    wxSelectIcon.setImageResource(R.drawable.red_select_icon);
                    aliSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                }
                break;
            case R.id.ali_select:
                if (useWxPay) {
                    useWxPay = false;
                    wxSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                    aliSelectIcon.setImageResource(R.drawable.red_select_icon);
                }
                break;
            case R.id.order_pay:
                // The request body carries the store token, the order token and the pay type;
                // field names must match what the server expects.
                JSONObject object = new JSONObject();
                try {
                    object.put("store_token", storeToken);
                    object.put("ordertoken", orderToken);
                    // The flag maps to tenpay for WeChat and alipay for Alipay.
                    object.put("paytype", useWxPay ? "tenpay" : "alipay");
                    presenter.submitPayOrder(NetUtils.toRequestBody(object));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void showPayInfo(ReplenishPayResult result) {
        // Loading is dismissed before the null checks, so an empty reply still clears it.
        dismissLoading();
        // A null result or a null pay_info ends the flow without any message to the user.
        if (result == null) {
            return;
        }
        PayInfo info = result.getPay_info();
        if (info == null) {
            return;
        }
        // The flag is read when the reply arrives, so the branch follows the selection at that
        // moment.
        if (useWxPay) {
            // WeChat needs six signed fields from the reply, while Alipay below needs only the
            // single signed string.
            PayManager.getInstance(this).wechatPay(info.getAppid(), info.getPartnerid(),
                    info.getPrepayid(), info.getNoncestr(), info.getTimestamp(),
                    info.getSign(), new WechatPayCallback(this));
        } else {
            PayManager.getInstance(this).aliPay(info.getSign_str(), new AliPayCallback(this));
        }
    }

    final void finishAfterPay() {
        // The Handler is tied to the calling thread's Looper and runs the block 300 ms later.
        new Handler().postDelayed(() -> {
            // Opens the order list at tab position 1 before this screen and any order detail
            // screens are finished.
            MallOrderActivity.startAtPosition(this, 1);
            setResult(RESULT_OK);
            // Finishes every OrderInfoActivity on the stack, so going back does not reopen the
            // detail of the order just paid.
            ActivityStack.getInstance().finishActivitiesOfClass(OrderInfoActivity.class);
            ActivityStack.getInstance().finishActivity(this);
        }, 300);
    }

    public static void launch(Context context, String orderToken, String orderMoney) {
        // The extra keys written here are the ones initData reads.
        Intent intent = new Intent(context, MallOrderPayActivity.class);
        intent.putExtra("order_token", orderToken);
        intent.putExtra("order_money", orderMoney);
        context.startActivity(intent);
    }
}
