/*
 * Lets the user replace the two stored payment code images, wx and ali, confirmed by an SMS verify
 * code. initData loads the current images and phone number into showCodeInfo. Upload buttons open
 * BottomPhotoDialog, whose onCamera and onLocal callbacks ask for permissions and then take or
 * pick a photo; onActivityResult stores the resulting path in the slot chosen by isWxUpload.
 * Commit encodes the chosen files as Base64 into one JSON request, and the verify-code button
 * sends a code and starts the 60-second countdown on success.
 */
package com.pribero.boqueen.ui.user.payment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pribero.boqueen.R;
import com.pribero.boqueen.app.AppConstants;
import com.pribero.boqueen.bean.PaymentCodeInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.BitmapUtils;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.BottomPhotoDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCodeActivity extends IBaseActivity<PaymentCodeContract.Presenter>
    implements PaymentCodeContract.View, BottomPhotoDialog.PhotoSelectListener {
  /**
   * Request codes for the album picker and the camera; AlbumPermissionConsumer starts the picker
   * with the literal 1, so the two must stay equal.
   */
  private static final int REQUEST_ALBUM = 1;
  private static final int REQUEST_CAMERA = 2;
  @BindView(R.id.wx_code) ImageView wxCodePic;
  @BindView(R.id.ali_code) ImageView aliCodePic;
  @BindView(R.id.verify_code_input) EditText verifyCodeInput;
  @BindView(R.id.gain_verify_code) TextView gainVerifyCode;

  /**
   * Local paths of newly chosen images; an empty or null path means that slot is unchanged and is
   * left out of the upload.
   */
  private String wxCodePath;
  private String aliCodePath;
  /**
   * Set by the upload button pressed last and read when the result arrives, choosing which path
   * field and ImageView get the image.
   */
  private boolean isWxUpload;
  BottomPhotoDialog uploadDialog;
  private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
  /**
   * Saved and restored with the instance state, so the REQUEST_CAMERA result can still find the
   * photo if the activity is recreated while the camera is open.
   */
  private String cameraFileName; // 拍照文件名(IMG_yyyyMMdd_HHmmss.jpg)
  private String storeToken;
  /**
   * Phone number from showCodeInfo; verify codes cannot be requested until it is set.
   */
  private String mobile;
  /**
   * 60,000 ms in 1,000 ms steps; it is cancelled in onDestroy so that it stops updating the button
   * once the activity is gone.
   */
  private CountDownTimer countDownTimer = new CodeCountDownTimer(this, 60000, 1000);

  public static void start(Context context) {
    Intent intent = new Intent(context, PaymentCodeActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_payment_code;
  }

  @Override
  protected void initViews() {
    super.initViews();
    // Created here because the permission requests in onCamera and onLocal need it.
    rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
  }

  @Override
  protected void initData() {
    super.initData();
    // The user token is cached first because requestPaymentInfo sends it as store_token.
    storeToken = getCachedUserToken();

    requestPaymentInfo();
  }

  @Override
  public void attachPresenter(PaymentCodeContract.Presenter presenter) {
    if (presenter == null) {
      this.presenter = new PaymentPresenter(this);
    }
  }

  @OnClick({R.id.upload_wx_code, R.id.upload_ali_code, R.id.payment_code_commit,
      R.id.gain_verify_code})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.upload_wx_code:
        isWxUpload = true;
        showUploadDialog();
        break;
      case R.id.upload_ali_code:
        isWxUpload = false;
        showUploadDialog();
        break;
      case R.id.payment_code_commit:
        uploadCodes();
        break;
      case R.id.gain_verify_code:
        // Without a mobile number the click does nothing and shows no message.
        if (TextUtils.isEmpty(mobile)) return;
        showLoading("短信发送中...");
        JSONObject jsonObject = new JSONObject();
        try {
          jsonObject.put("mobile", mobile);
          jsonObject.put("user_token", storeToken);
          jsonObject.put("login_token", getCachedLoginToken());

          presenter.sendVerifyCode(NetUtils.toRequestBody(jsonObject));
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
    }
  }

  /**
   * The dialog is created once and reused; this activity receives its onCamera and onLocal
   * choices.
   */
  private void showUploadDialog() {
    if (uploadDialog == null) {
      uploadDialog = new BottomPhotoDialog(this);
      uploadDialog.setOnPhotoSelectListener(this);
    }
    uploadDialog.show();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("camera_file_name", cameraFileName);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    cameraFileName = savedInstanceState.getString("camera_file_name");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case REQUEST_ALBUM:
          // The picker returns an already cropped path, so album results skip the crop step that
          // camera results go through.
          if (data.getExtras() == null) return;
          String path = data.getStringExtra("already_crop_path");
          showCodeImage(path);
          break;
        case REQUEST_CAMERA:
          // The photo's path is rebuilt from cameraFileName and the same DCIM/Camera directory
          // takePhoto used; without the name the result is ignored.
          if (cameraFileName == null) return;
          String cameraPath = Environment.getExternalStorageDirectory().getAbsolutePath()
              + "/DCIM/Camera/";
          Uri cameraUri = Uri.fromFile(new File(cameraPath + cameraFileName));
          // 通知图库更新
          sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, cameraUri));

          SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
          String imgName = "IMG_" + format.format(new Date()) + ".jpeg";
          // The captured photo goes to UCrop, which writes a square crop to AppConstants.IMAGE_DIR
          // under IMG_ plus the current time stamp; the crop result comes back through the
          // crop-complete branch below.
          UCrop options = UCrop.of(cameraUri, Uri.fromFile(new File(AppConstants.IMAGE_DIR, imgName)));

          options.withAspectRatio(1.0F, 1.0F); // 强制正方形
          UCrop.Options config = new UCrop.Options();
          config.setHideBottomControls(true);
          options.withOptions(config);
          options.start(this);
          break;
        case 69:
          // 裁剪完成，显示裁剪后的图片
          final Uri uri = UCrop.getOutput(data);
          // A missing output URI leaves the current image unchanged.
          if (uri != null) {
            showCodeImage(uri.getPath());
          }
          break;
      }
    }
  }

  @Override
  @SuppressLint("CheckResult")
  public void onCamera() {
    // Camera capture asks for the camera plus both storage permissions, since the photo is written
    // to external storage; CameraPermissionConsumer handles the granted-or-not answer.
    rxPermissions.d(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(new CameraPermissionConsumer(this));
  }

  @Override
  @SuppressLint("CheckResult")
  public void onLocal() {
    // Picking from the album needs only the two storage permissions; AlbumPermissionConsumer
    // handles the answer.
    rxPermissions.d(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(new AlbumPermissionConsumer(this));
  }

  /**
   * 显示微信/支付宝图片
   *
   * @param picPath 图片本地地址
   */
  private void showCodeImage(String picPath) {
    // The path goes into the slot chosen by isWxUpload; uploadCodes later reads both slots.
    if (isWxUpload) {
      wxCodePath = picPath;
    } else {
      aliCodePath = picPath;
    }

    // 配置Glide，跳过缓存
    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE);
    // The image is shown in the ImageView of that same slot, so the preview matches the path that
    // will be uploaded.
    getRequestManager()
        .load(picPath)
        .apply(options)
        .into(isWxUpload ? wxCodePic : aliCodePic);
  }

  // 提交微信/支付宝图片
  private void uploadCodes() {
    // Commit needs at least one newly chosen image and a verify code; with one image only its
    // field is sent, e.g. a new ali image alone adds alipay_qrcode but no tenpay_qrcode.
    if (TextUtils.isEmpty(wxCodePath) && TextUtils.isEmpty(aliCodePath)) {
      showMessage("您还没有修改过什么信息呢！");
      return;
    }
    String verifyCode = verifyCodeInput.getText().toString().trim();
    if (TextUtils.isEmpty(verifyCode)) {
      showMessage("请输入验证码");
      return;
    }
    showLoading("正在上传中...");
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("store_token", getCachedUserToken());
      jsonObject.put("login_token", getCachedLoginToken());
      jsonObject.put("verify_code", verifyCode);
      if (!TextUtils.isEmpty(wxCodePath)) {
        // Each image file is read and Base64-encoded by BitmapUtils into the JSON body.
        jsonObject.put("tenpay_qrcode", BitmapUtils.encodeToBase64(wxCodePath));
      }
      if (!TextUtils.isEmpty(aliCodePath)) {
        jsonObject.put("alipay_qrcode", BitmapUtils.encodeToBase64(aliCodePath));
      }

      presenter.uploadPaymentCodes(NetUtils.toRequestBody(jsonObject));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  final void takePhoto() {
    cameraFileName = null;
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
    File dir = new File(path);
    if (!dir.exists()) dir.mkdirs(); // 当图片目录不存在时，创建目录
    // Names have second resolution, e.g. two captures within the same second map to the same file.
    cameraFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss")
        .format(new Date()) + ".jpg";
    File file = new File(path, cameraFileName); // 拍照保存的文件
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // Android 7.0 及以上使用 FileProvider
    Uri uri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      uri = FileProvider.getUriForFile(this, "com.pribero.boqueen.provider", file);
    } else {
      uri = Uri.fromFile(file);
    }
    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    startActivityForResult(intent, REQUEST_CAMERA); // 跳转
  }

  private void requestPaymentInfo() {
    JSONObject object = new JSONObject();
    try {
      // Only the store token is sent; the answer reaches showCodeInfo through
      // PaymentInfoSubscriber.
      object.put("store_token", storeToken);

      presenter.loadPaymentInfo(NetUtils.toRequestBody(object));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    countDownTimer.cancel();
  }

  @Override
  public void onSendSuccess() {
    dismissLoading();
    showMessage("发送成功");
    // The button stays disabled until CodeCountDownTimer.onFinish re-enables it 60 seconds later.
    gainVerifyCode.setEnabled(false);
    countDownTimer.start();
  }

  @Override
  public void onUploadSuccess() {
    dismissLoading();
    showMessage("上传成功");

    // With both paths cleared, a second commit without new images stops at the nothing-changed
    // message.
    wxCodePath = "";
    aliCodePath = "";
  }

  @Override
  public void showCodeInfo(PaymentCodeInfo.CodeInfo code) {
    // A null info returns before mobile is set, so the verify-code button keeps doing nothing.
    if (null == code) return;
    mobile = code.getTel();
    // Server images are shown only for non-empty URLs and do not set the local paths, so commit
    // never re-uploads them.
    if (!TextUtils.isEmpty(code.getAlipay_qrcode())) {
      getRequestManager()
          .load(code.getAlipay_qrcode())
          .into(aliCodePic);
    }
    if (!TextUtils.isEmpty(code.getTenpay_qrcode())) {
      getRequestManager()
          .load(code.getTenpay_qrcode())
          .into(wxCodePic);
    }
  }
}
