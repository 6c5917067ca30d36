/*
 * Form screen that creates or edits a bargain promotion for a product or a service, then posts it
 * as JSON through the presenter. An intent extra "bargain_detail_info" switches initData to edit
 * mode and prefills the form. Without that extra the form starts empty in product mode. Every
 * bound click reaches onViewClicked, which toggles the mode, opens a date pick, launches a chooser
 * or calls submit. Chooser results set productId or serviceId in onActivityResult. submit
 * validates the fields and sends them, and onSubmitSuccess returns RESULT_OK and finishes.
 */
package com.pribero.boqueen.ui.event.bargain.apply;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.BargainDetailInfo;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.gathering.product.ProductSelectActivity;
import com.pribero.boqueen.ui.gathering.service.ServiceSelectActivity;
import com.pribero.boqueen.util.NetUtils;

import java.io.Serializable;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyBargainActivity extends IBaseActivity<ApplyBargainContract.Presenter>
        implements ApplyBargainContract.View {

    /**
     * Request code used by launch, so the caller can match it in its own onActivityResult; this
     * screen reports RESULT_OK there after a successful submit.
     */
    public static final int REQUEST_CODE = 0x2C;

    @BindView(R.id.service_select_icon)
    ImageView serviceSelectIcon;
    @BindView(R.id.product_select_icon)
    ImageView productSelectIcon;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_container)
    FrameLayout productContainer;
    @BindView(R.id.service_name)
    TextView serviceName;
    @BindView(R.id.service_container)
    FrameLayout serviceContainer;
    @BindView(R.id.bargain_range_input)
    EditText bargainRangeInput;
    @BindView(R.id.bargain_title_input)
    EditText bargainTitleInput;
    @BindView(R.id.bargain_price_input)
    EditText bargainPriceInput;
    @BindView(R.id.bargain_number_input)
    EditText bargainNumberInput;
    /**
     * The start and end labels show the accepted dates. submit sends their text as start_time and
     * end_time, and treats the exact text "请选择" as no date picked yet.
     */
    @BindView(R.id.start_time)
    TextView BargainStartTime;
    @BindView(R.id.end_time)
    TextView BargainEndTime;
    @BindView(R.id.bargain_duration_input)
    EditText bargainDurationInput;

    /**
     * Set only in edit mode from the launching intent. submit reads its id as cut_id, and only
     * does so when isEditing is true.
     */
    private BargainDetailInfo bargainDetail;
    private c.a.a.f.m datePicker;
    /**
     * true selects the product branch everywhere: which container is visible, which id submit
     * requires, promotion_type "1" versus "2", and which id goes into goods_id.
     */
    private boolean isProductMode = true;
    /**
     * productId and serviceId both survive mode switches; only the one matching isProductMode is
     * validated and sent.
     */
    private String productId;
    private String serviceId;
    /**
     * Package-private so DateSetListener can write them. They hold the last accepted
     * year-month-day text and are compared to keep the start on or before the end.
     */
    String startDate;
    String endDate;
    /**
     * Set by initData when an existing bargain is passed in; it makes submit add cut_id to the
     * request.
     */
    private boolean isEditing;

    /**
     * Replaces a null argument with a new ApplyBargainPresenter bound to this view; a non-null
     * argument is not stored here.
     */
    @Override
    public void attachPresenter(ApplyBargainContract.Presenter presenter) {
        if (presenter == null) {
            super.presenter = new ApplyBargainPresenter(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_bargain;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Typed input in the range field is limited to the digits 0 to 9, with no sign or decimal
        // point.
        bargainRangeInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        Serializable data = intent.getSerializableExtra("bargain_detail_info");
        if (data != null) {
            isEditing = true;
            bargainDetail = (BargainDetailInfo) data;
            // promotion_type "1" means product. Any other value, including null, is shown as a
            // service, which is the same mapping submit writes back.
            if (TextUtils.equals(bargainDetail.getPromotion_type(), "1")) {
                isProductMode = true;
                productSelectIcon.setImageResource(R.drawable.red_select_icon);
                serviceSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                productContainer.setVisibility(View.VISIBLE);
                serviceContainer.setVisibility(View.GONE);
                // The detail's goods_id holds a product id or a service id, depending on
                // promotion_type.
                productId = bargainDetail.getGoods_id();
                productName.setText(bargainDetail.getGoods_service_name());
            } else {
                isProductMode = false;
                productSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                serviceSelectIcon.setImageResource(R.drawable.red_select_icon);
                productContainer.setVisibility(View.GONE);
                serviceContainer.setVisibility(View.VISIBLE);
                serviceId = bargainDetail.getGoods_id();
                serviceName.setText(bargainDetail.getGoods_service_name());
            }
            bargainRangeInput.setText(String.valueOf(bargainDetail.getPromotion_rate()));
            bargainTitleInput.setText(bargainDetail.getTitle());
            bargainPriceInput.setText(bargainDetail.getPromotion_price());
            bargainNumberInput.setText(bargainDetail.getPromotion_number());
            bargainDurationInput.setText(bargainDetail.getCut_time());
        }
    }

    /**
     * Single handler for nine views. The icon and the label of each mode share a case, and a
     * switch repaints only when the mode actually changes, leaving both ids and names as they
     * were.
     */
    @OnClick({R.id.product_select, R.id.product_select_icon, R.id.service_select, R.id.service_select_icon,
            R.id.select_start_time, R.id.select_end_time, R.id.apply_bargain, R.id.product_container,
            R.id.service_container})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.product_select:
            case R.id.product_select_icon:
                if (!isProductMode) {
                    isProductMode = true;
                    productSelectIcon.setImageResource(R.drawable.red_select_icon);
                    serviceSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                    productContainer.setVisibility(View.VISIBLE);
                    serviceContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.service_select:
            case R.id.service_select_icon:
                if (isProductMode) {
                    isProductMode = false;
                    productSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                    serviceSelectIcon.setImageResource(R.drawable.red_select_icon);
                    productContainer.setVisibility(View.GONE);
                    serviceContainer.setVisibility(View.VISIBLE);
                }
                break;
            // pickType 0 and 1 tell DateSetListener whether to update startDate or endDate.
            case R.id.select_start_time:
                pickDate(0, BargainStartTime);
                break;
            case R.id.select_end_time:
                pickDate(1, BargainEndTime);
                break;
            case R.id.apply_bargain:
                submit();
                break;
            case R.id.product_container:
                // Request code 0x05 with is_select_product set; the chosen item comes back in
                // onActivityResult under "select_product".
                intent = new Intent(this, ProductSelectActivity.class);
                intent.putExtra("is_select_product", true);
                startActivityForResult(intent, 0x05);
                break;
            case R.id.service_container:
                // Request code 0x06 mirrors the product chooser; the chosen item comes back under
                // "select_service".
                intent = new Intent(this, ServiceSelectActivity.class);
                intent.putExtra("is_select_service", true);
                startActivityForResult(intent, 0x06);
                break;
            default:
                break;
        }
    }

    /**
     * Installs a fresh DateSetListener before every pick, so the result goes to the given TextView
     * and to startDate (pickType 0) or endDate (pickType 1).
     */
    private void pickDate(int pickType, TextView textView) {
        // the picker is created once and reused for both dates
        if (datePicker == null) {
            datePicker = new c.a.a.f.m(this);
            datePicker.h(false);
            datePicker.k(false);
            datePicker.t(30);
            datePicker.d(1990, 1, 1);
            datePicker.c(2120, 1, 1);
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so one is added before the current year, month and day
            // are passed to e.
            datePicker.e(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE));
            datePicker.j(true);
        }
        datePicker.setOnDatePickListener(new DateSetListener(this, pickType, textView));
        datePicker.m();
    }

    /**
     * Results other than RESULT_OK, such as a cancelled chooser, leave the current selection
     * unchanged. Codes 0x05 and 0x06 match the chooser launches in onViewClicked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x05://选择产品
                    // An intent without extras is ignored before the selected item is cast.
                    if (data.getExtras() == null) {
                        return;
                    }
                    ProductInfo.ProductDetail selectProduct = (ProductInfo.ProductDetail) data.getSerializableExtra("select_product");
                    productName.setText(selectProduct.getGoods_name());
                    productId = selectProduct.getId();
                    break;
                case 0x06://选择服务
                    if (data.getExtras() == null) {
                        return;
                    }
                    ServiceProject.ServiceInfo serviceInfo = (ServiceProject.ServiceInfo) data.getSerializableExtra("select_service");
                    serviceName.setText(serviceInfo.getItem_name());
                    serviceId = serviceInfo.getId();
                    break;
                default:
                    break;
            }
        }
    }

    /*
     * 提交
     * */
    private void submit() {
        // The checks run in order and stop at the first failure, which is reported with
        // showMessage; nothing is sent until all of them pass.
        String range = bargainRangeInput.getText().toString().trim();
        String title = bargainTitleInput.getText().toString().trim();
        String price = bargainPriceInput.getText().toString().trim();
        String number = bargainNumberInput.getText().toString().trim();
        String duration = bargainDurationInput.getText().toString().trim();
        String startTime = BargainStartTime.getText().toString().trim();
        String endTime = BargainEndTime.getText().toString().trim();
        // Only the id for the current mode is required.
        if (isProductMode) {
            if (TextUtils.isEmpty(productId)) {
                showMessage("请选择商品");
                return;
            }
        } else if (TextUtils.isEmpty(serviceId)) {
            showMessage("请选择服务");
            return;
        }
        if (TextUtils.isEmpty(range)) {
            showMessage("请输入砍价幅度");
            return;
        }
        // A typed value such as "25" parses to 25.0. Anything above 100 is refused, while 100
        // itself passes.
        double rangeNumber = Double.valueOf(range);
        if (rangeNumber > 100) {
            showMessage("砍价幅度不能高于100");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            showMessage("请输入活动标题");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            showMessage("请输入活动价格");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            showMessage("请输入活动价格");
            return;
        }
        // The time labels are compared with the text "请选择" rather than checked for emptiness.
        if (TextUtils.equals(startTime, "请选择")) {
            showMessage("请选择开始时间");
            return;
        }
        if (TextUtils.equals(endTime, "请选择")) {
            showMessage("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(duration)) {
            showMessage("请输入砍价时长");
            return;
        }

        // The loading indicator shown here is dismissed in onSubmitSuccess.
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("store_id", getCachedUserId());
            // cut_id, the id of the bargain being edited, is included only in edit mode; a new
            // bargain is sent without it.
            if (isEditing) {
                jsonObject.put("cut_id", bargainDetail.getId());
            }
            jsonObject.put("title", title);
            jsonObject.put("start_time", startTime);
            jsonObject.put("end_time", endTime);
            jsonObject.put("promotion_price", price);
            jsonObject.put("promotion_number", number);
            // promotion_type mirrors initData's mapping, "1" for product and "2" for service, and
            // goods_id takes the matching id.
            jsonObject.put("promotion_type", isProductMode ? "1" : "2");
            jsonObject.put("goods_id", isProductMode ? productId : serviceId);
            // The percentage is sent as a fraction. A range of "25" gives 25.0 / 100 and the
            // string "0.25", and "100" gives "1.0".
            jsonObject.put("promotion_rate", String.valueOf(rangeNumber / 100));
            jsonObject.put("cut_time", duration);

            // NetUtils.toRequestBody turns the JSON into the RequestBody that submitBargain
            // expects.
            presenter.submitBargain(NetUtils.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts this screen in create mode, since no bargain_detail_info extra is added, and uses
     * REQUEST_CODE for the caller's result.
     */
    public static void launch(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ApplyBargainActivity.class), REQUEST_CODE);
    }

    /**
     * Called from ApplyBargainSubscriber on the main thread after the request succeeds. RESULT_OK
     * tells the launching screen that a bargain was submitted.
     */
    @Override
    public void onSubmitSuccess() {
        dismissLoading();
        showMessage("提交成功");
        setResult(RESULT_OK);
        finish();
    }
}
