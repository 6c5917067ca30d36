/*
 * Shows a web page in an AgentWeb view inside the dialog, with a title and a single confirm
 * button. Confirming runs the optional PrivacySureListener, stores "is_look" as true through
 * PrefsHelper, and dismisses. setPrivacyTitle and setSureText write to views looked up in
 * initViews, so they work only after those views exist.
 */
package com.pribero.boqueen.view.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.pribero.boqueen.R;
import com.pribero.boqueen.util.PrefsHelper;

/**
 * description: 隐私权限弹窗
 */
public class PrivacyDialog extends BaseDialog implements View.OnClickListener {

	private PrivacySureListener sureListener;

	private TextView sureView;
	private TextView titleView;
	private Activity activity;
	/**
	 * Loaded once, when initViews builds the web view.
	 */
	private String url;

	public PrivacyDialog(@NonNull Activity context, String url) {
		super(context, R.style.BoDialog);
		this.activity = context;
		this.url = url;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_user_sure_cancel;
	}

	public void setPrivacyTitle(String title) {
		if (TextUtils.isEmpty(title)) {
			// A null or empty title falls back to the default heading.
			title = "隐私权限&用户协议";
		}
		titleView.setText(title);
	}

	@Override
	protected void initViews() {
		super.initViews();

		FrameLayout contentFrameLayout = findViewById(R.id.web_container);
		// The web view fills the web_container frame; -1 is MATCH_PARENT for both width and
		// height.
		AgentWeb.with(activity)
			.setAgentWebParent(contentFrameLayout, new FrameLayout.LayoutParams(-1, -1))
			.useDefaultIndicator()
			.createAgentWeb()
			.ready()
			.go(url);

		titleView = findViewById(R.id.content_first_title);
		sureView = findViewById(R.id.sure_not_cancel);
		sureView.setOnClickListener(this);
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.sure_not_cancel:
				if (sureListener != null) {
					sureListener.onConfirm();
				}
				// Stored after the listener runs and whether or not a listener is set, so any
				// confirm tap sets the flag.
				PrefsHelper.getInstance(activity).putBoolean("is_look", true);
				dismiss();
				break;
		}
	}

	public void setOnSureListener(PrivacySureListener listener) {
		this.sureListener = listener;
	}

	public void setSureText(String sureText) {
		sureView.setText(sureText);
		// Changing the text also turns the button red.
		sureView.setTextColor(ContextCompat.getColor(context, R.color.red_text));
	}

	public interface PrivacySureListener {
		void onConfirm();
	}
}
