/*
 * Shows a centered confirm dialog 347 dp wide with a cancel button and an open button. initData
 * wires the clicks and initViews sizes the window. Open calls ActionCallback.onDone and then
 * dismisses; cancel only dismisses.
 */
package com.pribero.boqueen.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.money.ActionCallback;
import com.pribero.boqueen.util.UiUtils;

public class MoneyOpenDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Null until setOnOpenClickListener is called. While it is null, tapping open does nothing and
     * the dialog stays up.
     */
    private ActionCallback listener;

    public MoneyOpenDialog(@NonNull Context context) {
        super(context, R.style.BoDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_second_money;
    }

    @Override
    protected void initData() {
        super.initData();
        findViewById(R.id.cancel_action).setOnClickListener(this);
        findViewById(R.id.money_open).setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 347 dp converted to pixels, e.g. 694 px at a density of 2.0.
        lp.width = (int) UiUtils.dpToPx(context, 347);
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_action:
                dismiss();
                break;
            case R.id.money_open:
                if (listener != null) {
                    listener.onDone();
                    dismiss();
                }
                break;
        }
    }

    public void setOnOpenClickListener(ActionCallback listener) {
        this.listener = listener;
    }

}
