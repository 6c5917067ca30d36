/*
 * Collects a title and an audio file for a post, showing the store's avatar and name above the
 * form. The add button opens an AudioChooseDialog, which is created once and then reused. The
 * chosen path arrives from outside through setAudioPath, which also swaps the button image for the
 * file's embedded cover art or a default icon. Submit requires a non-empty title and path, passes
 * both to AudioSubmitListener, and dismisses only when a listener is set. reset clears the form so
 * the dialog can be used again.
 */
package com.pribero.boqueen.view.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.UiUtils;

/**
 * description: 添加音频的弹窗
 */
public class AudioAddDialog extends BaseDialog implements View.OnClickListener {

	/**
	 * Set through setOnAudioSubmitListener; while it is null, submit still validates but neither
	 * reports nor closes.
	 */
	private AudioSubmitListener submitListener;

	private EditText titleInput;
	private ImageView addAudioButton;

	private Activity activity;
	private AudioChooseDialog chooserDialog;
	/**
	 * Set only by setAudioPath or reset; an empty or null value blocks submit.
	 */
	private String audioPath;

	private RoundedImageView userHeader;
	private TextView userName;
	private StoreInfo storeInfo;

	public AudioAddDialog(@NonNull Activity context, StoreInfo storeInfo) {
		super(context, R.style.BoDialog);
		this.activity = context;
		this.storeInfo = storeInfo;
	}

	/**
	 * Returns the track's embedded picture decoded as a Bitmap, or null if any step throws. A file
	 * without a picture makes art null, and the exception from art.length is caught the same way.
	 * The retriever is released in finally in every case.
	 */
	public Bitmap extractCoverBitmap(String trackUri) {
		Bitmap bitmap = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(trackUri);
			byte[] art = retriever.getEmbeddedPicture();
			bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				retriever.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_audio_add;
	}


	@Override
	protected void initViews() {
		super.initViews();
		userHeader = findViewById(R.id.user_header);
		userName = findViewById(R.id.user_name);
		titleInput = findViewById(R.id.audio_column_title);
		addAudioButton = findViewById(R.id.add_column_audio);

		addAudioButton.setOnClickListener(this);
		findViewById(R.id.cancel_action).setOnClickListener(this);
		findViewById(R.id.audio_column_submit).setOnClickListener(this);
		// Avatar and name are loaded only when a store was passed in; otherwise the layout's
		// defaults remain.
		if (storeInfo != null) {
			Glide.with(context).load(storeInfo.getAvatar())
				.apply(GlideOptions.withPlaceholder(R.mipmap.default_header_icon)).into(userHeader);
			userName.setText(storeInfo.getStore_name());
		}
	}

	public void reset() {
		titleInput.setText("");
		// Clearing the path makes the next submit fail the audio check until a new file is set.
		audioPath = "";
		addAudioButton.setImageResource(R.mipmap.add_column_audio);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.add_column_audio:
				// Created lazily on the first tap and reused on later taps.
				if (chooserDialog == null) {
					chooserDialog = new AudioChooseDialog(activity);
				}
				chooserDialog.show();
				break;
			case R.id.audio_column_submit:
				String title = titleInput.getText().toString().trim();
				if (TextUtils.isEmpty(title)) {
					showToast("请输入音频的标题");
					return;
				}
				if (TextUtils.isEmpty(audioPath)) {
					showToast("请选择音频");
					return;
				}
				if (submitListener != null) {
					submitListener.onSubmit(title, audioPath);
					dismiss();
				}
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
		// Fixed at 344dp wide and centered.
		layoutParams.width = (int) UiUtils.dpToPx(context, 344);
		layoutParams.gravity = Gravity.CENTER;
		getWindow().setAttributes(layoutParams);
	}

	public void setOnAudioSubmitListener(AudioSubmitListener listener) {
		this.submitListener = listener;
	}

	public void setAudioPath(String audioPath) {
		this.audioPath = audioPath;
		// A null cover, for example from a file with no embedded picture, falls back to the
		// default audio icon.
		if (extractCoverBitmap(audioPath) != null) {
			addAudioButton.setImageBitmap(extractCoverBitmap(audioPath));
		}else {
			addAudioButton.setImageResource(R.mipmap.default_audio_icon);
		}
	}

	public interface AudioSubmitListener {
		void onSubmit(String title, String path);
	}
}
