/*
 * Second step of applying for a campaign: the user enters campaign content, attaches one photo and
 * submits. The photo comes either from a picker result as an already-cropped path, or from the
 * camera, whose shot UCrop crops at 2.6:1 into a fixed cache file; both routes end in
 * showSelectedPhoto, which records photoPath. Submitting checks the remark and photoPath, shows a
 * loading state, and starts compression with a PhotoCompressCallback that holds this activity and
 * the remark. Success returns through onApplySuccess, which sets RESULT_OK and finishes.
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.view.dialog.BottomPhotoDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请活动
 *
 */
public class NextStepCampaignActivity extends IBaseActivity<CampaignApplyContract.Presenter> implements BottomPhotoDialog.PhotoSelectListener,
        CampaignApplyContract.View {

  /**
   * Request codes read in onActivityResult. Code 1 expects an already_crop_path string extra; code
   * 2 means the camera has written to cameraFileName.
   */
  private static final int REQUEST_PICK_IMAGE = 1;
  private static final int REQUEST_CAPTURE_IMAGE = 2;

  // 底部选择图片弹框
  BottomPhotoDialog imagePickerDialog;

  @BindView(R.id.campaign_remark)
  EditText campaignRemark;
  @BindView(R.id.upload_campaign_photo)
  ImageView uploadCampaignPhoto;

  /**
   * Parsed in initData from the "campaign_json" intent extra. It stays null if the extra is not
   * valid JSON.
   */
  JSONObject campaignJson;
  private String photoPath;

  /**
   * File name under DCIM/Camera that openCamera gave the camera to write to. onActivityResult
   * rebuilds the full path from this name alone.
   */
  private String cameraFileName;

  private com.tbruyelle.rxpermissions2.RxPermissions permissions;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_next_step_campaign;
  }

  @Override
  protected void initData() {
    super.initData();
    // 删除裁剪的可能存在的缓存文件
    File cropImage = new File(getCacheDir(), "BoqueenCrop.jpeg");
    // Every camera shot is cropped into this same cache file, so a leftover copy from an earlier
    // run is removed at start.
    if (cropImage.exists()) {
      cropImage.delete();
    }
    try {
      campaignJson = new JSONObject(getIntent().getStringExtra("campaign_json"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void initViews() {
    super.initViews();
    permissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
  }

  /**
   * Memory and disk caching are skipped because cropped camera photos always land at the same
   * BoqueenCrop.jpeg path. A cache keyed on that path would keep showing the previous image.
   */
  private void showSelectedPhoto(String imagePath) {
    this.photoPath = imagePath;
    getRequestManager().load(imagePath)
            .apply(new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.mipmap.update_photo_icon))
            .into(uploadCampaignPhoto);
  }

  /**
   * The checks run in order: trimmed remark first, then photoPath. Each failure shows its message
   * and returns before loading starts, and a remark of only spaces counts as empty.
   */
  private void submitCampaign() {
    String campaignRemarkStr = campaignRemark.getText().toString().trim();
    if (TextUtils.isEmpty(campaignRemarkStr)) {
      showMessage("请输入活动内容");
      return;
    }

    if (TextUtils.isEmpty(photoPath)) {
      showMessage("请选择图片");
      return;
    }
    showLoading("提交中...");
    d.l.a.c_2.b_2 options = new d.l.a.c_2.b_2();
    options.a = Bitmap.Config.ARGB_8888;

    d.l.a.c_2.c().a(photoPath).a().a(options)
        .a(new PhotoCompressCallback(this, campaignRemarkStr));
  }

  final void openCamera() {
    cameraFileName = null;
    String cameraPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
    File file = new File(cameraPath);
    if (!file.exists()) {
      file.mkdirs();
    }
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
    cameraFileName = "IMG_" + sdf.format(new Date()) + ".jpg";
    File cameraFile = new File(cameraPath, cameraFileName);
    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    if (Build.VERSION.SDK_INT >= 24) {
      cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.pribero.boqueen.provider", cameraFile));
    } else {
      cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
    }
    startActivityForResult(cameraIntent, REQUEST_CAPTURE_IMAGE);
  }

  private void showImagePickerDialog() {
    // The dialog is created once and reused. This activity is its listener, so the user's choice
    // arrives in onCamera or onLocal.
    if (imagePickerDialog == null) {
      imagePickerDialog = new BottomPhotoDialog(NextStepCampaignActivity.this);
      imagePickerDialog.setOnPhotoSelectListener(this);
    }
    imagePickerDialog.show();
  }

  /**
   * The camera route needs the camera permission plus both storage permissions for the DCIM file.
   * PermissionResultHandler receives the outcome.
   */
  @Override
  public void onCamera() {
    // 打开照相机
    permissions.d(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new PermissionResultHandler(this));
  }

  @Override
  public void onLocal() {
    // 进入相册
    permissions.d(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new PhotoPickPermissionHandler(this));

  }

  @Override
  public void onApplySuccess() {
    dismissLoading();
    showMessage("申请成功");
    setResult(RESULT_OK);
    finish();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Keeps cameraFileName if the activity is recreated while the camera app is in front. Without
    // it, the REQUEST_CAPTURE_IMAGE branch finds null and drops the photo.
    outState.putString("camera_file_name", cameraFileName);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    cameraFileName = savedInstanceState.getString("camera_file_name");
  }

  // 选择图片回调
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case REQUEST_PICK_IMAGE:
          if (data.getExtras() == null) {
            return;
          }
          String imagePath = data.getStringExtra("already_crop_path");
          showSelectedPhoto(imagePath);
          break;
        case REQUEST_CAPTURE_IMAGE:
          // 拍照成功
          if (cameraFileName == null) {
            return;
          }
          // This must be the same folder openCamera used, because only the file name was
          // remembered.
          String cameraPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
          File imageFile = new File(cameraPath + cameraFileName);
          Uri uri = Uri.fromFile(imageFile);
          sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
          // 拍照成功时要进行裁剪
          File file = new File(getCacheDir(), "BoqueenCrop.jpeg");
          // The crop is written to the fixed cache file at a 2.6:1 aspect with the bottom controls
          // hidden. Its result comes back here under UCrop.REQUEST_CROP.
          UCrop uCrop = UCrop.of(uri, Uri.fromFile(file));
          uCrop.withAspectRatio(2.6f, 1);
          UCrop.Options options = new UCrop.Options();
          options.setHideBottomControls(true);
          uCrop.withOptions(options);
          uCrop.start(this);
          break;
        case UCrop.REQUEST_CROP:
          Uri resultUri = UCrop.getOutput(data);
          if (resultUri != null) {
            showSelectedPhoto(resultUri.getPath());
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * 初始化 presenter
   */
  @Override
  public void attachPresenter(CampaignApplyContract.Presenter presenter) {
    // Only a null argument creates an ApplyCampaignPresenter for this view. A non-null argument
    // leaves this.presenter unchanged.
    if (presenter == null) {
      this.presenter = new ApplyCampaignPresenter(this);
    }
  }

  @OnClick({R.id.submit_apply_campaign, R.id.upload_campaign_photo})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.submit_apply_campaign:
        submitCampaign();
        break;
      case R.id.upload_campaign_photo:
        showImagePickerDialog();
        break;
      default:
        break;
    }
  }
}
