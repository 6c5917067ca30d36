/*
 * Collects a new coupon's amount, minimum-pay condition, quantity, start and end dates, and scope
 * (all items, one product or one service), checks them, and sends them as JSON through
 * CouponAddPresenter. onViewClicked changes the scope flags and opens the date picker or the
 * product and service pickers. onActivityResult stores the chosen product or service id, which
 * submitCoupon then reads. Once the presenter reports success, onAddSuccess dismisses the loading
 * indicator, shows a message and closes the screen.
 */
package com.pribero.boqueen.ui.event.coupon.add;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.gathering.product.ProductSelectActivity;
import com.pribero.boqueen.ui.gathering.service.ServiceSelectActivity;
import com.pribero.boqueen.util.NetUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCouponActivity extends IBaseActivity<CouponAddContract.CouponAddPresenter> implements CouponAddContract.CouponAddView {
    @BindView(R.id.coupon_money_input)
    EditText couponMoneyInput;
    @BindView(R.id.coupon_condition_input)
    EditText couponConditionInput;
    @BindView(R.id.coupon_number_input)
    EditText couponNumberInput;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.all_select_icon)
    ImageView allSelectIcon;
    @BindView(R.id.product_select_icon)
    ImageView productSelectIcon;
    @BindView(R.id.service_select_icon)
    ImageView serviceSelectIcon;
    @BindView(R.id.product_container)
    FrameLayout productContainer;
    @BindView(R.id.service_container)
    FrameLayout serviceContainer;
    @BindView(R.id.service_name)
    TextView serviceName;
    @BindView(R.id.product_name)
    TextView productName;
    /**
     * startDate and endDate hold the last accepted picks as year-month-day strings and are used
     * only for the ordering check, since submitCoupon reads the date labels instead. goodsId and
     * serviceId are filled from the pickers' results.
     */
    private String storeId, startDate, endDate, serviceId, goodsId;
    /**
     * allSelected takes precedence over productSelected; when allSelected is false,
     * productSelected picks product scope (true) or service scope (false). The starting state is
     * therefore product scope.
     */
    private boolean allSelected = false, productSelected = true;
    /**
     * Created on the first showDatePicker call and reused afterward, so later calls only replace
     * its listener.
     */
    private c.a.a.f.m datePicker;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddCouponActivity.class));
    }

    @Override
    public void attachPresenter(CouponAddContract.CouponAddPresenter presenter) {
        // A presenter is created only when the argument is null; it is a CouponAddPresenterImpl
        // bound to this view.
        if (presenter == null) {
            super.presenter = new CouponAddPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The cached user id becomes storeId, which submitCoupon sends as store_id.
        storeId = getCachedUserId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_coupon;
    }

    private void showDatePicker(final int type, final TextView textView) {
        // The picker is configured only once; the current date is read from Calendar, whose months
        // start at zero, hence the +1.
        if (datePicker == null) {
            datePicker = new c.a.a.f.m(this);
            datePicker.h(false);
            datePicker.k(false);
            datePicker.t(30);
            datePicker.d(1900, 1, 1);
            datePicker.c(2120, 1, 1);
            final Calendar calendar = Calendar.getInstance();
            datePicker.e(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH));
            datePicker.j(true);
        }
        // The listener is replaced on every call, so the type and textView it captures match the
        // field whose row opened the picker: type 0 is the start date and type 1 is the end date.
        datePicker.setOnDatePickListener((c.a.a.f.m.d_2) (year, month, day) -> {
            if (type == 0) {
                // startDate is assigned before the comparison, so its old value is kept for
                // restoring. For example, picking day 5 as the start while the end is day 1 of the
                // same month is rejected: startDate reverts and the label is left unchanged.
                String previousStart = startDate;
                startDate = year + "-" + month + "-" + day;
                // While the other date is empty there is nothing to compare against, so the pick
                // is accepted as it is.
                if (!TextUtils.isEmpty(endDate)) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date dt1 = formatter.parse(startDate);
                        Date dt2 = formatter.parse(endDate);
                        // Equal dates pass this check, so a coupon can start and end on the same
                        // day.
                        if (dt1.before(dt2) || dt1.equals(dt2)) {
                            textView.setText(year + "-" + month + "-" + day);
                        } else {
                            startDate = previousStart;
                            showMessage("不能大于结束时间");
                        }
                    } catch (ParseException ignored) {
                        ignored.printStackTrace();
                    }
                } else {
                    textView.setText(year + "-" + month + "-" + day);
                }
            } else if (type == 1) {
                // Mirrors the start branch: an end date earlier than the start is rejected and
                // endDate is restored.
                String previousEnd = endDate;
                endDate = year + "-" + month + "-" + day;
                if (!TextUtils.isEmpty(startDate)) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date dt1 = formatter.parse(startDate);
                        Date dt2 = formatter.parse(endDate);
                        if (dt1.before(dt2) || dt1.equals(dt2)) {
                            textView.setText(year + "-" + month + "-" + day);
                        } else {
                            endDate = previousEnd;
                            showMessage("不能小于开始时间");
                        }
                    } catch (ParseException ignored) {
                        ignored.printStackTrace();
                    }
                } else {
                    textView.setText(year + "-" + month + "-" + day);
                }
            }
        });
        datePicker.m();
    }

    private void submitCoupon() {
        // The fields are checked in a fixed order, and the first failure shows its message and
        // returns, so each tap shows at most one message.
        String couponMoney = couponMoneyInput.getText().toString().trim();
        String couponCondition = couponConditionInput.getText().toString().trim();
        String couponNumber = couponNumberInput.getText().toString().trim();
        String start = startTime.getText().toString().trim();
        String end = endTime.getText().toString().trim();
        if (TextUtils.isEmpty(couponMoney)) {
            showMessage("请输入优惠券金额");
            return;
        }
        if (TextUtils.isEmpty(couponCondition)) {
            showMessage("请输入优惠券使用条件");
            return;
        }
        if (TextUtils.isEmpty(couponNumber)) {
            showMessage("请输入优惠券发行量");
            return;
        }
        // A date label still equal to this literal counts as not picked; the label text itself is
        // what gets submitted.
        if (TextUtils.equals(start, "请选择")) {
            showMessage("请选择开始时间");
            return;
        }
        if (TextUtils.equals(end, "请选择")) {
            showMessage("请选择结束时间");
            return;
        }
        // The item check applies only when the scope is not all items: product scope needs goodsId
        // and service scope needs serviceId.
        if (!allSelected) {
            if (productSelected) {
                if (TextUtils.isEmpty(goodsId)) {
                    showMessage("请选择商品");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(serviceId)) {
                    showMessage("请选择服务");
                    return;
                }
            }
        }
        // The loading indicator is shown before the body is built; onAddSuccess dismisses it.
        showLoading("添加中...");
        JSONObject object = new JSONObject();
        try {
            object.put("store_id", storeId);
            object.put("start_time", start);
            object.put("end_time", end);
            object.put("discount_amount", couponMoney);
            object.put("min_pay_amount", couponCondition);
            object.put("coupons_qty", couponNumber);
            // 1: all items, 2: a single product, 3: a single service
            object.put("promotion_type", allSelected ? "1" : productSelected ? "2" : "3");
            // One key carries the id for either scope. Product scope sends goodsId with
            // promotion_type "2", service scope sends serviceId with "3", and all scope sends an
            // empty string.
            object.put("goods_id", allSelected ? "" : productSelected ? goodsId : serviceId);
            // The JSON object is converted into an HTTP body for the presenter's add request.
            presenter.addCoupon(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.all_select_icon, R.id.product_select_icon, R.id.service_select_icon,
            R.id.all_select, R.id.product_select, R.id.service_select, R.id.select_start_time,
            R.id.select_end_time, R.id.product_container, R.id.service_container, R.id.add_coupon_commit})
    public void onViewClicked(View view) {
        // Each icon id shares its case with the matching label id, so tapping either one has the
        // same effect.
        switch (view.getId()) {
            case R.id.all_select_icon:
            case R.id.all_select:
                // productSelected is left as it was, but while allSelected is true submitCoupon
                // ignores it.
                allSelected = true;
                productSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                serviceSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                allSelectIcon.setImageResource(R.drawable.red_select_icon);
                // Both picker containers are hidden, because choosing a specific item only applies
                // to the product and service scopes.
                productContainer.setVisibility(View.GONE);
                serviceContainer.setVisibility(View.GONE);
                break;
            case R.id.product_select_icon:
            case R.id.product_select:
                allSelected = false;
                productSelected = true;
                productSelectIcon.setImageResource(R.drawable.red_select_icon);
                serviceSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                allSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                productContainer.setVisibility(View.VISIBLE);
                serviceContainer.setVisibility(View.GONE);
                break;
            case R.id.service_select_icon:
            case R.id.service_select:
                allSelected = false;
                productSelected = false;
                productSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                serviceSelectIcon.setImageResource(R.drawable.red_select_icon);
                allSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                productContainer.setVisibility(View.GONE);
                serviceContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.select_start_time:
                showDatePicker(0, startTime);
                break;
            case R.id.select_end_time:
                showDatePicker(1, endTime);
                break;
            case R.id.product_container:
                Intent productIntent = new Intent(this, ProductSelectActivity.class);
                productIntent.putExtra("is_select_product", true);
                // Request code 5 is matched in onActivityResult to read the chosen product.
                startActivityForResult(productIntent, 5);
                break;
            case R.id.service_container:
                Intent serviceIntent = new Intent(this, ServiceSelectActivity.class);
                serviceIntent.putExtra("is_select_service", true);
                // Request code 6 is matched in onActivityResult to read the chosen service.
                startActivityForResult(serviceIntent, 6);
                break;
            case R.id.add_coupon_commit:
                submitCoupon();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so the previous selection stays in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 5:
                    // With no extras the method returns early, leaving the name label and the id
                    // unchanged.
                    if (data.getExtras() == null) return;
                    Serializable serializable = data.getSerializableExtra("select_product");
                    // The product picker must return a ProductInfo.ProductDetail under
                    // "select_product"; any other type would make this cast throw.
                    ProductInfo.ProductDetail detail = (ProductInfo.ProductDetail) serializable;
                    productName.setText(detail.getGoods_name());
                    // This id is what submitCoupon sends as goods_id under product scope.
                    goodsId = detail.getId();
                    break;
                case 6:
                    if (data.getExtras() == null) return;
                    serializable = data.getSerializableExtra("select_service");
                    // The service picker must return a ServiceProject.ServiceInfo under
                    // "select_service".
                    ServiceProject.ServiceInfo info = (ServiceProject.ServiceInfo) serializable;
                    serviceName.setText(info.getItem_name());
                    serviceId = info.getId();
                    break;
            }
        }
    }

    @Override
    public void onAddSuccess() {
        // This ends the loading state that submitCoupon started before closing the screen.
        dismissLoading();
        showMessage("添加成功，请等待审核");
        finish();
    }
}
