/*
 * Screen that confirms a member recharge: it shows the amount from the launching intent, lets the
 * user attach at most one voucher photo from the camera or a picker, and submits the charge. On
 * submit, a photo in photoAdapter first goes through the chain ending in VoucherUploadCallback,
 * which Base64-encodes it and calls submitCharge; with no photo, submitCharge runs directly with
 * an empty voucher. submitCharge builds a JSON body from intent extras and cached tokens for the
 * presenter, whose ChargeSubscriber calls onChargeSuccess. Photos come back through
 * onActivityResult under REQUEST_SELECT_PHOTO or REQUEST_TAKE_PHOTO.
 */
package com.pribero.boqueen.ui.member.charge.sure;

import android.Manifest;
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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lz.selectphoto.bean.PhotoBean;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.member.charge.sure.ChargeSureContract.ChargeSurePresenter;
import com.pribero.boqueen.ui.member.charge.sure.ChargeSureContract.ChargeSureView;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.BottomPhotoDialog;
import com.pribero.boqueen.view.dialog.BottomPhotoDialog.PhotoSelectListener;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交充值，充值成功则直接返回上级
 */
public class ChargeSureActivity extends IBaseActivity<ChargeSurePresenter> implements ChargeSureView,
        PhotoSelectListener {

    /**
     * These codes separate the two onActivityResult branches; changing this one also requires
     * changing the literal passed in PickPhotoPermissionConsumer.
     */
    private static final int REQUEST_SELECT_PHOTO = 1;
    private static final int REQUEST_TAKE_PHOTO = 2;

    @BindView(R.id.charge_money)
    TextView chargeMoney;
    @BindView(R.id.charge_remark)
    EditText chargeRemark;
    @BindView(R.id.voucher_photo_recycler)
    RecyclerView voucherPhotoRecycler;

    private RxPermissions permissions;

    /**
     * Package-private so PickPhotoPermissionConsumer can dismiss it; created lazily in
     * showChoiceDialog and then reused.
     */
    BottomPhotoDialog choiceDialog;
    /**
     * File name the camera writes to. It is kept in instance state so onActivityResult can still
     * find the file if the activity is recreated while the camera app is open; null means no
     * capture is pending.
     */
    private String photoFileName;
    private VoucherPhotoAdapter photoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_sure;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must exist before onCamera or onLocal run; both are reached only through the dialog,
        // after initViews.
        permissions = new RxPermissions(this);
        voucherPhotoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false));
        photoAdapter = new VoucherPhotoAdapter(this);
        voucherPhotoRecycler.setAdapter(photoAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // For example, a charge_money extra of "100" shows as ￥100; the same extra is sent as
        // change_balance in submitCharge.
        chargeMoney.setText(String.format("￥%s", getIntent().getStringExtra("charge_money")));
    }

    @OnClick({R.id.upload_voucher_photo, R.id.sure_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_voucher_photo:
                showChoiceDialog();
                break;

            case R.id.sure_charge:
                submit();
                break;
        }
    }

    private void submit() {
        // The trimmed remark is captured now and handed to the callback, so the photo path sends
        // the same text as the direct path.
        String remark = chargeRemark.getText().toString().trim();
        showLoading("充值中...");
        // 判断是否有凭证图片
        if (photoAdapter.getCount() != 0) {
            d.l.a.c_2.b_2 options = new d.l.a.c_2.b_2();
            options.a = Bitmap.Config.ARGB_8888;
            // Only the first item is used; showChoiceDialog keeps the adapter at one photo at
            // most. The callback holds the remark so it can call submitCharge itself.
            d.l.a.c_2.c().a(photoAdapter.getItem(0).getPhotoPath())
                    .a()
                    .a(options)
                    .a(new VoucherUploadCallback(this, remark));
        } else {
            // An empty voucher makes submitCharge leave payment_voucher out of the body.
            submitCharge("", remark);
        }
    }

    /**
     * 提交充值
     *
     * @param voucher 凭证图片
     * @param remark  备注
     */
    void submitCharge(String voucher, String remark) {
        JSONObject object = new JSONObject();
        try {
            // A missing extra yields null, and JSONObject.put with a null value removes the key
            // instead of failing.
            object.put("mobile", getIntent().getStringExtra("member_phone"));
            object.put("verify_code", getIntent().getStringExtra("member_code"));
            object.put("change_balance", getIntent().getStringExtra("charge_money"));
            object.put("clerk_token", getIntent().getStringExtra("operator_token"));
            object.put("store_token", getCachedUserToken());
            object.put("login_token", getCachedLoginToken());
            if (!TextUtils.isEmpty(voucher)) {
                object.put("payment_voucher", voucher);
            }
            object.put("store_remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitChargeRequest(NetUtils.toRequestBody(object));
    }

    @Override
    public void attachPresenter(ChargeSurePresenter presenter) {
        // Only the null case assigns; a non-null argument leaves super.presenter unchanged.
        if (presenter == null) {
            super.presenter = new ChargeSurePresenterImpl(this);
        }
    }

    @Override
    public void onChargeSuccess() {
        // setResult must come before finish so the calling screen receives RESULT_OK.
        dismissLoading();
        showMessage("充值成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 显示图片选择弹窗
     */
    private void showChoiceDialog() {
        // 只提供了上传一张图片的功能
        if (photoAdapter.getCount() >= 1) {
            // Returning here keeps submit's getItem(0) the only voucher.
            showMessage("最多只可选择1张图片");
            return;
        }
        if (choiceDialog == null) {
            choiceDialog = new BottomPhotoDialog(this);
            choiceDialog.setOnPhotoSelectListener(this);
        }
        choiceDialog.show();
    }

    @Override
    public void onCamera() {
        // The three permissions are passed together. The single Boolean emitted goes to
        // CameraPermissionConsumer, which calls openCamera on true.
        permissions.d(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new CameraPermissionConsumer(this));
    }

    /**
     * 打开相机拍照
     */
    void openCamera() {
        photoFileName = null;
        // 相机图片保存地址
        String photoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
        File photoDir = new File(photoPath);
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }
        // The name has the form IMG_yyyyMMdd_HHmmss.jpg, built from the current time.
        photoFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date()) + ".jpg";
        File photoFile = new File(photoDir, photoFileName);
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, "com.pribero.boqueen.provider", photoFile));
        } else {
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        // The camera's result intent is not read; photoFileName alone locates the file in
        // onActivityResult.
        startActivityForResult(takePhotoIntent, REQUEST_TAKE_PHOTO);
    }

    @Override
    public void onLocal() {
        // Only the storage permissions are passed here; PickPhotoPermissionConsumer opens the
        // picker on true.
        permissions.d(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PickPhotoPermissionConsumer(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo_file_name", photoFileName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoFileName = savedInstanceState.getString("photo_file_name");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results add nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_PHOTO:
                    // The picked path is read from the already_crop_path extra; a result with no
                    // extras is ignored.
                    if (data.getExtras() == null) {
                        return;
                    }
                    String path = data.getExtras().getString("already_crop_path");
                    PhotoBean photo = new PhotoBean();
                    photo.setPhotoPath(path);
                    photoAdapter.add(photo);
                    break;

                case REQUEST_TAKE_PHOTO:
                    if (photoFileName == null) {
                        return;
                    }
                    // 相机图片保存地址
                    String photoPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                            "/DCIM/Camera/";
                    // The directory is rebuilt the same way as in openCamera and must stay in step
                    // with it.
                    Uri photoUri = Uri.fromFile(new File(photoPath + photoFileName));
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photoUri);
                    // Asks the media scanner to index the new file.
                    sendBroadcast(intent);
                    PhotoBean photoTaken = new PhotoBean();
                    // getPath of a file Uri is the absolute path, which the adapter and submit
                    // then use.
                    photoTaken.setPhotoPath(photoUri.getPath());
                    photoAdapter.add(photoTaken);
                    break;
            }
        }
    }

}
