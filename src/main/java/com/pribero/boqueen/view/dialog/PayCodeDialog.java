/*
 * Shows a centered 300 dp dialog holding one payment QR code. showCode uses the isAliPay flag to
 * pick either the alipay or the tenpay URL from CodeInfo, sets the matching heading and loads the
 * image into the ImageView with Glide. The close button dismisses. showCode uses views bound in
 * initViews, so call it after the dialog is created.
 */
package com.pribero.boqueen.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.PaymentCodeInfo;
import com.pribero.boqueen.util.UiUtils;

public class PayCodeDialog extends BaseDialog {

    private TextView payName;
    private ImageView payCode;

    public PayCodeDialog(@NonNull Context context) {
        super(context, R.style.BoDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_code;
    }

    @Override
    protected void initViews() {
        super.initViews();
        payName = findViewById(R.id.pay_name);
        payCode = findViewById(R.id.pay_code);
        findViewById(R.id.close_operate).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is resized only after super.onCreate has run.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) UiUtils.dpToPx(context, 300);
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    public void showCode(PaymentCodeInfo.CodeInfo info, boolean isAliPay) {
        // The flag chooses both the heading and the URL field, so the two always match.
        if (isAliPay) {
            payName.setText("支付宝二维码");
            // Glide loads asynchronously, so the image appears once loading completes. Loading
            // into the same view on a later call replaces the previous code.
            Glide.with(context).load(info.getAlipay_qrcode()).into(payCode);
        } else {
            payName.setText("微信二维码");
            Glide.with(context).load(info.getTenpay_qrcode()).into(payCode);
        }
    }
}
