/*
 * Shows the outcome of a prize draw and sends the user's next step to an OnAwardSendListener.
 * showResult stores the LuckyWheelResult, clears the address fields and switches among three
 * states: a win of prize type "1" shows an address form, any other win shows the total icon, and
 * no win shows the empty icon. onClick reads the stored result again to choose between submitting
 * an address and onContinueDraw, and between asking to give up and closing. showResult uses views
 * bound in initViews and must run before any click, because onClick dereferences result.
 */
package com.pribero.boqueen.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.LuckyWheelResult;
import com.pribero.boqueen.util.UiUtils;

public class LuckyWheelDialog extends BaseDialog implements View.OnClickListener {

    private TextView titleView;
    private TextView infoView;
    private ImageView emptyIcon;
    private LinearLayout addressContainer;
    private EditText nameInput, phoneInput, detailInput;
    private TextView actionButton;
    private ImageView cancelButton;
    private ImageView totalIcon;

    private OnAwardSendListener listener;
    /**
     * The last result passed to showResult; both click branches test its is_lucky and prize_type.
     */
    private LuckyWheelResult result;
    /**
     * Created on the first give-up and reused afterwards.
     */
    private SureCancelDialog giveUpDialog;

    public LuckyWheelDialog(@NonNull Context context) {
        super(context, R.style.BoDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lucky_wheel;
    }

    public interface OnAwardSendListener {
        void sendAddress(String name, String phone, String address, String goodluckId);

        void onContinueDraw();

        void onClose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key and outside taps cannot close this dialog. Only the cancel button's paths
        // close it, so the listener's onClose runs or the give-up confirmation is shown.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 298 dp converted to pixels, e.g. 596 px at a density of 2.0.
        lp.width = (int) UiUtils.dpToPx(context, 298);
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleView = findViewById(R.id.wheel_status);
        infoView = findViewById(R.id.wheel_info);
        emptyIcon = findViewById(R.id.empty_container);
        totalIcon = findViewById(R.id.total_container);
        addressContainer = findViewById(R.id.address_container);
        nameInput = findViewById(R.id.address_name);
        phoneInput = findViewById(R.id.address_phone);
        detailInput = findViewById(R.id.address_detail);
        actionButton = findViewById(R.id.handle_action);
        cancelButton = findViewById(R.id.cancel_action);

        actionButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void showResult(LuckyWheelResult result) {
        this.result = result;
        // Clears text left over from an earlier result, since the same dialog can be shown again.
        nameInput.setText("");
        phoneInput.setText("");
        detailInput.setText("");
        // TextUtils.equals treats null as unequal to "1", so a null is_lucky falls through to the
        // no-win state.
        if (TextUtils.equals(result.getIs_lucky(), "1")) {
            titleView.setText("恭喜您抽到");
            // prize type "1" needs a delivery address
            if (TextUtils.equals(result.getPrize_type(), "1")) {
                emptyIcon.setVisibility(View.GONE);
                totalIcon.setVisibility(View.GONE);
                addressContainer.setVisibility(View.VISIBLE);
                actionButton.setText("提交");
            } else {
                emptyIcon.setVisibility(View.GONE);
                totalIcon.setVisibility(View.VISIBLE);
                addressContainer.setVisibility(View.GONE);
                actionButton.setText("继续抽奖");
            }
        } else {
            titleView.setText("很遗憾，未抽奖");
            actionButton.setText("再来一次");
            emptyIcon.setVisibility(View.VISIBLE);
            totalIcon.setVisibility(View.GONE);
            addressContainer.setVisibility(View.GONE);
        }
        // The prize name is shown in every state, including no win.
        infoView.setText(result.getPrize_name());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_action:
                // An unclaimed win that needs an address asks for confirmation before it is
                // discarded. Every other state reports onClose and closes at once.
                if (TextUtils.equals(result.getIs_lucky(), "1") && TextUtils.equals(result.getPrize_type()
                        , "1")) {
                    giveUpPrize();
                } else {
                    if (listener != null) {
                        listener.onClose();
                    }
                    dismiss();
                }
                break;
            case R.id.handle_action:
                // The address path also needs a listener. Without one, control goes to the else
                // branch, which then does nothing because the listener is still null.
                if (TextUtils.equals(result.getIs_lucky(), "1") && TextUtils.equals(result.getPrize_type(), "1")
                        && listener != null) {
                    String name = nameInput.getText().toString().trim();
                    String phone = phoneInput.getText().toString().trim();
                    String address = detailInput.getText().toString().trim();
                    // Fields are checked in the order name, phone, address. The first empty one
                    // shows a toast and returns, so nothing is sent. After sendAddress this method
                    // does not dismiss the dialog.
                    if (TextUtils.isEmpty(name)) {
                        showToast("请输入收货人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(phone)) {
                        showToast("请输入收货人号码");
                        return;
                    }
                    if (TextUtils.isEmpty(address)) {
                        showToast("请输入收货人地址");
                        return;
                    }
                    listener.sendAddress(name, phone, address, result.getGoodluck_id());
                } else {
                    if (listener != null) {
                        listener.onContinueDraw();
                    }

                }
                break;
        }
    }

    private void giveUpPrize() {
        if (giveUpDialog == null) {
            giveUpDialog = new SureCancelDialog(context);
        }
        // The dialog is shown before its title and listener are set. Each call installs a fresh
        // GiveUpSureListener that replaces the previous one.
        giveUpDialog.show();
        giveUpDialog.setContentTitle("是否放弃本次抽奖结果？");
        giveUpDialog.setOnSureListener(new GiveUpSureListener(this));
    }



    public void setOnAwardSendListener(OnAwardSendListener listener) {
        this.listener = listener;
    }
}
