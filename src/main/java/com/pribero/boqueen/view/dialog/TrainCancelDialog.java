/*
 * Asks for a cancellation reason in a 302dp-wide dialog. If the trimmed text is empty, a toast
 * asks for it. Otherwise the reason goes to ReasonListener, and the dialog dismisses only when a
 * listener is set. The cancel button only dismisses.
 */
package com.pribero.boqueen.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.pribero.boqueen.R;
import com.pribero.boqueen.util.ToastUtils;
import com.pribero.boqueen.util.UiUtils;

/**
 * description: 填写取消原因的弹窗
 */
public class TrainCancelDialog extends BaseDialog implements View.OnClickListener {

	private EditText reasonInput;
	private RecyclerView recyclerView;

	private ReasonListener reasonListener;

	public TrainCancelDialog(@NonNull Context context) {
		super(context, R.style.BoDialog);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_train_cancel;
	}

	@Override
	protected void initData() {
		super.initData();

	}

	@Override
	protected void initViews() {
		super.initViews();
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.width = (int) UiUtils.dpToPx(context, 302);
		getWindow().setAttributes(layoutParams);

		reasonInput = findViewById(R.id.reason_input);
		findViewById(R.id.cancel_action).setOnClickListener(this);
		findViewById(R.id.sure_handle).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.cancel_action:
				dismiss();
				break;
			case R.id.sure_handle:
				// Trimmed, so input made only of spaces counts as empty.
				String reason = reasonInput.getText().toString().trim();
				if (TextUtils.isEmpty(reason)) {
					ToastUtils.showToast(context, "请填写原因");
					return;
				}
				// Without a listener, the tap is ignored and the dialog stays open with the text
				// kept.
				if (reasonListener != null) {
					reasonListener.onConfirm(reason);
					dismiss();
				}
				break;
		}
	}

	/**
	 * Stores the listener that receives the confirmed reason.
	 */
	public void setOnCancelListener(ReasonListener listener) {
		this.reasonListener = listener;
	}

	public interface ReasonListener {
		void onConfirm(String reason);
	}
}
