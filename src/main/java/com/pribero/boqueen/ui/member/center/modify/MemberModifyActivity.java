/*
 * Edits a member's profile. The fields are filled from the MemberInfo passed in the intent, and
 * the save button sends the edited values through the presenter. Dates and the address are kept in
 * fields set by the pickers and AddressPickCallback, not read back from their labels. An avatar
 * comes either from the photo picker or from the camera followed by a square UCrop crop, and its
 * path is kept in avatarPath. On save, AvatarEncodeCallback turns that file into Base64 before
 * saveMemberInfo builds the JSON body. onModifySuccess closes the screen with RESULT_OK.
 */
package com.pribero.boqueen.ui.member.center.modify;

import android.Manifest;
import android.annotation.SuppressLint;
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lz.selectphoto.activity.PhotoSelectActivity;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MemberInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.AddressDialog;
import com.pribero.boqueen.view.dialog.BottomPhotoDialog;
import com.yalantis.ucrop.UCrop;

import d.l.a.c_2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the BottomPhotoDialog listener, so that dialog calls onCamera and onLocal here.
 */
@SuppressLint("SetTextI18n")
public class MemberModifyActivity extends IBaseActivity<MemberModifyContract.ModifyPresenter> implements MemberModifyContract.ModifyView, BottomPhotoDialog.PhotoSelectListener {
    @BindView(R.id.address_info)
    TextView addressInfo;
    @BindView(R.id.age_input)
    EditText ageInput;
    @BindView(R.id.birthday_select)
    TextView birthdaySelect;
    @BindView(R.id.detail_address_input)
    EditText detailAddressInput;
    @BindView(R.id.member_header)
    CircleImageView memberHeader;
    @BindView(R.id.name_input)
    EditText nameInput;
    @BindView(R.id.other_memorial_day)
    EditText otherMemorialDay;
    @BindView(R.id.other_select)
    TextView otherSelect;
    @BindView(R.id.wedding_select)
    TextView weddingSelect;

    /**
     * These request codes share one switch in onActivityResult with UCrop.REQUEST_CROP.
     */
    private static final int REQUEST_PICK_PHOTO = 1;
    private static final int REQUEST_CAMERA = 2;

    /**
     * Local file of the chosen avatar. When it is null or empty, submitInfo sends no avatar.
     */
    private String avatarPath;

    private MemberInfo memberInfo;

    /**
     * These values are seeded from memberInfo, then replaced by the date pickers and the address
     * callback. saveMemberInfo leaves each one out of the request when it is empty.
     */
    private String birthday;
    private String weddingDate;
    private String otherDay;
    private String province;
    private String city;
    private String areas;


