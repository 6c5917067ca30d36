/*
 * Offline payment form: the user enters an amount, remark and phone, picks a clerk, products or
 * services and optionally one voucher photo, then submits one JSON order through the presenter.
 * Arguments from a settlement screen can prefill amount, clerk and items. Picker, camera and
 * permission results return through onActivityResult and the small listener classes of this
 * package, which call the package-private methods here. Products and services are mutually
 * exclusive.
 */
package com.pribero.boqueen.ui.gathering.payment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.OperatorInfo;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.improve.IBaseFragment;
import com.pribero.boqueen.ui.billing.settle.SettleProductAdapter;
import com.pribero.boqueen.ui.billing.settle.SettleServiceAdapter;
import com.pribero.boqueen.ui.gathering.GatheringSuccessActivity;
import com.pribero.boqueen.ui.gathering.product.ProductSelectActivity;
import com.pribero.boqueen.ui.gathering.service.ServiceSelectActivity;
import com.pribero.boqueen.ui.member.charge.sure.VoucherPhotoAdapter;
import com.pribero.boqueen.ui.member.create.CreateMemberActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.BottomPhotoDialog;
import com.pribero.boqueen.view.dialog.BottomSelectDialog;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 线下支付
 * </pre>
 */

public class OfflinePaymentFragment extends IBaseFragment<OfflinePaymentContract.OfflinePaymentPresenterContract>
        implements OfflinePaymentContract.OfflinePaymentView,
        BottomPhotoDialog.PhotoSelectListener, BottomSelectDialog.OnNormalSelectListener {

    /**
     * Set by OfflinePaymentFragment_ViewBinding and nulled on unbind, so they are only usable
     * while the view exists.
     */
    @BindView(R.id.gathering_money)
    EditText gatheringMoney;
    @BindView(R.id.offline_remark)
    EditText offlineRemark;
    @BindView(R.id.voucher_photo_recycler)
    RecyclerView voucherPhotoRecycler;
    @BindView(R.id.upload_voucher_photo)
    ImageView uploadVoucherPhoto;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.product_recycler)
    RecyclerView productRecycler;
    @BindView(R.id.service_recycler)
    RecyclerView serviceRecycler;
    @BindView(R.id.product_select)
    TextView productSelect;
    @BindView(R.id.service_select)
    TextView serviceSelect;
    @BindView(R.id.operator_info)
    TextView operatorInfo;
    @BindView(R.id.operator_select)
    FrameLayout operatorSelect;

    /**
     * Picker and camera request codes; the product and service pickers use 5 and 6 directly, and
     * StoragePermissionConsumer passes 1, which equals REQUEST_SELECT_PHOTO.
     */
    private static final int REQUEST_SELECT_PHOTO = 0x001;
    private static final int REQUEST_CAPTURE_PHOTO = 0x002;

    private com.tbruyelle.rxpermissions2.RxPermissions permissionRequester;
    private BottomSelectDialog operatorDialog;
    private VoucherPhotoAdapter voucherAdapter;
    /**
     * Shared by the clear-selection and add-clerk prompts; each prompt sets its own title and
     * confirm listener before use.
     */
    private SureCancelDialog confirmDialog;
    /**
     * Package-private so StoragePermissionConsumer can dismiss it.
     */
    BottomPhotoDialog photoSourceDialog;
    private SettleProductAdapter productAdapter;
    private SettleServiceAdapter serviceAdapter;

    // 订单信息
    private double allPrice = 0;
    /**
     * Filled by setArguments; operatorToken is replaced when a clerk is picked in onSelected.
     */
    private String operatorName;
    private String operatorToken;
    private String customerSourceId;
    private List<ProductInfo.ProductDetail> selectedProducts;
    private List<ServiceProject.ServiceInfo> selectedServices;

    /**
     * File name the camera was told to write; saved across recreation so the capture result can
     * rebuild its path.
     */
    private String photoFileName;
    /**
     * Same order in both lists, so a dialog position indexes both; operators stays null until a
     * non-empty list arrives.
     */
    private List<OperatorInfo> operators;
    private List<String> operatorNames;

    public static OfflinePaymentFragment newEmptyInstance() {
        return new OfflinePaymentFragment();
    }

    public static OfflinePaymentFragment newInstance(Bundle bundle) {
        OfflinePaymentFragment paymentFragment = new OfflinePaymentFragment();
        paymentFragment.setArguments(bundle);
        return paymentFragment;
    }

    @Override
    public void attachPresenter(OfflinePaymentContract.OfflinePaymentPresenterContract presenter) {
        if (presenter == null) {
            this.presenter = new OfflinePaymentPresenter(this);
        }
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        permissionRequester = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());

        voucherPhotoRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        voucherAdapter = new VoucherPhotoAdapter(getActivity());
        voucherPhotoRecycler.setAdapter(voucherAdapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.line_theme)));

        productRecycler.setNestedScrollingEnabled(false);
        productRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        productAdapter = new SettleProductAdapter(getActivity());
        productRecycler.addItemDecoration(itemDecoration);
        productRecycler.setAdapter(productAdapter);

        serviceRecycler.setNestedScrollingEnabled(false);
        serviceRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        serviceAdapter = new SettleServiceAdapter(getActivity());
        serviceRecycler.addItemDecoration(itemDecoration);
        serviceRecycler.setAdapter(serviceAdapter);
    }

    @Override
    protected void initData() {
        // A non-zero allPrice marks a prefilled form: amount and clerk are shown and the clerk
        // cannot be changed; setArguments sets only one item list. With allPrice 0 the pickers are
        // enabled instead.
        if (allPrice != 0) {
            gatheringMoney.setText(String.valueOf(allPrice));
            operatorInfo.setText(operatorName);
            operatorSelect.setEnabled(false);

            if (selectedProducts != null) {
                productAdapter.addAll(selectedProducts);
            } else if (selectedServices != null) {
                serviceAdapter.addAll(selectedServices);
            }
        } else {
            productSelect.setEnabled(true);
            serviceSelect.setEnabled(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera file name so a capture result still finds its file after
        // recreation.
        if (savedInstanceState != null) {
            photoFileName = savedInstanceState.getString("photo_file_name");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo_file_name", photoFileName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Uri uri;
            Intent mediaIntent;
            String previewPath;
            com.lz.selectphoto.bean.PhotoInfo photoInfo;
            switch (requestCode) {
                case REQUEST_SELECT_PHOTO:
                    if (data == null) return;
                    previewPath = data.getExtras()
                            .getString("already_crop_path");
                    photoInfo = new com.lz.selectphoto.bean.PhotoInfo();
                    photoInfo.setPhotoPath(previewPath);
                    voucherAdapter.add(photoInfo);
                    break;
                case REQUEST_CAPTURE_PHOTO:
                    // The camera returns no data when given an output file, so the path is rebuilt
                    // from photoFileName in the same DCIM/Camera folder; a null name means no
                    // capture is pending.
                    if (photoFileName == null) return;
                    String filePath = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/DCIM/Camera/" + photoFileName;
                    uri = Uri.fromFile(new File(filePath));
                    mediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    getActivity().sendBroadcast(mediaIntent);
                    photoInfo = new com.lz.selectphoto.bean.PhotoInfo();
                    photoInfo.setPhotoPath(uri.getPath());
                    voucherAdapter.add(photoInfo);
                    break;
                // Product picker result: both lists are cleared before the products are added,
                // dropping any services as the clear-selection prompt warned.
                case 5:
                    if (data == null) return;
                    selectedProducts = (List<ProductInfo.ProductDetail>)
                            data.getSerializableExtra("select_product");
                    productAdapter.clear();
                    serviceAdapter.clear();
                    productAdapter.addAll(selectedProducts);
                    break;
                // Service picker result, mirroring case 5 and dropping any products.
                case 6:
                    if (data == null) return;
                    selectedServices = (List<ServiceProject.ServiceInfo>)
                            data.getSerializableExtra("select_service");
                    serviceAdapter.clear();
                    productAdapter.clear();
                    serviceAdapter.addAll(selectedServices);
                    break;
            }
        }
    }

    /**
     * Names the file IMG_ plus a yyyyMMdd_HHmmss timestamp plus .jpg under DCIM/Camera on external
     * storage, creating the folder if needed.
     */
    final void openCamera() {
        photoFileName = null;
        String date = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String outputPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/DCIM/Camera/";
        File outputDir = new File(outputPath);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        photoFileName = "IMG_" + date + ".jpg";
        File outputFile = new File(outputPath, photoFileName);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 a file URI in an intent is refused, so a FileProvider content URI is used;
        // its authority must match the app's declared provider.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= 24 ?
                FileProvider.getUriForFile(getActivity(), "com.pribero.boqueen.provider", outputFile) : Uri.fromFile(outputFile));
        startActivityForResult(cameraIntent, REQUEST_CAPTURE_PHOTO);
    }

    /**
     * Checks run in order and only the first failure is shown: amount, clerk, phone, then at least
     * one item. The loading dialog opened below is closed by onPaymentSuccess or by handleError on
     * a bad image.
     */
    private void submitPayment() {
        String gatherMoney = gatheringMoney.getText().toString().trim();
        String remark = offlineRemark.getText().toString().trim();
        String mobilePhone = phoneInput.getText().toString().trim();

        if (TextUtils.isEmpty(gatherMoney)) {
            showMessage("请输入收款金额");
        } else if (TextUtils.isEmpty(operatorToken)) {
            showMessage("请选择经办人");
        } else if (TextUtils.isEmpty(mobilePhone)) {
            showMessage("请输入手机号码");
        } else if (productAdapter.getCount() == 0 && serviceAdapter.getCount() == 0) {
            showMessage("请选择相应的商品或服务信息");
        } else {
            showLoading("线下支付中...");
            // Only item 0 is used, since showVoucherPicker allows one photo; ImageEncodeCallback
            // later calls submitOrder with the image. Without a voucher the order is sent now with
            // an empty pay_voucher.
            if (voucherAdapter.getCount() != 0) {
                d.l.a.c_2.b_2 options = new d.l.a.c_2.b_2();
                options.a = Bitmap.Config.ARGB_8888;
                d.l.a.c_2.c().a(voucherAdapter.getItem(0)
                        .getPhotoPath()).a().a(options).a(new ImageEncodeCallback(this, gatherMoney, remark, mobilePhone));
            } else {
                submitOrder("", gatherMoney, remark, mobilePhone);
            }
        }
    }

    /**
     * Builds the request from the form values plus operatorToken and customerSourceId; a null
     * value removes its key, as org.json put does. Only one array is sent: goods_info when any
     * product is listed, otherwise services_info, each entry an id and number, so two products
     * give two entries and no services_info. A JSONException means nothing is sent.
     */
    final void submitOrder(String imgBase64, String gatherMoney, String remark, String mobilePhone) {
        JSONObject paymentReq = new JSONObject();
        JSONArray infoArray = new JSONArray();
        try {
            paymentReq.put("user_token", getCachedUserToken());
            paymentReq.put("phone", mobilePhone);
            paymentReq.put("order_amount", gatherMoney);
            paymentReq.put("order_from", "2");
            paymentReq.put("clerk_token", operatorToken);
            paymentReq.put("cust_from", customerSourceId);
            paymentReq.put("remark",remark);
            paymentReq.put("pay_voucher", imgBase64);

            if (productAdapter.getCount() != 0) {
                for (ProductInfo.ProductDetail product : productAdapter.getAllData()) {
                    JSONObject productInfo = new JSONObject();
                    productInfo.put("id", product.getId());
                    productInfo.put("number", product.getNumber());
                    infoArray.put(productInfo);
                }
                paymentReq.put("goods_info", infoArray);
            } else {
                for (ServiceProject.ServiceInfo service : serviceAdapter.getAllData()) {
                    JSONObject serviceInfo = new JSONObject();
                    serviceInfo.put("id", service.getId());
                    serviceInfo.put("number", service.getNumber());
                    infoArray.put(serviceInfo);
                }
                paymentReq.put("services_info", infoArray);
            }
            presenter.submitPayment(NetUtils.toRequestBody(paymentReq));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 5 must match the onActivityResult case that reads select_product; openServiceSelect
     * likewise uses 6 for select_service.
     */
    final void openProductSelect() {
        Intent selectProduct = new Intent(getActivity(), ProductSelectActivity.class);
        startActivityForResult(selectProduct, 5);
    }

    final void openServiceSelect() {
        Intent selectService = new Intent(getActivity(), ServiceSelectActivity.class);
        startActivityForResult(selectService, 6);
    }

    /**
     * selectFor 0 means products were requested while services exist, 1 the reverse; the listener
     * is replaced on each call so the latest request wins.
     */
    private void showClearSelectionDialog(int selectFor) {
        if (confirmDialog == null) {
            confirmDialog = new SureCancelDialog(getActivity());
        }
        confirmDialog.show();
        String title;
        if (selectFor == 0) {
            title = "您已选择了服务信息，选择商品信息后服务信息将会清除，是否确认？";
        } else {
            title = "您已选择了商品信息，选择服务信息后商品信息将会清除，是否确认？";
        }
        confirmDialog.setContentTitle(title);
        confirmDialog.setOnSureListener(new ClearSelectionListener(this, selectFor));
    }

    /**
     * Created once with this fragment as listener, so onSelected receives the chosen position.
     */
    private void showOperatorDialog() {
        if (operatorDialog == null) {
            operatorDialog = new BottomSelectDialog(getActivity());
            operatorDialog.setOnNormalSelectListener(this);
        }
        operatorDialog.show();
    }

    /**
     * The one-photo limit is enforced here; the source dialog then reports the choice through
     * onCamera or onLocal.
     */
    private void showVoucherPicker() {
        if (voucherAdapter.getCount() >= 1) {
            showMessage("最多只可选择1张图片");
        } else {
            if (photoSourceDialog == null) {
                photoSourceDialog = new BottomPhotoDialog(getActivity());
                photoSourceDialog.setOnPhotoSelectListener(this);
            }
            photoSourceDialog.show();
        }
    }

    /**
     * Confirming opens AddClerkActivity through AddClerkListener.
     */
    private void showAddClerkDialog() {
        if (confirmDialog == null) {
            confirmDialog = new SureCancelDialog(getActivity());
        }
        confirmDialog.show();
        confirmDialog.setContentTitle("是否去添加您的经办人？");
        confirmDialog.setOnSureListener(new AddClerkListener(this));
    }

    @OnClick({R.id.upload_voucher_photo, R.id.sure_handle, R.id.product_select,
            R.id.service_select, R.id.operator_select, R.id.create_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_voucher_photo:
                showVoucherPicker();
                break;
            case R.id.sure_handle:
                submitPayment();
                break;
            case R.id.product_select:
                // Choosing products while services exist needs confirmation, because the product
                // result clears the service list; otherwise the picker opens at once. The service
                // case mirrors this.
                if (serviceAdapter.getCount() != 0) {
                    showClearSelectionDialog(0);
                } else {
                    openProductSelect();
                }
                break;
            case R.id.service_select:
                if (productAdapter.getCount() != 0) {
                    showClearSelectionDialog(1);
                } else {
                    openServiceSelect();
                }
                break;
            case R.id.operator_select:
                // The clerk list is fetched once, with the cached user token sent as store_token,
                // and arrives in showClerkList. Later taps reuse the cache, and operatorDialog
                // exists then because showClerkList created it.
                if (operators == null) {
                    JSONObject reqToken = new JSONObject();
                    try {
                        reqToken.put("store_token", getCachedUserToken());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.loadClerkList(NetUtils.toRequestBody(reqToken));
                } else {
                    operatorDialog.show();
                    operatorDialog.setTitle("选择你的经办人");
                    operatorDialog.setItems(operatorNames);
                }
                break;
            case R.id.create_member:
                startActivity(new Intent(getActivity(), CreateMemberActivity.class));
                break;
        }
    }

    /**
     * Capture also needs storage permissions because the photo is written to and read from
     * external storage.
     */
    @Override
    public void onCamera() {
        permissionRequester.d(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new CameraPermissionConsumer(this));
    }

    @Override
    public void onLocal() {
        permissionRequester.d(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new StoragePermissionConsumer(this));
    }

    /**
     * Runs from newInstance before the view exists, so initData can use these fields. A missing
     * all_price reads as 0, giving an empty form; is_product_settle picks which list is read.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        allPrice = args.getDouble("all_price");
        operatorName = args.getString("operator_name");
        operatorToken = args.getString("operator_token");
        customerSourceId = args.getString("customer_source_id");
        if (args.getBoolean("is_product_settle")) {
            selectedProducts = (List<ProductInfo.ProductDetail>) args.getSerializable("select_product");
        } else {
            selectedServices = (List<ServiceProject.ServiceInfo>) args.getSerializable("select_service");
        }
    }

    /**
     * position indexes operators, built in showClerkList in the same order as the displayed names.
     */
    @Override
    public void onSelected(int position, String productName) {
        operatorInfo.setText(productName);
        operatorToken = operators.get(position)
                .getClerk_token();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offine_payment;
    }

    /**
     * For a null or empty list operators stays null, so the next tap fetches again; otherwise the
     * list is cached and its clerk names fill the dialog.
     */
    @Override
    public void showClerkList(List<OperatorInfo> operatorInfos) {
        if (operatorInfos == null) {
            showMessage("发生了未知错误，请重试！");
        } else if (operatorInfos.size() == 0) {
            showAddClerkDialog();
        } else {
            showOperatorDialog();
            operatorDialog.setTitle("选择你的经办人");
            operators = operatorInfos;
            operatorNames = new ArrayList<>();
            for (OperatorInfo operator : operatorInfos) {
                operatorNames.add(operator.getClerk_name());
            }
            operatorDialog.setItems(operatorNames);
        }
    }

    /**
     * Closes the loading dialog from submitPayment before the success screen opens.
     */
    @Override
    public void onPaymentSuccess() {
        dismissLoading();
        startActivity(new Intent(getActivity(), GatheringSuccessActivity.class));
    }
}
