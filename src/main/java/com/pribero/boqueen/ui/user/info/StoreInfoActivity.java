/*
 * Lets the user view and edit store details. At start the cached token is posted to the presenter,
 * and its result arrives in showStoreInfo, which fills the form and parses existing business
 * hours. Clicks go through onViewClicked to the time pickers, the date picker, the photo dialog
 * and saving. A header photo comes from the camera, cropped square by UCrop, or from a gallery
 * picker, and its file path is kept in headerPath. saveStore checks the hours, may encode the
 * photo through AvatarEncodeCallback, then calls submitStore. onSaveSuccess returns RESULT_OK and
 * finishes.
 */
package com.pribero.boqueen.ui.user.info;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import c.a.a.f.M;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lz.selectphoto.activity.PhotoSelectActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.app.AppConstants;
import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.AddressDialog;
import com.pribero.boqueen.view.dialog.BottomPhotoDialog;
import com.yalantis.ucrop.UCrop;

import d.l.a.c_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreInfoActivity extends IBaseActivity<StoreInfoContract.StoreInfoPresenter>
    implements StoreInfoContract.StoreInfoView, BottomPhotoDialog.PhotoSelectListener {

  /**
   * Request codes that let onActivityResult tell the gallery picker's result from the camera's.
   */
  private static final int REQUEST_SELECT_PHOTO = 1;
  private static final int REQUEST_CAMERA = 2;
  @BindView(R.id.user_header) RoundedImageView userHeader;
  @BindView(R.id.store_name_input) TextView storeName;
  @BindView(R.id.store_simple_name) EditText storeSimpleName;
  @BindView(R.id.store_number) TextView storeNumber;
  @BindView(R.id.store_real_name) TextView storeRealName;
  @BindView(R.id.store_phone) TextView storePhone;
  @BindView(R.id.user_address) TextView userAddress;
  @BindView(R.id.detail_address) TextView detailAddress;
  @BindView(R.id.store_create_time) TextView storeCreateTime;
  @BindView(R.id.business_start_time) TextView startTime;
  @BindView(R.id.business_end_time) TextView endTime;
  private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
  private BottomPhotoDialog photoPickerDialog;
  private AddressDialog addressPickerDialog;
  /**
   * The address dialog callback stores six values here, one per parameter it receives.
   */
  private String provinceCode, cityCode, areaCode, streetCode, townCode, communityCode;
  private boolean addressSelected;
  private M timePicker;
  private c.a.a.f.m datePicker;
  /**
   * These flags record whether each business time was loaded or picked. saveStore requires both or
   * neither, and pickTime only range-checks against the end time when endTimeSet is true.
   */
  private boolean startTimeSet, endTimeSet;
  /**
   * Start and end times held as separate hour and minute values. They default to 0 until they are
   * parsed from the server data or from the picker.
   */
  private int startHour = 0, startMinute = 0, endHour = 0, endMinute = 0;
  /**
   * cameraFileName names the photo the camera is writing and is saved across recreation.
   * headerPath is the chosen image file that saveStore encodes.
   */
  private String cameraFileName, headerPath;
  /**
   * Only the date picker sets this field. A date loaded in showStoreInfo is shown on screen but is
   * not resent unless it is picked again.
   */
  private String businessStartDate;

  @Override protected int getLayoutId() {
    return R.layout.activity_store_info;
  }

  /**
   * rxPermissions is created here, before any onCamera or onLocal call can use it. The store data
   * is then requested at once.
   */
  @Override protected void initData() {
    super.initData();
    rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
    requestStoreInfo();
  }

  /**
   * A StoreInfoPresenter bound to this view is created only when the argument is null. A non-null
   * argument returns early and leaves super.presenter as it was.
   */
  @Override public void attachPresenter(StoreInfoContract.StoreInfoPresenter presenter) {
    if (presenter != null) return;
    super.presenter = new StoreInfoPresenter(this);
  }

  @Override public void showStoreInfo(StoreInfo info) {
    getRequestManager().load(info.getAvatar()).apply(GlideOptions.withPlaceholder(R.mipmap.default_header_icon))
        .into(userHeader);
    storeName.setText(info.getStore_name());
    storeSimpleName.setText(info.getStore_brief());
    storeNumber.setText(info.getStore_no());
    storeRealName.setText(info.getRealname());
    storePhone.setText(info.getTel());
    // The address line is written only when a province name exists, as "province-city-area".
    if (!TextUtils.isEmpty(info.getProvince_name())) {
      userAddress.setText(
          info.getProvince_name() + "-" + info.getCity_name() + "-" + info.getArea_name());
    }
    detailAddress.setText(info.getAddress());
    // An empty start date shows the "请选择" prompt, the same text pickTime treats as unset.
    storeCreateTime.setText(TextUtils.isEmpty(info.getBusiness_start_time()) ? "请选择"
        : info.getBusiness_start_time());
    // Hours are expected as "H:mm". For "09:30", the part before the colon gives startHour 9 and
    // the part after it gives startMinute 30. A value without a colon makes substring throw.
    String s = info.getBusiness_hours_start();
    if (!TextUtils.isEmpty(s)) {
      startTime.setText(info.getBusiness_hours_start());
      startTimeSet = true;
      startHour = Integer.parseInt(s.substring(0, s.indexOf(":")));
      startMinute = Integer.parseInt(s.substring(s.indexOf(":") + 1));
    }
    String e = info.getBusiness_hours_end();
    if (!TextUtils.isEmpty(e)) {
      endTime.setText(info.getBusiness_hours_end());
      endTimeSet = true;
      endHour = Integer.parseInt(e.substring(0, e.indexOf(":")));
      endMinute = Integer.parseInt(e.substring(e.indexOf(":") + 1));
    }
  }

  @Override public void onSaveSuccess() {
    dismissLoading();
    showMessage("修改成功");
    setResult(RESULT_OK);
    finish();
  }

  /**
   * Dispatches on the clicked view's id. The view binding forwards each of its debounced listeners
   * here.
   */
  @OnClick({ R.id.business_start_time, R.id.business_end_time, R.id.select_header, R.id.store_info_save, R.id.store_start_time }) public void onViewClicked(
      View view) {
    switch (view.getId()) {
      case R.id.business_end_time:
        pickTime(endTime, 1);
        break;
      case R.id.business_start_time:
        pickTime(startTime, 0);
        break;
      case R.id.select_address:
        // The address dialog is built once and reused. Its callback closes the dialog, shows
        // "province-city-area", stores all six values through the setters and sets
        // addressSelected.
        if (addressPickerDialog == null) {
          addressPickerDialog =
              new AddressDialog(this, (province, city, area, street, town, community) -> {
                addressPickerDialog.dismiss();
                userAddress.setText(province + "-" + city + "-" + area);
                setProvinceCode(province);
                setCityCode(city);
                setAreaCode(area);
                setStreetCode(street);
                setTownCode(town);
                setCommunityCode(community);
                addressSelected = true;
              });
        }
        addressPickerDialog.show();
        break;
      case R.id.select_header:
        showPhotoPicker();
        break;
      case R.id.store_info_save:
        saveStore();
        break;
      case R.id.store_start_time:
        showCreateTimePicker();
        break;
    }
  }

  /**
   * The two business times must both be set or both be unset, otherwise saving stops with a
   * prompt. The loading dialog is shown before any async work, and onSaveSuccess dismisses it.
   */
  private void saveStore() {
    String briefName = storeSimpleName.getText().toString().trim();
    if (startTimeSet && !endTimeSet) {
      showMessage("请选择营业结束时间");
      return;
    } else if (!startTimeSet && endTimeSet) {
      showMessage("请选择营业开始时间");
      return;
    }
    showLoading("保存中...");
    // When a photo was chosen, AvatarEncodeCallback receives the decoded bitmap. It then reports a
    // failure or calls submitStore with Base64 PNG text. Without a photo, submitStore runs at once
    // with an empty avatar.
    if (!TextUtils.isEmpty(headerPath)) {
      c_2.b_2 options = new c_2.b_2();
      options.a = Bitmap.Config.ARGB_8888;
      c_2.c().a(headerPath)
          .a()
          .a(options)
          .a(new AvatarEncodeCallback(this, briefName));
    } else {
      submitStore("", briefName);
    }
  }

  /**
   * Builds the update JSON from the token and brief name, plus any optional values, then passes it
   * to the presenter as a request body.
   */
  final void submitStore(String avatar, String briefName) {
    JSONObject params = new JSONObject();
    try {
      params.put("store_token", getCachedUserToken());
      params.put("store_brief", briefName);
      // An empty avatar leaves the key out, so the server keeps the current picture.
      if (!TextUtils.isEmpty(avatar)) {
        params.put("avatar", avatar);
      }
      // saveStore has already ensured both times are set, so this sends something like
      // "09:00-18:00" from the two labels.
      if (startTimeSet) {
        params.put("business_hours",
            startTime.getText().toString() + "-" + endTime.getText().toString());
      }
      if (!TextUtils.isEmpty(businessStartDate)) {
        params.put("business_start_time", businessStartDate);
      }
      super.presenter.updateStore(NetUtils.toRequestBody(params));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Type 0 marks the start time and any other value marks the end time, the same convention
   * pickTime uses.
   */
  private void markTimeSet(int type) {
    if (type == 0) startTimeSet = true;
    else endTimeSet = true;
  }

  private void requestStoreInfo() {
    JSONObject params = new JSONObject();
    try {
      params.put("store_token", getCachedUserToken());
      super.presenter.requestStoreInfo(NetUtils.toRequestBody(params));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * The picker is built once. Its listener is replaced on every call so it captures the current
   * textView and type (0 for start, 1 for end).
   */
  private void pickTime(final TextView textView, final int type) {
    if (timePicker == null) {
      timePicker = new M(this, 3);
      timePicker.h(0, 0);
      timePicker.g(23, 59);
      timePicker.f(false);
      timePicker.i(false);
      timePicker.k(false);
    }
    timePicker.setOnTimePickListener((hour, minute) -> {
      if (type == 0) {
        startHour = Integer.parseInt(hour);
        startMinute = Integer.parseInt(minute);
      } else {
        endHour = Integer.parseInt(hour);
        endMinute = Integer.parseInt(minute);
      }
      // Times are compared as minutes since midnight, so 09:30 becomes 570 and 18:00 becomes 1080.
      long start = startHour * 60 + startMinute;
      long end = endHour * 60 + endMinute;
      // A field still showing the unset text, or a start while no end is set, takes any value
      // without the range check.
      if (!TextUtils.equals(textView.getText().toString().trim(), "请选择")) {
        // Suppose the end is 18:00 (1080) and endTimeSet is true. Picking a start of 19:30 gives
        // 1170 > 1080, so the start is rejected. Any start is accepted while no end time is set.
        if (start <= end || !endTimeSet) {
          textView.setText(hour + ":" + minute);
          markTimeSet(type);
        } else {
          // On rejection the label keeps its old text. The hour and minute just overwritten are
          // parsed back from that text, for example "09:00" restores 9 and 0, so later comparisons
          // use the time still shown.
          showMessage(type == 0 ? "开始时间不能大于结束时间" : "结束时间不能小于开始时间");
          String time = textView.getText().toString();
          if (type == 0) {
            startHour = Integer.parseInt(time.substring(0, time.indexOf(":")));
            startMinute = Integer.parseInt(time.substring(time.indexOf(":") + 1));
          } else {
            endHour = Integer.parseInt(time.substring(0, time.indexOf(":")));
            endMinute = Integer.parseInt(time.substring(time.indexOf(":") + 1));
          }
        }
      } else {
        textView.setText(hour + ":" + minute);
        markTimeSet(type);
      }
    });
    timePicker.m();
  }

  /**
   * The date picker is built once. Each pick writes "year-month-day" to both the label and
   * businessStartDate, which submitStore sends.
   */
  private void showCreateTimePicker() {
    if (datePicker == null) {
      datePicker = new c.a.a.f.m(this, 0);
      datePicker.f(false);
      datePicker.i(false);
      datePicker.k(false);
    }
    datePicker.setOnDatePickListener((c.a.a.f.m.d_2) (year, month, day) -> {
      storeCreateTime.setText(String.format("%s-%s-%s", year, month, day));
      businessStartDate = String.format("%s-%s-%s", year, month, day);
    });
    datePicker.m();
  }

  private void showPhotoPicker() {
    if (photoPickerDialog == null) {
      photoPickerDialog = new BottomPhotoDialog(this);
      photoPickerDialog.setOnPhotoSelectListener(this);
    }
    photoPickerDialog.show();
  }

  /**
   * The camera opens only after the camera and storage permissions are granted. Otherwise a
   * "未获得权限" message is shown.
   */
  @Override public void onCamera() {
    rxPermissions.d(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
      if (granted) {
        openCamera();
      } else {
        showMessage("未获得权限");
      }
    });
  }

  /**
   * After storage permissions are granted, the gallery picker is started with "is_radio" set to
   * true and the bottom dialog is dismissed. The result comes back under REQUEST_SELECT_PHOTO.
   */
  @Override public void onLocal() {
    rxPermissions.d(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
      if (granted) {
        Intent intent = new Intent(StoreInfoActivity.this, PhotoSelectActivity.class);
        intent.putExtra("is_radio", true);
        startActivityForResult(intent, REQUEST_SELECT_PHOTO);
        photoPickerDialog.dismiss();
      } else {
        showMessage("未获得权限");
      }
    });
  }

  /**
   * Records the path for saveStore and previews it. Memory and disk caching are skipped so Glide
   * reads the file itself, not a cached image stored under the same path.
   */
  private void loadHeader(String path) {
    headerPath = path;
    getRequestManager().load(path)
        .apply(new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.small_user_header))
        .into(userHeader);
  }

  /**
   * The name is cleared first so a failure before it is set leaves nothing stale for
   * onActivityResult. The name uses the pattern IMG_yyyyMMdd_HHmmss.jpg under DCIM/Camera on
   * external storage.
   */
  private void openCamera() {
    cameraFileName = null;
    String cameraPath = Environment.getExternalStorageDirectory().getAbsolutePath()
        + "/DCIM/Camera/";
    File file = new File(cameraPath);
    if (!file.exists()) {
      file.mkdirs();
    }
    cameraFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
    File newFile = new File(cameraPath, cameraFileName);
    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

    Uri uri;
    if (Build.VERSION.SDK_INT >= 24) {
      uri = FileProvider.getUriForFile(this, "com.pribero.boqueen.provider", newFile);
    } else {
      uri = Uri.fromFile(newFile);
    }
    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    startActivityForResult(cameraIntent, REQUEST_CAMERA);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Keeps the camera file name so onActivityResult can rebuild the photo path if the activity is
    // recreated while the camera is open.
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
    // -1 is Activity.RESULT_OK. Cancelled or failed results skip every branch.
    boolean cameraResult = resultCode == -1;
    Uri uri;
    if (cameraResult) {
      switch (requestCode) {
        case REQUEST_CAMERA:
          // The path is rebuilt from the same directory used in openCamera. It returns early if no
          // file name was recorded.
          if (cameraFileName == null) return;
          String cameraPath =
              Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
          uri = Uri.fromFile(new File(cameraPath + cameraFileName));
          // Asks the media scanner to index the new photo so it appears in galleries.
          sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
          String croppedFile =
              "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";

          // The photo is cropped to a 1:1 ratio into a new timestamped .jpeg in
          // AppConstants.IMAGE_DIR, with bottom controls hidden.
          UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(AppConstants.IMAGE_DIR, croppedFile)));
          uCrop.withAspectRatio(1f, 1f);
          UCrop.Options options = new UCrop.Options();
          options.setHideBottomControls(true);
          uCrop.withOptions(options);
          uCrop.start(this);
          break;
        case REQUEST_SELECT_PHOTO:
          // The picker returns an already-cropped file path in the "already_crop_path" extra. A
          // result with no extras is ignored.
          if (data.getExtras() == null) return;
          loadHeader(data.getStringExtra("already_crop_path"));
          break;
        case 69:
          // crop result from UCrop
          uri = UCrop.getOutput(data);
          if (uri != null) {
            loadHeader(uri.getPath());
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Six setters follow. Only the address dialog callback calls them, one per value it receives.
   */
  public void setProvinceCode(String provinceCode) {
    this.provinceCode = provinceCode;
  }

  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }

  public void setAreaCode(String areaCode) {
    this.areaCode = areaCode;
  }

  public void setStreetCode(String streetCode) {
    this.streetCode = streetCode;
  }

  public void setTownCode(String townCode) {
    this.townCode = townCode;
  }

  public void setCommunityCode(String communityCode) {
    this.communityCode = communityCode;
  }
}
