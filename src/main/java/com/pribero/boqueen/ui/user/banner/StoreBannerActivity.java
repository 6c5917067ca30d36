/*
 * Lets a store manage its banner images: it lists the current banners, collects new pictures from
 * the gallery or camera until banners plus picks reach three, uploads them, and deletes existing
 * ones. StoreBannerActivity_ViewBinding binds the views, and its click listeners call
 * onViewClicked to open the picker dialog or start an upload. Picked photos go through
 * onActivityResult into voucherAdapter as pending items, while the server's banners sit in
 * bannerAdapter. Every network call goes through StorePresenterImpl, whose subscribers call
 * showBanners, onDeleteSuccess or onUploadSuccess; the last two reload the list through
 * loadBanners so bannerAdapter matches the server.
 */
package com.pribero.boqueen.ui.user.banner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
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
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lz.selectphoto.bean.PhotoInfo;
import com.pribero.boqueen.R;
import com.pribero.boqueen.app.AppConstants;
import com.pribero.boqueen.bean.StoreBanner;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.member.charge.sure.VoucherPhotoAdapter;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.BottomPhotoDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreBannerActivity extends IBaseActivity<StoreBannerContract.StorePresenter>
        implements StoreBannerContract.StoreView, BottomPhotoDialog.PhotoSelectListener {
    /**
     * Request codes for startActivityForResult; GalleryPermissionConsumer passes the literal 1,
     * which must stay equal to REQUEST_PICK_PHOTO.
     */
    private static final int REQUEST_PICK_PHOTO = 1;
    private static final int REQUEST_CAPTURE_PHOTO = 2;

    @BindView(R.id.store_banner_recycler)
    RecyclerView storeBannerRecycler;
    @BindView(R.id.voucher_photo_recycler)
    RecyclerView voucherPhotoRecycler;

    /**
     * Holds photos that are chosen but not yet uploaded; its count, together with bannerAdapter's,
     * limits further picks.
     */
    private VoucherPhotoAdapter voucherAdapter;
    /**
     * Name of the file the camera writes into DCIM/Camera. openCamera sets it, the instance-state
     * methods keep it across recreation, and the capture branch of onActivityResult reads it.
     */
    private String photoFileName;
    /**
     * User token sent as store_token in every fetch; bannerAdapter gets a copy for delete
     * requests.
     */
    private String storeToken;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    private StoreBannerAdapter bannerAdapter;
    /**
     * Created on first use by showSelectDialog and package-visible so GalleryPermissionConsumer
     * can dismiss it after launching the picker.
     */
    BottomPhotoDialog selectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_banner;
    }

    @Override
    protected void initData() {
        super.initData();

        // loadBanners reads storeToken, which initViews assigns, so this fetch relies on initViews
        // having run first.
        loadBanners();
    }

    @Override
    protected void initViews() {
        super.initViews();

        storeToken = getCachedUserToken();
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);

        voucherPhotoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        voucherAdapter = new VoucherPhotoAdapter(this);
        voucherPhotoRecycler.setAdapter(voucherAdapter);

        storeBannerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The cast needs the presenter to be a StorePresenterImpl, as attachPresenter creates it;
        // the adapter uses it to reach submitDelete.
        bannerAdapter = new StoreBannerAdapter(this, storeToken, (StorePresenterImpl) presenter);
        storeBannerRecycler.setAdapter(bannerAdapter);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, StoreBannerActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void attachPresenter(StoreBannerContract.StorePresenter presenter) {
        // Given null, builds a StorePresenterImpl bound to this view and stores it in the base
        // class's presenter field.
        if (presenter == null) {
            super.presenter = new StorePresenterImpl(this);
        }
    }

    @Override
    public void showBanners(StoreBanner data) {
        // A null response leaves the current list as it is; otherwise the list is cleared first,
        // so repeated loads replace items rather than append them.
        if (data == null) {
            return;
        }

        bannerAdapter.clear();
        bannerAdapter.addAll(data.getImg_list());
    }

    /**
     * 删除指定的图片
     *
     * @param paramsObject request params
     */
    @Override
    public void startDelete(JSONObject paramsObject) {
        // Called from StorePresenterImpl.submitDelete with the JSON built in
        // DeleteConfirmListener; the loading dialog stays up until onDeleteSuccess dismisses it.
        showLoading("删除中");

        RequestBody body = NetUtils.toRequestBody(paramsObject);
        super.presenter.deleteBanner(body);
    }

    @Override
    public void onDeleteSuccess() {
        dismissLoading();

        showMessage("删除成功");
        // Refetches from the server rather than removing the item locally, so the list shows what
        // the server holds after each delete.
        loadBanners();
    }

    /**
     * 打开相机
     */
    final void openCamera() {
        // photoFileName is assigned only further down, so if building the URI throws, the capture
        // branch finds null instead of an earlier name.
        photoFileName = null;
        String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/DCIM/Camera/";

        File file = new File(imagePath);

        // mkdirs creates the camera folder and any missing parents before a file inside it is
        // named.
        if (!file.exists()) {
            file.mkdirs();
        }

        // The name is IMG_ followed by a yyyyMMdd_HHmmss timestamp and .jpg; onActivityResult
        // rebuilds the full path from this name and the same folder.
        photoFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File photoFile = new File(imagePath, photoFileName);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Uri photoUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                FileProvider.getUriForFile(this,
                        "com.pribero.boqueen.provider", photoFile)
                : Uri.fromFile(photoFile);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        // With EXTRA_OUTPUT the camera writes to photoUri, so the capture branch of
        // onActivityResult finds the image through photoFileName rather than the result intent.
        startActivityForResult(intent, REQUEST_CAPTURE_PHOTO);
    }

    private void loadBanners() {
        // The fetch body carries only store_token; BannersSubscriber delivers the response to
        // showBanners.
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", storeToken);

            RequestBody body = NetUtils.toRequestBody(object);
            super.presenter.fetchBanners(body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出选择框
     */
    private void showSelectDialog() {
        int count = voucherAdapter.getCount();
        int bCount = bannerAdapter.getCount();
        // Caps banners plus pending picks at three: with 2 banners shown and 1 photo picked, 1 >=
        // 3 - 2 blocks the dialog; with 1 banner and 1 pick, 1 < 2 lets it open.
        if (count >= 3 - bCount) {
            showMessage("最多只可选择3张图片");
            return;
        }

        // The dialog is built once and reused; it calls back onCamera or onLocal on this activity.
        if (selectDialog == null) {
            selectDialog = new BottomPhotoDialog(this);
            selectDialog.setOnPhotoSelectListener(this);
        }
        selectDialog.show();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCamera() {
        // CameraPermissionConsumer receives the Boolean result and calls openCamera only when it
        // is true; storage permissions are requested as well because the photo is written to
        // external storage.
        rxPermissions.d(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new CameraPermissionConsumer(this));
    }

    @Override
    @SuppressLint("CheckResult")
    public void onLocal() {
        // Asks for storage access only; GalleryPermissionConsumer then launches the photo picker.
        rxPermissions.d(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new GalleryPermissionConsumer(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The system may destroy this activity while the camera app is in front; saving the name
        // lets the capture branch find the file after recreation.
        outState.putString("photo_file_name", photoFileName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this only when there is saved state, so the bundle is non-null here.
        photoFileName = savedInstanceState.getString("photo_file_name");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, so a cancelled shot, pick or crop adds
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_PHOTO:
                    // The picker returns the cropped file's path under already_crop_path; a result
                    // without extras adds nothing.
                    if (data.getExtras() == null) {
                        return;
                    }

                    String photoPath = data.getExtras().getString("already_crop_path");
                    PhotoInfo selectBean = new PhotoInfo();
                    selectBean.setPhotoPath(photoPath);
                    voucherAdapter.add(selectBean);
                    break;
                case REQUEST_CAPTURE_PHOTO:
                    // A null name means no capture file was named, so there is nothing to crop.
                    if (photoFileName == null) {
                        return;
                    }

                    String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
                    Uri targetUri = Uri.fromFile(new File(externalPath + photoFileName));

                    // Asks the media scanner to index the new photo so other apps can see it.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, targetUri));

                    // The cropped copy is written to AppConstants.IMAGE_DIR under a new .jpeg
                    // name; the camera file stays in DCIM/Camera.
                    String newFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
                    UCrop uCrop = UCrop.of(targetUri,
                            Uri.fromFile(new File(AppConstants.IMAGE_DIR, newFileName)));
                    // The 1.6:1 ratio matches the crop_rate given to the gallery picker, so camera
                    // and gallery banners have the same shape.
                    uCrop.withAspectRatio(1.6f, 1f);

                    UCrop.Options options = new UCrop.Options();
                    options.setHideBottomControls(true);

                    uCrop.withOptions(options);
                    // The crop screen reports back through onActivityResult, where UCrop.getOutput
                    // reads the result.
                    uCrop.start(this);
                    break;
                case 69:
                    // Only a non-null output URI is added; its file path becomes a pending photo
                    // in voucherAdapter.
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        PhotoInfo selectPhoto = new PhotoInfo();
                        selectPhoto.setPhotoPath(resultUri.getPath());
                        voucherAdapter.add(selectPhoto);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上传已选择的图片
     */
    private void uploadBanners() {
        int count = voucherAdapter.getCount();
        // With no pending photo the method returns after the message, before any loading dialog is
        // shown.
        if (count == 0) {
            showMessage("请先选择图片");
            return;
        }

        showLoading("提交中...");
        String[] imageArray = new String[count];

        // Copies each pending photo's path in adapter order; for example, two picks give a
        // two-element array.
        for (int i = 0; i < imageArray.length; i++) {
            imageArray[i] = voucherAdapter.getItem(i).getPhotoPath();
        }

        // ARGB_8888 stores each pixel in four bytes including alpha; the path array and this
        // config go into the call chain below, which ends with a BannerCompressCallback that
        // receives this activity.
        d.l.a.c_2.b_2 config = new d.l.a.c_2.b_2();
        config.a = Bitmap.Config.ARGB_8888;

        d.l.a.c_2.c()
                .a(imageArray)
                .c()
                .a(config)
                .a(new BannerCompressCallback(this));
    }

    @Override
    public void onUploadSuccess() {
        // Called by UploadResultSubscriber after uploadStoresImage succeeds; it closes the loading
        // dialog that uploadBanners opened.
        dismissLoading();

        showMessage("上传成功");

        // 清空已选择的图片
        voucherAdapter.clear();

        // 刷新当前的banner
        loadBanners();
    }

    @OnClick({R.id.select_store_banner, R.id.upload_store_banner})
    public void onViewClicked(View view) {
        // Only the two ids wired in StoreBannerActivity_ViewBinding arrive here; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.select_store_banner:
                showSelectDialog();
                break;
            case R.id.upload_store_banner:
                uploadBanners();
                break;
            default:
                break;
        }
    }
}
