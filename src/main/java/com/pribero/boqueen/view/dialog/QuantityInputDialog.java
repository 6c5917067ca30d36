/*
 * Fixed-width dialog with one editable field for entering a purchase quantity, plus cancel and
 * confirm buttons. QuantityTextWatcher, attached in initViews, reads maxCount and stock from this
 * dialog and writes accepted values into quantity, so the confirm button reports the last value
 * the watcher stored, not the raw text. Every setter here touches views found in initViews, so
 * each one needs the dialog to have been created first.
 */
package com.pribero.boqueen.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.util.ToastUtils;
import com.pribero.boqueen.util.UiUtils;

public class QuantityInputDialog extends BaseDialog implements View.OnClickListener {
    int maxCount;   //最大数量
    /**
     * Stays 0 until the watcher accepts a value, so confirming text the watcher rejected reports
     * whatever value was accepted before.
     */
    int quantity = 0;   //默认数量为0
    int stock;  //当前产品库存
    EditText inputEdit;
    private TextView cancelView;
    private TextView sureView;
    private OnSureListener listener;

    /**
     * A maxCount of 0 disables the per-purchase limit. stock is an inclusive upper bound on
     * accepted values.
     */
    public QuantityInputDialog(@NonNull Context context, int maxCount, int stock) {
        super(context, R.style.BoDialog);
        this.maxCount = maxCount;
        this.stock = stock;
    }

    public void showNoAuthTip() {
        // The notice is written into the same input field, so it also passes through
        // QuantityTextWatcher; hiding cancel leaves confirm as the only button, and confirm still
        // calls the listener with the stored quantity.
        inputEdit.setText("该产品还没有授权，请先去授权再来添加哦！");
        cancelView.setVisibility(View.GONE);
        sureView.setText("知道啦");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_not_sure:
                dismiss();
                break;
            case R.id.sure_not_cancel:
                // Only an empty field is refused here, and the dialog stays open; range checks
                // happen in the watcher as the text changes.
                if (inputEdit.getText().toString().equals("")) {
                    ToastUtils.showToast(getContext(), "请输入数量");
                    return;
                }
                if (listener != null) {
                    listener.onSure(quantity);
                }
                dismiss();
                break;
        }
    }

    public void setOnSureListener(OnSureListener listener) {
        this.listener = listener;
    }

    public void setContent(String text) {
        inputEdit.setText(TextUtils.isEmpty(text) ? "是否确定" : text);
    }

    @Override
    protected void initViews() {
        super.initViews();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) UiUtils.dpToPx(context, 300f);
        getWindow().setAttributes(params);

        inputEdit = findViewById(R.id.content_title);
        inputEdit.addTextChangedListener(new QuantityTextWatcher(this));

        cancelView = findViewById(R.id.cancel_not_sure);
        sureView = findViewById(R.id.sure_not_cancel);

        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    /**
     * This goes through QuantityTextWatcher, so a value above maxCount or stock is not
     * stored in quantity.
     */
    public void setQuantity(int quantity) {
        inputEdit.setText(quantity + "");
    }

    public void setSureText(String text) {
        sureView.setText(text);
        sureView.setTextColor(ContextCompat.getColor(context, R.color.red_text));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_edit;
    }

    public interface OnSureListener {
        void onSure(int quantity);
    }
}
