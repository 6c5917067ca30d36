/*
 * Centered, fixed-width dialog that shows an agency name and offers two actions: cancel, which
 * just dismisses, and open, which calls the ActionCallback's onDone and then dismisses. The window
 * is sized in initViews, and the text and click handlers are bound in initData, which BaseDialog
 * runs afterwards.
 */
package com.pribero.boqueen.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.money.ActionCallback;
import com.pribero.boqueen.util.UiUtils;

public class FirstMoneyDialog extends BaseDialog implements View.OnClickListener {
    private String agencyName;
    private ActionCallback listener;

    public FirstMoneyDialog(@NonNull Context context, String agencyName) {
        super(context, R.style.BoDialog);
        this.agencyName = agencyName;
    }

    @Override
    protected void initData() {
        super.initData();
        TextView textView = findViewById(R.id.agency_name);
        // agencyName is read only here and has no setter, so it must be given at construction.
        textView.setText(agencyName);
        findViewById(R.id.cancel_action).setOnClickListener(this);
        findViewById(R.id.money_open).setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 347 dp is converted to pixels for the current screen density, so the width has the same
        // physical size on each device.
        params.width = (int) UiUtils.dpToPx(context, 347f);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_action:
                dismiss();
                break;
            case R.id.money_open:
                // Without a callback set, tapping open leaves the dialog showing.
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

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_first_money;
    }
}
