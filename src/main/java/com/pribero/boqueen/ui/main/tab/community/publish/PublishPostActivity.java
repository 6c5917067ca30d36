/*
 * Screen for writing a community post with up to three photos and publishing it once the user has
 * ticked the service-terms box. Taps reach onViewClicked through the view binding. Photo picking
 * runs through a bottom dialog and a runtime permission check, then opens the camera or a photo
 * selector, and onActivityResult adds what comes back to photoAdapter. Publishing disables the
 * button, checks the input and shows loading. It turns the selected paths into bitmaps when there
 * are photos and sends the user id, the text and Base64 images to the presenter.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lz.selectphoto.bean.PhotoBean;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.web.DetailWebActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.BottomPhotoDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishPostActivity extends IBaseActivity<PublishPostContract.PublishPresenter> implements
		PublishPostContract.PublishView, BottomPhotoDialog.PhotoSelectListener {

	/**
	 * Request codes that let onActivityResult tell a photo-selector result from a camera result.
	 */
	private final static int REQUEST_SELECT_PHOTO = 1;
	private final static int REQUEST_CAMERA = 2;

	@BindView(R.id.publish_content_input)
	EditText publishContentInput;
	@BindView(R.id.post_photo_recycler)
	RecyclerView postPhotoRecycler;
	@BindView(R.id.select_icon)
	ImageView selectIcon;
	@BindView(R.id.sure_publish)
	TextView surePublicsh;

	private com.tbruyelle.rxpermissions2.RxPermissions permissionHelper;
	/**
	 * State of the terms checkbox: it starts false, each tap on select_icon flips it, and
	 * publishPost stops while it is false.
	 */
	private boolean termsAccepted;
	/**
	 * File name the camera was told to write to, set by launchCamera and carried across recreation
	 * through the saved instance state so that onActivityResult can find the capture.
	 */
	private String cameraImageName;

	/**
	 * Package-visible so the permission consumers can read the photo count and dismiss the picker
	 * dialog.
	 */
	PostPhotoAdapter photoAdapter;
	BottomPhotoDialog photoPopup;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_publish_post;
	}

	@Override
	protected void initViews() {
		super.initViews();
		// Must exist before onCamera or onLocal run, because both use it without a null check.
		permissionHelper = new com.tbruyelle.rxpermissions2.RxPermissions(this);
		postPhotoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		photoAdapter = new PostPhotoAdapter(this);
		postPhotoRecycler.setAdapter(photoAdapter);
	}

	@Override
	public void attachPresenter(PublishPostContract.PublishPresenter presenter) {
		// A presenter is built here only when the argument is null.
		if (presenter == null)
			super.presenter = new PublishPostPresenter(this);
	}

	@Override
	public void handleError(String info, boolean isPageChanged) {
		super.handleError(info, isPageChanged);
		// Re-enables publish after an error or result, because publishPost disabled it;
		// PublishCompressCallback relies on this when the image step fails.
		surePublicsh.setEnabled(true);
	}

	@Override
	public void handleResult(String info, boolean isPageChanged) {
		super.handleResult(info, isPageChanged);
		surePublicsh.setEnabled(true);
	}

	@OnClick({R.id.iv_back, R.id.select_photo, R.id.service_terms, R.id.sure_publish, R.id.select_icon})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.select_photo:
				showPhotoPicker();
				break;
			case R.id.service_terms:
				Intent brandIntent = new Intent(PublishPostActivity.this, DetailWebActivity.class);
				brandIntent.putExtra("detail_type", "7");
				brandIntent.putExtra("web_url", "https://shop.example/upload/single_html/service_item.html");
				startActivity(brandIntent);
				break;
			case R.id.sure_publish:
				publishPost();
				break;
			case R.id.select_icon:
				// The icon is swapped to the opposite state before the flag flips, so after each
				// tap the image matches termsAccepted.
				if (termsAccepted)
					selectIcon.setImageResource(R.mipmap.normal_unselect_icon);
				else
					selectIcon.setImageResource(R.mipmap.normal_select_icon);
				termsAccepted = !termsAccepted;
				break;
		}
	}

	private void publishPost() {
		// Disabled first to block double submission; each early return below turns it back on, and
		// on the async path handleError or handleResult does that later.
		surePublicsh.setEnabled(false);
		String postContent = publishContentInput.getText().toString().trim();
		if (TextUtils.isEmpty(postContent)) {
			showMessage("请输入帖子内容");
			surePublicsh.setEnabled(true);
			return;
		}
		if (!termsAccepted) {
			showMessage("请同意服务条款");
			surePublicsh.setEnabled(true);
			return;
		}
		showLoading("发布中...");
		// With photos, paths are gathered in adapter order and passed to the chain below, whose
		// PublishCompressCallback then calls uploadPost with the bitmaps; with no photos the
		// upload starts at once with null images.
		if (photoAdapter.getCount() != 0) {
			String[] paths = new String[photoAdapter.getCount()];
			for (int i = 0; i < paths.length; i++) {
				PhotoBean photoBean = photoAdapter.getItem(i);
				paths[i] = photoBean.getPhotoPath();
			}
			// 以ARGB_8888批量压缩所选图片，完成后上传
			d.l.a.c_2.b_2 option = new d.l.a.c_2.b_2();
			option.a = Bitmap.Config.ARGB_8888;
			d.l.a.c_2.c().a(paths).c().a(option).a(new PublishCompressCallback(this, postContent));
		} else {
			uploadPost(postContent, null);
		}
	}

	/*上传图片和文字内容*/
	void uploadPost(String content, Bitmap[] bitmaps) {
		JSONObject jsonObject = new JSONObject();
		JSONArray arrayObj = new JSONArray();
		try {
			// The body always has userid and content, and has image_arr only when bitmaps exist,
			// so a post without photos leaves the key out instead of sending an empty array.
			jsonObject.put("userid", getCachedUserId());
			jsonObject.put("content", content);
			if (bitmaps != null) {
				for (Bitmap bitmap : bitmaps) {
					// 将压缩过的图片装换成base64
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					// PNG is lossless, so the quality value 100 has no effect; flag 0 is
					// Base64.DEFAULT, which wraps the output with line breaks every 76 characters.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
					String encodeImg = Base64.encodeToString(baos.toByteArray(), 0);
					arrayObj.put(encodeImg);
				}
				jsonObject.put("image_arr", arrayObj);
			}
			// The presenter sends the request, and its subscriber calls onPublishSuccess, which
			// dismisses loading and closes the screen.
			presenter.publish(NetUtils.toRequestBody(jsonObject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void showPhotoPicker() {
		// This three-photo limit matches the selector cap in GalleryPermissionConsumer; at three
		// photos the dialog does not open at all.
		if (photoAdapter.getCount() >= 3) {
			showMessage("最多只可选择3张图片");
			return;
		}
		// The dialog is created once and reused, and this activity receives its onCamera and
		// onLocal callbacks.
		if (photoPopup == null) {
			photoPopup = new BottomPhotoDialog(this);
			photoPopup.setOnPhotoSelectListener(this);
		}
		photoPopup.show();
	}

	@Override
	public void onCamera() {
		// 点击拍摄后给与动态权限
		permissionHelper
				.d(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(new CameraPermissionConsumer(this));
	}

	@Override
	public void onLocal() {
		// 申请read权限，选择本地后需要读写SD卡
		permissionHelper
				.d(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(new GalleryPermissionConsumer(this));
	}

	/*拍照并保存到相机目录*/
	final void launchCamera() {
		// Cleared first so that an exception below leaves no old name for onActivityResult to pick
		// up.
		cameraImageName = null;
		// Names come out as IMG_yyyyMMdd_HHmmss.jpg, so two captures within the same second map to
		// the same file.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
		String timeStamp = dateFormat.format(new Date());
		String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
		File file = new File(filePath);
		// Creates the camera folder when it is absent so the camera app has a place to write.
		if (!file.exists())
			file.mkdirs();
		cameraImageName = "IMG_" + timeStamp + ".jpg";
		File image = new File(filePath, cameraImageName);
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		Uri fileUri;
		//判断版本，7.0以上需要修改分享方式
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			fileUri = FileProvider.getUriForFile(this, "com.pribero.boqueen.provider", image);
		else
			fileUri = Uri.fromFile(image);
		// The camera writes the full image to this URI, and onActivityResult rebuilds the path
		// from cameraImageName instead of reading the returned intent.
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		startActivityForResult(cameraIntent, REQUEST_CAMERA);
	}

	@Override
	public void onPublishSuccess() {
		dismissLoading();
		showMessage("发布成功, 请等待审核");
		finish();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The activity may be destroyed while the camera app is in front, and the saved name lets
		// the capture be found after recreation.
		outState.putString("camera_image_name", cameraImageName);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		cameraImageName = savedInstanceState.getString("camera_image_name");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks and captures add nothing.
		if (resultCode != Activity.RESULT_OK)
			return;
		switch (requestCode) {
			case REQUEST_SELECT_PHOTO:
				if (data.getExtras() == null)
					return;
				//noinspection unchecked
				List<PhotoBean> photoBeans = (List<PhotoBean>) data.getExtras().getSerializable("photo_select_result");
				// Selected photos are appended after the ones already shown.
				photoAdapter.addAll(photoBeans);
				break;
			case REQUEST_CAMERA:
				// Without a pending capture name there is no file to add.
				if (cameraImageName == null)
					return;
				// Rebuilds the folder path the same way launchCamera does; both must produce the
				// same folder or the file will not be found.
				String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
				File takeFile = new File(filePath + cameraImageName);
				Uri fileUri = Uri.fromFile(takeFile);
				Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri);
				// Asks the media scanner to index the new file so it shows up in the gallery.
				sendBroadcast(scanIntent);
				PhotoBean photoBean = new PhotoBean();
				// The adapter item stores a plain file path, not the content URI, because Glide
				// loading and the upload both use it as a path.
				photoBean.setPhotoPath(fileUri.getPath());
				photoAdapter.add(photoBean);
				break;
		}
	}
}
