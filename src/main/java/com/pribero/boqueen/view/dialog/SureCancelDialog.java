/*
 * General confirm dialog with a title, a cancel button and a confirm button, 300dp wide. Cancel
 * only dismisses, while confirm runs the optional SureListener and then dismisses.
 * setContentTitle, showUnlicensedHint and setSureText all write to views looked up in initViews,
 * so those views must exist first.
 */
package com.pribero.boqueen.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.util.UiUtils;

/**
 * description: 普通的提示框
 */
public class SureCancelDialog extends BaseDialog implements View.OnClickListener {

	private SureListener sureListener;

	private TextView sureView;
	private TextView cancelView;
	/**
	 * Holds the title TextView, although it shares its name with the setter below.
	 */
	private TextView setContentTitle;

	public SureCancelDialog(@NonNull Context context) {
		super(context, R.style.BoDialog);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_sure_cancel;
	}

	public void setContentTitle(String title) {
		if (TextUtils.isEmpty(title)) {
			// A null or empty title falls back to the default question.
			title = "是否确定";
		}
		setContentTitle.setText(title);
	}

	@Override
	protected void initViews() {
		super.initViews();
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.width = (int) UiUtils.dpToPx(context, 300);
		getWindow().setAttributes(layoutParams);

		setContentTitle = findViewById(R.id.content_title);
		cancelView = findViewById(R.id.cancel_not_sure);
		sureView = findViewById(R.id.sure_not_cancel);
		cancelView.setOnClickListener(this);
		sureView.setOnClickListener(this);
	}

	/**
	 * Turns the dialog into a one-button notice with fixed unlicensed-product text, the cancel
	 * button hidden and the confirm button relabeled; confirm still runs the listener if one is
	 * set.
	 */
	public void showUnlicensedHint() {
		setContentTitle.setText("该产品还没有授权，请先去授权再来添加哦！");
		cancelView.setVisibility(View.GONE);
		sureView.setText("知道啦");
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.cancel_not_sure:
				dismiss();
				break;
			case R.id.sure_not_cancel:
				if (sureListener != null) {
					sureListener.onConfirm();
				}
				// Dismisses even when no listener is set.
				dismiss();
				break;
		}
	}

	public void setOnSureListener(SureListener listener) {
		this.sureListener = listener;
	}

	public void setSureText(String sureText) {
		sureView.setText(sureText);
		sureView.setTextColor(ContextCompat.getColor(context, R.color.red_text));
	}

	public interface SureListener {
		void onConfirm();
	}
}
