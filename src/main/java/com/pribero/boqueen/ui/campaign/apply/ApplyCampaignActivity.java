/*
 * A form screen for applying for a promotion, or for editing one when opened with a
 * campaign_detail extra. The user picks either a product or a service (isProductType decides which
 * id is sent), start and end dates, and a photo from the camera or a local source, and enters a
 * title, price and content. Camera shots go through a media scan and a UCrop step into a fixed
 * cache file before loadPhoto, while the local result arrives as a path in already_crop_path. The
 * next_step button validates the fields in order. It then either hands a new photo to
 * CampaignSubmitCallback or posts JSON straight to the presenter, and success ends in
 * onApplySuccess.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CampaignDetail;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.gathering.product.ProductSelectActivity;
import com.pribero.boqueen.ui.gathering.service.ServiceSelectActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.BottomPhotoDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyCampaignActivity extends IBaseActivity<CampaignApplyContract.Presenter> implements
    BottomPhotoDialog.PhotoSelectListener,
    CampaignApplyContract.View {

    /**
     * Request codes matched in onActivityResult; openCamera starts REQUEST_TAKE_PHOTO, and the
     * product and service pickers use 5 and 6.
     */
    private static final int REQUEST_PICK_PHOTO = 1;
    private static final int REQUEST_TAKE_PHOTO = 2;

    /**
     * True makes the product branch active: only selectedProductId is checked and sent, with
     * promotion_type 1. False uses selectedServiceId with type 2. Switching types clears neither
     * id, so switching back keeps the earlier pick.
     */
    boolean isProductType = true;

    String selectedProductId;
    String selectedServiceId;
    /**
     * Filled from the edited campaign in initData. next_step submits the text of campaignStartTime
     * and campaignEndTime, not these fields.
     */
    String startTime;
    String endTime;

    @BindView(R.id.product_select_icon)
    ImageView productSelectIcon;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_container)
    FrameLayout productContainer;
    @BindView(R.id.service_select_icon)
    ImageView serviceSelectIcon;
    @BindView(R.id.service_name)
    TextView serviceName;
    @BindView(R.id.service_container)
    FrameLayout serviceContainer;
    @BindView(R.id.upload_campaign_photo)
    ImageView uploadCampaignPhoto;
    @BindView(R.id.campaign_title_input)
    EditText campaignTitleInput;
    @BindView(R.id.campaign_start_time)
    TextView campaignStartTime;
    @BindView(R.id.campaign_end_time)
    TextView campaignEndTime;
    @BindView(R.id.campaign_price_input)
    EditText campaignPriceInput;
    @BindView(R.id.campaign_remark)
    EditText campaignRemark;

    /**
     * Created on first use by showPhotoDialog and reused afterwards.
     */
    BottomPhotoDialog photoDialog;
    /**
     * Path of a newly chosen image, set only by loadPhoto. While it is null, an edit is submitted
     * as JSON with an empty promotion_img_url instead of going through CampaignSubmitCallback.
     */
    private String photoPath;

    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    /**
     * Built once in showDatePicker and shared by the start and end date fields.
     */
    private c.a.a.f.m datePicker;
    /**
     * Name of the file the camera app writes to. It is saved in onSaveInstanceState because the
     * activity can be recreated while the camera app is in front, and REQUEST_TAKE_PHOTO needs the
     * name to rebuild the path.
     */
    private String cameraFileName;
    /**
     * Non-empty only when editing. It decides whether promotion_id is sent, whether a photo is
     * mandatory, and which message and result onApplySuccess uses.
     */
    String campaignId;

    /**
     * Records the path for submission and shows a preview. Both Glide caches are skipped because
     * the crop step always writes the same BoqueenCrop.jpeg file, so a cached copy for that path
     * could be an earlier picture. update_photo_icon shows while the image loads.
     */
    private void loadPhoto(String photoPath) {
        this.photoPath = photoPath;
        getRequestManager().load(photoPath)
            .apply(new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).placeholder(R.mipmap.update_photo_icon))
            .into(uploadCampaignPhoto);
    }

    final void openCamera() {
        cameraFileName = null;
        // This directory must match the one rebuilt for REQUEST_TAKE_PHOTO in onActivityResult; it
        // is created if missing.
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/DCIM/Camera/";
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        // Names follow IMG_yyyyMMdd_HHmmss.jpg, so two captures within the same second map to the
        // same file.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        cameraFileName = "IMG_" + format.format(new Date()) + ".jpg";
        File cameraFile = new File(dirPath, cameraFileName);

        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri imageUri = FileProvider.getUriForFile(this,
                "com.pribero.boqueen.provider", cameraFile);
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        // The camera writes to EXTRA_OUTPUT, so the REQUEST_TAKE_PHOTO branch never reads the
        // result Intent.
        startActivityForResult(imageCaptureIntent, REQUEST_TAKE_PHOTO);
    }

    private void showPhotoDialog() {
        // This activity is the dialog's listener, so the chosen source comes back through onCamera
        // or onLocal.
        if (photoDialog == null) {
            photoDialog = new BottomPhotoDialog(this);
            photoDialog.setOnPhotoSelectListener(this);
        }
        photoDialog.show();
    }

    @Override
    public void onCamera() {
        // The camera flow passes CAMERA in addition to the two storage permissions used by
        // onLocal. The resulting stream is consumed by SubmitPermissionConsumer, which is built
        // with this activity.
        rxPermissions.d(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new SubmitPermissionConsumer(this));
    }

    @Override
    public void onLocal() {
        // Only the two storage permission names are passed here, and PhotoPermissionConsumer,
        // built with this activity, consumes the stream.
        rxPermissions.d(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new PhotoPermissionConsumer(this));
    }

    @Override
    public void onApplySuccess() {
        // The loading indicator shown at submit is dismissed first. An edit then returns -1, which
        // equals Activity.RESULT_OK, while a new application finishes without setting a result.
        dismissLoading();
        if (!TextUtils.isEmpty(campaignId)) {
            showMessage("修改成功");
            setResult(-1);
            finish();
        } else {
            showMessage("申请成功");
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_file_name", cameraFileName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs only when a saved bundle exists, so the bundle here is never
        // null. The name is null if no capture had been started.
        cameraFileName = savedInstanceState.getString("camera_file_name");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_PHOTO:
                    // The local source delivers a final image path in the already_crop_path extra,
                    // so this branch skips the crop step used for camera shots.
                    if (data.getExtras() == null) return;
                    loadPhoto(data.getStringExtra("already_crop_path"));
                    break;

                case REQUEST_TAKE_PHOTO: //拍照
                    // A null name means no capture path was recorded, so there is no file to scan
                    // or crop.
                    if (cameraFileName == null) return;
                    // Must equal openCamera's directory; joined with cameraFileName, it locates
                    // the captured file.
                    String dirPath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath()
                        + "/DCIM/Camera/";
                    File file = new File(dirPath + cameraFileName);
                    Uri uri = Uri.fromFile(file);
                    //最后通知图库更新
                    sendBroadcast(
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            uri));

                    // Crops into the fixed cache file BoqueenCrop.jpeg at a 2.6:1 ratio; for
                    // example, a crop 1300 pixels wide is 500 pixels tall. The bottom controls are
                    // hidden, and UCrop returns its result here under request code 69.
                    com.yalantis.ucrop.UCrop crop = com.yalantis.ucrop.UCrop.of(uri,
                        Uri.fromFile(
                            new File(getCacheDir(), "BoqueenCrop.jpeg")));
                    crop.withAspectRatio(2.6F, 1.0F);
                    com.yalantis.ucrop.UCrop.Options options = new com.yalantis.ucrop.UCrop.Options();
                    options.setHideBottomControls(true);
                    crop.withOptions(options);
                    crop.start(ApplyCampaignActivity.this);
                    break;

                case 69: //裁剪完成
                    // UCrop.getOutput reads the cropped file's Uri from the result. Its path
                    // becomes photoPath through loadPhoto, replacing any earlier picture.
                    final Uri resultUri = com.yalantis.ucrop.UCrop.getOutput(data);
                    if (resultUri != null) {
                        loadPhoto(resultUri.getPath());
                    }
                    break;

                // Result of the product picker started from product_container. Its id is used as
                // goods_id only while the product type is active.
                case 5:
                    if (data.getExtras() == null) return;
                    ProductInfo.ProductDetail productDetail = (ProductInfo.ProductDetail) data
                        .getSerializableExtra("select_product");
                    productName.setText(productDetail.getGoods_name());
                    selectedProductId = productDetail.getId();
                    break;

                // Result of the service picker started from service_container. Its id is used as
                // goods_id only while the service type is active.
                case 6:
                    if (data.getExtras() == null) return;
                    ServiceProject.ServiceInfo serviceInfo = (ServiceProject.ServiceInfo) data
                        .getSerializableExtra("select_service");
                    serviceName.setText(serviceInfo.getItem_name());
                    selectedServiceId = serviceInfo.getId();
                    break;

                case 102:
                    // An OK result with code 102 closes this screen and passes RESULT_OK to its
                    // opener.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    /**
     * Label and icon ids for product and for service share one branch each, so tapping either
     * switches the type.
     */
    @OnClick({
        R.id.product_select,
        R.id.service_select,
        R.id.product_select_icon,
        R.id.service_select_icon,
        R.id.next_step,
        R.id.select_start_time,
        R.id.select_end_time,
        R.id.upload_campaign_photo,
        R.id.product_container,
        R.id.service_container
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_select:
            case R.id.product_select_icon:
                // Acts only on an actual change, so repeat taps on the active type do nothing.
                if (!isProductType) {
                    isProductType = true;
                    productSelectIcon.setImageResource(R.drawable.red_select_icon);
                    serviceSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                    productContainer.setVisibility(View.VISIBLE);
                    serviceContainer.setVisibility(View.GONE);
                }
                break;

            case R.id.service_select:
            case R.id.service_select_icon:
                if (isProductType) {
                    isProductType = false;
                    productSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                    serviceSelectIcon.setImageResource(R.drawable.red_select_icon);
                    productContainer.setVisibility(View.GONE);
                    serviceContainer.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.product_container:
                Intent productIntent = new Intent(this, ProductSelectActivity.class);
                productIntent.putExtra("is_select_product", true);
                // The picker is told it is in selection mode, and code 5 routes its result to the
                // product case in onActivityResult.
                startActivityForResult(productIntent, 5);
                break;

            case R.id.service_container:
                Intent serviceIntent = new Intent(this, ServiceSelectActivity.class);
                serviceIntent.putExtra("is_select_service", true);
                startActivityForResult(serviceIntent, 6);
                break;

            case R.id.select_start_time:
                // Flag 0 goes with the start view and flag 1 with the end view; both use the same
                // shared picker.
                showDatePicker(0, campaignStartTime);
                break;

            case R.id.select_end_time:
                showDatePicker(1, campaignEndTime);
                break;

            case R.id.upload_campaign_photo:
                showPhotoDialog();
                break;

            case R.id.next_step:
                // Values are trimmed, so input made only of whitespace counts as empty.
                String campaignTitle = campaignTitleInput.getText().toString().trim();
                String campaignPrice = campaignPriceInput.getText().toString().trim();
                String campaignStart = campaignStartTime.getText().toString().trim();
                String campaignEnd = campaignEndTime.getText().toString().trim();
                String remark = campaignRemark.getText().toString().trim();

                // Checks run in this order and stop at the first failure with a single message;
                // nothing is sent until every check passes.
                if (TextUtils.isEmpty(campaignTitle)) {
                    showMessage("请输入活动标题");
                    return;
                }

                if (TextUtils.isEmpty(campaignPrice)) {
                    showMessage("请输入价格");
                    return;
                }

                // A time counts as unset while its view still shows the text 请选择.
                if (TextUtils.equals(campaignStart, "请选择")) {
                    showMessage("请选择开始时间");
                    return;
                }

                if (TextUtils.equals(campaignEnd, "请选择")) {
                    showMessage("请选择结束时间");
                    return;
                }

                // Only the id for the active type is required; the other may be empty.
                if (isProductType) {
                    if (TextUtils.isEmpty(selectedProductId)) {
                        showMessage("请选择商品");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(selectedServiceId)) {
                        showMessage("请选择服务");
                        return;
                    }
                }

                if (TextUtils.isEmpty(remark)) {
                    showMessage("请输入活动内容");
                    return;
                }

                // A photo is mandatory only for a new application; an edit may be submitted
                // without choosing a new one.
                if (TextUtils.isEmpty(campaignId) && TextUtils.isEmpty(photoPath)) {
                    showMessage("请选择图片");
                    return;
                }

                // onApplySuccess dismisses this indicator.
                showLoading("提交中...");
                // With a new photo, submission continues in CampaignSubmitCallback, which is given
                // this activity and every validated value.
                if (!TextUtils.isEmpty(photoPath)) {
                    d.l.a.c_2.b_2 options = new d.l.a.c_2.b_2();
                    options.a = Bitmap.Config.ARGB_8888;
                    d.l.a.c_2.c().a(photoPath).a().a(options).a(
                        new CampaignSubmitCallback(this, campaignTitle, campaignPrice,
                            campaignStart, campaignEnd, remark));
                } else {
                    // Without a new photo the JSON is built here. promotion_id is sent only when
                    // editing, and goods_id holds the product or service id to match
                    // promotion_type 1 or 2. promotion_img_url is sent empty.
                    JSONObject json = new JSONObject();
                    try {
                        if (!TextUtils.isEmpty(campaignId)) json.put("promotion_id", campaignId);
                        json.put("title", campaignTitle);
                        json.put("promotion_price", campaignPrice);
                        json.put("start_time", campaignStart);
                        json.put("end_time", campaignEnd);
                        if (isProductType) {
                            json.put("promotion_type", "1");
                            json.put("goods_id", selectedProductId);
                        } else {
                            json.put("promotion_type", "2");
                            json.put("goods_id", selectedServiceId);
                        }
                        // store_id is filled from getCachedUserId().
                        json.put("store_id", getCachedUserId());
                        json.put("promotion_img_url", "");
                        json.put("content", remark);
                        presenter.submitApply(NetUtils.toRequestBody(json));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Removes a crop file left from an earlier session before any new crop is written to the
        // same path.
        File file = new File(getCacheDir(), "BoqueenCrop.jpeg");
        if (file.exists()) file.delete();
        // With a campaign_detail extra the screen becomes an edit form; without one, campaignId
        // stays null and the fields keep whatever the layout sets.
        CampaignDetail detail = (CampaignDetail) getIntent().getSerializableExtra("campaign_detail");
        if (detail != null) {
            campaignId = detail.getId();
            // promotion_type 1 selects the product branch; any other value, null included, selects
            // the service branch.
            if (TextUtils.equals(detail.getPromotion_type(), "1")) {
                isProductType = true;
                productSelectIcon.setImageResource(R.drawable.red_select_icon);
                serviceSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                productContainer.setVisibility(View.VISIBLE);
                serviceContainer.setVisibility(View.GONE);
                productName.setText(detail.getGoods_name());
                selectedProductId = detail.getGoods_id();
            } else {
                isProductType = false;
                productSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                serviceSelectIcon.setImageResource(R.drawable.red_select_icon);
                productContainer.setVisibility(View.GONE);
                serviceContainer.setVisibility(View.VISIBLE);
                serviceName.setText(detail.getGoods_name());
                selectedServiceId = detail.getGoods_id();
            }
            campaignTitleInput.setText(detail.getTitle());
            campaignPriceInput.setText(detail.getPromotion_price());
            startTime = detail.getStart_time();
            endTime = detail.getEnd_time();
            // The time views are filled too, because next_step reads their text rather than
            // startTime and endTime.
            campaignStartTime.setText(detail.getStart_time());
            campaignEndTime.setText(detail.getEnd_time());
            campaignRemark.setText(detail.getContent());
            // The existing image is shown from its URL without setting photoPath, so an edit that
            // keeps it sends an empty promotion_img_url.
            getRequestManager().load(detail.getImgurl())
                .apply(GlideOptions.getSquarePicOptions())
                .into(uploadCampaignPhoto);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must exist before onCamera or onLocal runs, since both use it.
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_campaign;
    }

    @Override
    public void attachPresenter(CampaignApplyContract.Presenter presenter) {
        // Builds an ApplyCampaignPresenter for this view only when handed null; a non-null
        // argument leaves super.presenter as it was.
        if (presenter == null) super.presenter = new ApplyCampaignPresenter(this);
    }

    private void showDatePicker(final int flag, final TextView timeView) {
        // Configured only on first use; the same instance then serves both date fields.
        if (datePicker == null) {
            datePicker = new c.a.a.f.m(this);
            datePicker.h(false);
            datePicker.k(false);
            datePicker.t(30);
            datePicker.d(1900, 1, 1);
            datePicker.c(2120, 1, 1);
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so adding 1 turns, for example, 0 into month 1 before
            // it is passed with today's year and day.
            datePicker.e(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
            datePicker.j(true);
        }
        // A new DatePickedCallback replaces the listener on every call, so the picked date reaches
        // the view that opened the picker this time, not the one from the first call.
        datePicker.setOnDatePickListener(new DatePickedCallback(this, flag, timeView));
        datePicker.m();
    }
}
