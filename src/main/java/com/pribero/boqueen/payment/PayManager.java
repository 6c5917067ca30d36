/*
 * Checks pay requests and answers each one later, never inside the call. Each pay method checks
 * its fields and then posts exactly one outcome to the main looper, so a callback never runs
 * before the pay method returns. The answer comes from the static paidForTest flag, which every
 * caller shares. getInstance keeps one lazily created manager and does not store the context.
 */
package com.pribero.boqueen.payment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Hands an order's pay info to WeChat Pay or Alipay and reports the outcome through a
 * PayCallback on the main thread.
 *
 * <p>Billing stand-in: neither payment SDK is part of this build and no money can move, so a
 * complete request is answered as cancelled by the user (WeChat errCode -2, Alipay resultStatus
 * "6001"). Only a test may switch the answer to paid, through {@link #setPaidForTest(boolean)}.
 * A request with a missing field is answered with onPayError, as the SDKs reject it.
 */
public class PayManager {

    /**
     * WeChat's errCode for a general failure, used for a request the SDK would reject.
     */
    public static final int ERROR_PARAMETER = -1;

    /**
     * Alipay result codes.
     */
    private static final String ALI_STATUS_SUCCESS = "9000";
    private static final String ALI_STATUS_CANCEL = "6001";

    private static PayManager instance;
    /**
     * volatile, so a value set on a test thread is seen by whichever thread next starts a payment.
     */
    private static volatile boolean paidForTest;

    /**
     * Bound to the main looper, so every callback runs on the UI thread, whatever thread called
     * the pay method.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PayManager() {
    }

    /**
     * One manager for the whole app; the context is what the SDKs would register with.
     */
    public static synchronized PayManager getInstance(Context context) {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    /**
     * For tests only: true makes every complete request succeed, false (the default) makes it
     * end as cancelled.
     */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Pays through WeChat with the fields of the server's prepay order.
     */
    public void wechatPay(String appId, String partnerId, String prepayId, String nonceStr,
                          String timeStamp, String sign, PayCallback callback) {
        // All six fields must be non-empty; TextUtils.isEmpty counts null as empty, so a missing
        // field also ends in onPayError.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(partnerId) || TextUtils.isEmpty(prepayId)
                || TextUtils.isEmpty(nonceStr) || TextUtils.isEmpty(timeStamp)
                || TextUtils.isEmpty(sign)) {
            mainHandler.post(() -> callback.onPayError(ERROR_PARAMETER, "支付参数错误"));
            return;
        }
        // The flag is read at call time, so a later setPaidForTest does not change an answer that
        // is already posted.
        final boolean paid = paidForTest;
        mainHandler.post(() -> {
            if (paid) {
                callback.onPaySuccess();
            } else {
                callback.onPayCancel();
            }
        });
    }

    /**
     * Pays through Alipay with the order string signed by the server. The raw result
     * (resultStatus, result, memo) is reported first, then its meaning.
     */
    public void aliPay(String signedOrder, PayCallback callback) {
        // Only the signed order string is checked; a null or empty one is answered with
        // onPayError.
        if (TextUtils.isEmpty(signedOrder)) {
            mainHandler.post(() -> callback.onPayError(ERROR_PARAMETER, "支付参数错误"));
            return;
        }
        final boolean paid = paidForTest;
        mainHandler.post(() -> {
            if (paid) {
                // On success the raw result has empty result and memo strings; only the cancel
                // path puts a message in memo.
                callback.onPayResult(ALI_STATUS_SUCCESS, "", "");
                callback.onPaySuccess();
            } else {
                callback.onPayResult(ALI_STATUS_CANCEL, "", "用户取消");
                callback.onPayCancel();
            }
        });
    }

    /**
     * Outcome of one payment: onPayError, onPaySuccess or onPayCancel; Alipay reports its raw
     * result through onPayResult before that.
     */
    public interface PayCallback {

        void onPayError(int code, String message);

        void onPaySuccess();

        void onPayCancel();

        void onPayResult(String resultStatus, String result, String memo);
    }
}
