/*
 * Bottom sheet offering two ways to choose an audio file. Each option starts a FilePicker request
 * on the activity limited to mp3, wma, wav and m4a, then closes the dialog. No picker result comes
 * back through this class.
 */
package com.pribero.boqueen.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.ess.filepicker.FilePicker;
import com.pribero.boqueen.R;
import com.pribero.boqueen.util.UiUtils;

/**
 * description: 选择音频的弹窗
 */
public class AudioChooseDialog extends BaseDialog implements View.OnClickListener {

	/**
	 * The picker is started with this activity rather than with the dialog's context.
	 */
	private Activity activity;

	public AudioChooseDialog(@NonNull Activity context) {
		super(context, R.style.BottomDialog);
		this.activity = context;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_audio_choose;
	}

	@Override
	protected void initViews() {
		super.initViews();
		findViewById(R.id.choose_audio).setOnClickListener(this);
		findViewById(R.id.choose_directory).setOnClickListener(this);
		findViewById(R.id.cancel_action).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.choose_audio:
				// Both options pass the same extension list and numeric arguments and differ only
				// in the first call after a(activity); the dialog closes right after the request
				// is built.
				FilePicker.a(activity).b()
					.b(1)
					.a("mp3", "wma", "wav", "m4a")
					.a(1)
					.d();
				dismiss();
				break;
			case R.id.choose_directory:
				FilePicker.a(activity).a()
					.b(1)
					.a("mp3", "wma", "wav", "m4a")
					.a(1)
					.d();
				dismiss();
				break;
			case R.id.cancel_action:
				dismiss();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		// Fixed at 360dp wide and anchored to the bottom.
		layoutParams.width = (int) UiUtils.dpToPx(context, 360);
		layoutParams.gravity = Gravity.BOTTOM;
		getWindow().setAttributes(layoutParams);
	}
}