    /**
     * Name of the file the camera writes to. It is saved with the instance state so that a
     * recreated activity can still find the photo.
     */
    private String cameraImageName;
    private BottomPhotoDialog dialog;
    private com.tbruyelle.rxpermissions2.RxPermissions permissionHelper;
    /**
     * These fields are package-private so that DateWheelListener and AddressPickCallback can reach
     * them.
     */
    c.a.a.f.m datePicker;
    boolean addressChanged;
    AddressDialog addressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_modify;
    }

    @Override
    protected void initData() {
        super.initData();

        // Remove a crop result left from before.
        File tmpFile = new File(getCacheDir(), "BoqueenCrop.jpeg");
        // UCrop writes to this same file name every time, see onActivityResult.
        if (tmpFile.exists()) {
            tmpFile.delete();
        }

        // saveMemberInfo reads user_token from memberInfo, so without member_info the screen shows
        // a message and finishes.
        memberInfo = (MemberInfo) getIntent().getSerializableExtra("member_info");
        if (memberInfo != null) {
            nameInput.setText(memberInfo.getUser_name());
            ageInput.setText(memberInfo.getAge());
            // An empty province, birthday, wedding date or other date shows a placeholder label
            // instead of a value.
            addressInfo.setText(TextUtils.isEmpty(memberInfo.getProvince()) ? "请选择" :
                    memberInfo.getProvince() + "-" + memberInfo.getCity() + "-" + memberInfo.getAreas());
            detailAddressInput.setText(memberInfo.getAddress());
            birthdaySelect.setText(TextUtils.isEmpty(memberInfo.getBirthday()) ? "请选择" : memberInfo.getBirthday());
            weddingSelect.setText(TextUtils.isEmpty(memberInfo.getWedday()) ? "请选择" : memberInfo.getWedday());
            otherMemorialDay.setText(memberInfo.getOtherdayname());
            otherSelect.setText(TextUtils.isEmpty(memberInfo.getOtherday()) ? "请选择" : memberInfo.getOtherday());
            getRequestManager().load(memberInfo.getAvatar()).apply(new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).placeholder(R.mipmap.small_user_header)).into(memberHeader);
            // Seeding the stored values means a field the user leaves alone is sent back
            // unchanged.
            setProvince(memberInfo.getProvince());
            setCity(memberInfo.getCity());
            setAreas(memberInfo.getAreas());
            setBirthday(memberInfo.getBirthday());
            setWeddingDate(memberInfo.getWedday());
            setOtherDay(memberInfo.getOtherday());
        } else {
            showMessage("发生异常，请稍后重试");
            finish();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        permissionHelper = new com.tbruyelle.rxpermissions2.RxPermissions(this);
    }

    @Override
    public void attachPresenter(MemberModifyContract.ModifyPresenter presenter) {
        // Only a null argument creates the ModifyPresenterImpl bound to this view.
        if (presenter == null) {
            super.presenter = new ModifyPresenterImpl(this);
        }
    }

    @Override
    public void onCamera() {
        // The subscriber gets one boolean: true opens the camera and false shows a message.
        // Storage is included because the photo is written under external storage.
        permissionHelper.d(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                openCamera();
            } else {
                showMessage("未获得权限");
            }
        });
    }

    @Override
    public void onLocal() {
        // The picker needs only the storage permissions. The photo dialog is dismissed only when
        // the answer is true.
        permissionHelper.d(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(this, PhotoSelectActivity.class);
                        intent.putExtra("is_radio", true);
                        startActivityForResult(intent, REQUEST_PICK_PHOTO);
                        dialog.dismiss();
                    } else {
                        showMessage("未获得权限");
                    }
                });
    }

    @Override
    public void onModifySuccess() {
        // Ends the loading shown by submitInfo. RESULT_OK tells the caller that the member
        // changed.
        dismissLoading();
        showMessage("修改成功");

        setResult(RESULT_OK);
        finish();
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setOtherDay(String otherDay) {
        this.otherDay = otherDay;
    }

    public void setWeddingDate(String weddingDate) {
        this.weddingDate = weddingDate;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a camera result reaching a recreated activity would find cameraImageName
        // null and be dropped.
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
        // Results that are not RESULT_OK are ignored for all three requests.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_PHOTO:
                    // A result without extras is ignored. The path is read from the
                    // already_crop_path extra.
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    loadAvatar(data.getStringExtra("already_crop_path"));
                    break;
                case REQUEST_CAMERA:
                    if (cameraImageName == null) {
                        return;
                    }
                    // Rebuilds the same path that openCamera wrote to. The media scan broadcast
                    // adds the new photo to the device's media store.
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
                    Uri contentUri = Uri.fromFile(new File(path + cameraImageName));
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
                    // Crops to a 1:1 square into the fixed cache file with the bottom controls
                    // hidden. The result comes back as UCrop.REQUEST_CROP.
                    UCrop uCrop = UCrop.of(contentUri, Uri.fromFile(new File(getCacheDir(), "BoqueenCrop.jpeg")));
                    uCrop.withAspectRatio(1.0F, 1.0F);
                    UCrop.Options options = new UCrop.Options();
                    options.setHideBottomControls(true);
                    uCrop.withOptions(options);
                    uCrop.start(this);
                    break;
                case UCrop.REQUEST_CROP:
                    // A null output leaves the avatar unchanged.
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri == null) {
                        return;
                    }
                    loadAvatar(resultUri.getPath());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Crop results always reuse one file name, so both Glide caches are skipped. Otherwise a
     * second crop could show the first crop's cached image.
     */
    private void loadAvatar(String path) {
        avatarPath = path;
        getRequestManager().load(path).apply(new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.small_user_header))
                .into(memberHeader);
    }

    private void openCamera() {
        // 保存的照片文件名设置
        cameraImageName = null;
        // 如果需要将相机拍的照片存放到特定目录下，需要指定mCurrentPhotoFile为你指定目录和名称
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
        File folder = new File(path);
        if (!folder.exists()) {  // 判断文件夹是否存在
            folder.mkdirs();
        }

        // The name has the form IMG_yyyyMMdd_HHmmss.jpg, so two shots taken in the same second
        // share one name.
        cameraImageName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File mCurrentPhotoFile = new File(path, cameraImageName);

        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri fileUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(this, "com.pribero.boqueen.provider",
                mCurrentPhotoFile) : Uri.fromFile(mCurrentPhotoFile);
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(photoIntent, REQUEST_CAMERA);
    }

    @OnClick({R.id.modify_header, R.id.modify_address, R.id.modify_birthday, R.id.modify_wedding, R.id.modify_other, R.id.save_member_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_header:
                showAvatarDialog();
                break;
            case R.id.modify_address:
                // The dialog is built once and reused on later taps.
                if (addressDialog == null) {
                    addressDialog = new AddressDialog(this, new AddressPickCallback(this));
                }
                addressDialog.show();
                break;
            case R.id.modify_birthday:
                showDatePicker(birthdaySelect, 0);
                break;
            case R.id.modify_other:
                showDatePicker(otherSelect, 2);
                break;
            case R.id.modify_wedding:
                showDatePicker(weddingSelect, 1);
                break;
            case R.id.save_member_info:
                submitInfo();
                break;
            default:
                break;
        }
    }

    private void submitInfo() {
        // Name and age must be non-empty after trimming. The address and the other day name may be
        // empty, and are then left out of the request.
        String userName = nameInput.getText().toString().trim();
        String age = ageInput.getText().toString().trim();
        String address = detailAddressInput.getText().toString().trim();
        String otherDayName = otherMemorialDay.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showMessage("请输入会员姓名");
            return;
        }
        if (TextUtils.isEmpty(age)) {
            showMessage("请输入会员年龄");
            return;
        }

        // The loading indicator is shown before the avatar step, which may complete later.
        // onModifySuccess dismisses it.
        showLoading("修改中...");

        // With a chosen avatar, the save continues in AvatarEncodeCallback once the c_2 chain for
        // avatarPath with an ARGB_8888 config calls back. The form strings read above travel with
        // the callback.
        if (!TextUtils.isEmpty(avatarPath)) {
            c_2.b_2 config = new c_2.b_2();
            config.a = Bitmap.Config.ARGB_8888;
            c_2.c().a(avatarPath).a().a(config).a(new AvatarEncodeCallback(this, userName, age, address, otherDayName));
        } else {
            // An empty avatar makes saveMemberInfo leave out the avatar key.
            saveMemberInfo("", userName, age, address, otherDayName);
        }
    }

    /**
     * Package-private so that AvatarEncodeCallback can call it. store_id, user_token, user_name
     * and age are always put, and the other keys only when non-empty.
     */
    final void saveMemberInfo(String avatar, String userName, String age, String address, String otherDayName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("store_id", getCachedUserId());
            jsonObject.put("user_token", memberInfo.getUser_token());
            jsonObject.put("user_name", userName);
            jsonObject.put("age", age);
            // City and areas depend on the province: they are sent only when the province is set,
            // even if they are empty themselves.
            if (!TextUtils.isEmpty(province)) {
                jsonObject.put("province", province);
                jsonObject.put("city", city);
                jsonObject.put("areas", areas);
            }
            if (!TextUtils.isEmpty(address)) {
                jsonObject.put("address", address);
            }
            if (!TextUtils.isEmpty(otherDayName)) {
                jsonObject.put("otherdayname", otherDayName);
            }
            if (!TextUtils.isEmpty(birthday)) {
                jsonObject.put("birthday", birthday);
            }
            if (!TextUtils.isEmpty(weddingDate)) {
                jsonObject.put("wedday", weddingDate);
            }
            if (!TextUtils.isEmpty(otherDay)) {
                jsonObject.put("otherday", otherDay);
            }
            if (!TextUtils.isEmpty(avatar)) {
                jsonObject.put("avatar", avatar);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitModify(NetUtils.toRequestBody(jsonObject));
    }

    private void showDatePicker(TextView dateText, int type) {
        // The picker is built and set up once, and later calls reuse it.
        if (datePicker == null) {
            datePicker = new c.a.a.f.m(this);
            datePicker.h(false);
            datePicker.k(false);
            datePicker.t(30);
            datePicker.d(1900, 1, 1);
            datePicker.c(2120, 1, 1);

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so January becomes 1.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            datePicker.e(year, month, day);
            datePicker.j(true);
        }

        // The listener is replaced on every call because the picker is shared; without this, a
        // pick would keep updating the row opened first. For example, type 1 writes the same
        // year-month-day string to the wedding label and to weddingDate.
        datePicker.setOnDatePickListener((c.a.a.f.m.d_2) (year, month, day) -> {
            dateText.setText(year + "-" + month + "-" + day);

            switch (type) {
                case 0:
                    setBirthday(year + "-" + month + "-" + day);
                    break;
                case 1:
                    setWeddingDate(year + "-" + month + "-" + day);
                    break;
                case 2:
                    setOtherDay(year + "-" + month + "-" + day);
                    break;
                default:
                    break;
            }
        });
        // A new DateWheelListener is also set each time the picker is opened.
        datePicker.setOnWheelListener(new DateWheelListener(this));

        datePicker.m();
    }

    private void showAvatarDialog() {
        // Built once and reused. Its photo choices come back to this activity's onCamera and
        // onLocal.
        if (dialog == null) {
            dialog = new BottomPhotoDialog(this);
            dialog.setOnPhotoSelectListener(this);
        }
        dialog.show();
    }
}
