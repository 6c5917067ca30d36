/*
 * Confirmation screen for a replenishment order. It reads a ReplenishInfoAffirm from the intent
 * and shows the consignee, shipping mode, per-category product lists, hints and totals. On submit
 * it builds a JSON request for the presenter. With shipping type "1" the order goes straight to
 * submitOrder. Any other type needs an express or logistics choice and a freight check first,
 * after which showVerifyResult either opens a recharge dialog or continues to submitOrder.
 * showOrderResult then routes by jump type.
 */
package com.pribero.boqueen.ui.replenish.affirm;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AgencyOtherInfo;
import com.pribero.boqueen.bean.ReplenishInfoAffirm;
import com.pribero.boqueen.bean.ReplenishOrderResult;
import com.pribero.boqueen.bean.ReplenishProductInfo;
import com.pribero.boqueen.bean.VerifyExpressInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.replenish.order.ReplenishOrderActivity;
import com.pribero.boqueen.ui.replenish.pay.ReplenishOrderPayActivity;
import com.pribero.boqueen.ui.user.fund.carriage.UserCarriageActivity;
import com.pribero.boqueen.util.ActivityStack;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderAffirmActivity extends IBaseActivity<OrderAffirmContract.Presenter>
        implements OrderAffirmContract.View {

    @BindView(R.id.consignee_name)
    TextView consigneeName;
    @BindView(R.id.consignee_phone)
    TextView consigneePhone;
    @BindView(R.id.consignee_address)
    TextView consigneeAddress;
    @BindView(R.id.remark_info)
    TextView remarkInfo;
    @BindView(R.id.shipping_style)
    TextView shippingStyle;

    @BindView(R.id.express_container)
    LinearLayout expressContainer;
    @BindView(R.id.express_select_icon)
    ImageView expressSelectIcon;
    @BindView(R.id.logistics_select_icon)
    ImageView logisticsSelectIcon;

    @BindView(R.id.quality_product_title)
    TextView qualityProductTitle;
    @BindView(R.id.quality_product_recycler)
    RecyclerView qualityProductRecycler;
    @BindView(R.id.exp_product_title)
    TextView expProductTitle;
    @BindView(R.id.exp_product_recycler)
    RecyclerView expProductRecycler;
    @BindView(R.id.salon_product_title)
    TextView salonProductTitle;
    @BindView(R.id.salon_product_recycler)
    RecyclerView salonProductRecycler;
    @BindView(R.id.business_product_title)
    TextView businessProductTitle;
    @BindView(R.id.business_product_recycler)
    RecyclerView businessProductRecycler;
    @BindView(R.id.gift_product_title)
    TextView giftProductTitle;
    @BindView(R.id.gift_product_recycler)
    RecyclerView giftProductRecycler;

    @BindView(R.id.warm_prompt)
    TextView warmPrompt;
    @BindView(R.id.warm_prompt_one)
    TextView warmPromptOne;
    @BindView(R.id.warm_prompt_two)
    TextView warmPromptTwo;
    @BindView(R.id.warm_prompt_three)
    TextView warmPromptThree;

    @BindView(R.id.total_number)
    TextView totalNumber;
    @BindView(R.id.total_price)
    TextView totalPrice;

    /**
     * These two flags are mutually exclusive. Both stay false until the user taps an option, and
     * submit refuses the freight check while both are false.
     */
    private boolean expressSelected;
    private boolean logisticsSelected;

    /**
     * Set from the intent in initViews. Click and result handlers read it directly, and initViews
     * finishes the activity when the extra is absent.
     */
    private ReplenishInfoAffirm replenishInfo;

    /**
     * Created on first use and reused, so later recharge prompts show the same dialog instance.
     */
    private SureCancelDialog logisticsDialog;

    @OnClick({R.id.express_select_icon, R.id.logistics_select_icon, R.id.submit_operate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.express_select_icon:
                // Tapping the option that is already selected does nothing. Otherwise the flags
                // and icons swap, so exactly one option stays marked.
                if (!expressSelected) {
                    expressSelected = true;
                    logisticsSelected = false;
                    expressSelectIcon.setImageResource(R.drawable.red_select_icon);
                    logisticsSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                }
                break;
            case R.id.logistics_select_icon:
                if (!logisticsSelected) {
                    expressSelected = false;
                    logisticsSelected = true;
                    expressSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                    logisticsSelectIcon.setImageResource(R.drawable.red_select_icon);
                }
                break;
            case R.id.submit_operate:
                // Shipping type "1" (shown as pay on delivery) needs no freight choice and submits
                // directly.
                String shippingType = replenishInfo.getAgencyOtherInfo().getShipping_type();
                if (TextUtils.equals(shippingType, "1")) {
                    showLoading("提交中...");
                    submitOrder();
                } else {
                    // Any other shipping type must have a freight option chosen before the verify
                    // request is sent.
                    if (!expressSelected && !logisticsSelected) {
                        showMessage("请选择运费类型");
                        return;
                    }

                    showLoading("提交中...");
                    // The verify request carries store token, province, charges_type and the
                    // per-category product numbers; a JSONException is only logged.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("store_token", replenishInfo.getAgencyOtherInfo().getStore_token());
                        jsonObject.put("province", replenishInfo.getAgencyOtherInfo().getProvince());
                        // "1" means express and "2" means logistics, matching the encoding
                        // submitOrder uses.
                        jsonObject.put("charges_type", expressSelected ? "1" : "2");
                        putProductNumbers(jsonObject);
                        presenter.verifyExpress(NetUtils.toRequestBody(jsonObject));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private void showRechargeDialog(VerifyExpressInfo expressInfo) {
        if (logisticsDialog == null) {
            logisticsDialog = new SureCancelDialog(this);
        }
        // The dialog is shown before its title, button text and listener are set, so each call
        // refreshes the content with the latest logistics tips.
        logisticsDialog.show();
        logisticsDialog.setContentTitle(expressInfo.getLogistics_tips());
        logisticsDialog.setSureText("去充值");
        // The sure button opens UserCarriageActivity.
        logisticsDialog.setOnSureListener(() -> UserCarriageActivity.start((Context) this));
    }

    private void submitOrder() {
        // Gson serializes the agency info and the result is reparsed into a JSONObject, so every
        // serialized field becomes a top-level request key alongside the values added below.
        String agencyJson = new Gson().toJson(replenishInfo.getAgencyOtherInfo());
        try {
            JSONObject jsonObject = new JSONObject(agencyJson);
            // Adds order source "2" and the total and per-category amounts taken from the
            // confirmation data.
            jsonObject.put("order_from", "2");
            jsonObject.put("total_amount", replenishInfo.getTotal_amount());
            jsonObject.put("quality_goods_amount", replenishInfo.getQuality_goods_amount());
            jsonObject.put("experience_pack_amount", replenishInfo.getExperience_pack_amount());
            jsonObject.put("eight_one_amount", replenishInfo.getEight_one_amount());
            jsonObject.put("microboss_amount", replenishInfo.getMicroboss_amount());
            // charges_type is added only for shipping type "2"; with logistics selected it sends
            // "2".
            if (TextUtils.equals(replenishInfo.getAgencyOtherInfo().getShipping_type(), "2"))
                jsonObject.put("charges_type", expressSelected ? "1" : "2");

            putProductNumbers(jsonObject);
            presenter.submitOrder(NetUtils.toRequestBody(jsonObject));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showVerifyResult(VerifyExpressInfo expressInfo) {
        if (expressInfo == null) return;
        // to_recharge "1" stops the flow, hides loading and offers a recharge. Any other value
        // continues to submitOrder with loading still shown.
        if (TextUtils.equals(expressInfo.getTo_recharge(), "1")) {
            dismissLoading();
            showRechargeDialog(expressInfo);
        } else {
            submitOrder();
        }
    }

    @Override
    public void showOrderResult(ReplenishOrderResult orderResult) {
        dismissLoading();
        String jumpType = orderResult.getJump_type();
        // Jump type "1" opens payment with the order token, "2" opens ReplenishOrderActivity via
        // startAt with 1, "3" opens it with start, and any other value shows an error message.
        switch (jumpType) {
            case "1":
                ReplenishOrderPayActivity.start(this, orderResult.getOrdertoken());
                break;
            case "2":
                ReplenishOrderActivity.startAt((Context) this, 1);
                break;
            case "3":
                ReplenishOrderActivity.start((Context) this);
                break;
            default:
                showMessage("信息异常，请重新操作！");
                break;
        }
    }

    /**
     * Removes this instance from the ActivityStack it joined in initViews.
     */
    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The push happens before the null check, so the early-finish path is still removed in
        // onDestroy.
        ActivityStack.getInstance().push(this);

        replenishInfo = (ReplenishInfoAffirm)
                getIntent().getSerializableExtra("affirm_order_info");
        // Without order info nothing can be shown or submitted, so the screen reports an error and
        // closes.
        if (replenishInfo == null) {
            showMessage("非常抱歉，出现了一点小问题！");
            finish();
            return;
        }

        AgencyOtherInfo otherInfo = replenishInfo.getAgencyOtherInfo();
        consigneeName.setText(otherInfo.getConsignee());
        consigneePhone.setText(otherInfo.getPhone());
        // Province, city, area and street are concatenated with no separators.
        String address = otherInfo.getProvince()
                + otherInfo.getCity() + otherInfo.getAreas() + otherInfo.getAddress();
        consigneeAddress.setText(address);
        remarkInfo.setText(otherInfo.getRemark());
        String shipping_type = otherInfo.getShipping_type();
        // Shipping type "1" is labelled pay on delivery, and every other value is labelled
        // prepaid.
        shippingStyle.setText(TextUtils.equals(shipping_type, "1") ?
                "运输方式：到付" : "运输方式：现付");
        // The freight choice appears only when shipping type is not "1", which matches the submit
        // branch.
        expressContainer.setVisibility(TextUtils.equals(shipping_type, "1") ?
                View.GONE : View.VISIBLE);

        // Each of the five product categories gets its own title and list, shown only when its
        // list has items.
        bindProductSection(replenishInfo.getQuality_goods_info(),
                qualityProductTitle, qualityProductRecycler);
        bindProductSection(replenishInfo.getExperience_pack_info(),
                expProductTitle, expProductRecycler);
        bindProductSection(replenishInfo.getEight_one_info(),
                salonProductTitle, salonProductRecycler);
        bindProductSection(replenishInfo.getMicroboss_info(),
                businessProductTitle, businessProductRecycler);
        bindProductSection(replenishInfo.getGift_auth_info(),
                giftProductTitle, giftProductRecycler);
        // The warm-prompt header becomes visible when at least one of the three hint lines has
        // text.
        boolean hasHint = false;
        if (!TextUtils.isEmpty(replenishInfo.getQuality_goods_balance_desc())) {
            warmPromptOne.setVisibility(View.VISIBLE);
            warmPromptOne.setText(replenishInfo.getQuality_goods_balance_desc());
            hasHint = true;
        }
        if (!TextUtils.isEmpty(replenishInfo.getExperience_pack_balance_desc())) {
            warmPromptTwo.setVisibility(View.VISIBLE);
            warmPromptTwo.setText(replenishInfo.getExperience_pack_balance_desc());
            hasHint = true;
        }
        if (!TextUtils.isEmpty(replenishInfo.getTips_desc())) {
            warmPromptThree.setVisibility(View.VISIBLE);
            warmPromptThree.setText(replenishInfo.getTips_desc());
            hasHint = true;
        }
        if (hasHint) warmPrompt.setVisibility(View.VISIBLE);
        // The total count and amount are inserted as-is into the summary texts, for example
        // "共3件商品".
        totalNumber.setText(String.format("共%s件商品", replenishInfo.getTotal_count()));
        totalPrice.setText(String.format("合计：￥%s", replenishInfo.getTotal_amount()));
    }

    /**
     * A null or empty list returns early, leaving that section's title and list in their layout
     * state.
     */
    private void bindProductSection(List<ReplenishProductInfo> productInfos,
                                    TextView titleView, RecyclerView productRecycler) {
        if (productInfos == null || productInfos.size() == 0) return;
        titleView.setVisibility(View.VISIBLE);
        productRecycler.setVisibility(View.VISIBLE);
        // With nested scrolling off, the list leaves scrolling to its parent. Each section gets a
        // fresh adapter filled with its products.
        productRecycler.setNestedScrollingEnabled(false);
        productRecycler.setLayoutManager(new LinearLayoutManager(this));
        productRecycler.setAdapter(new ReplenishProductAdapter(this));
        ((ReplenishProductAdapter) productRecycler.getAdapter()).addAll(productInfos);
    }

    /**
     * Only a null argument has an effect, creating an OrderAffirmPresenter bound to this view.
     */
    @Override
    public void attachPresenter(OrderAffirmContract.Presenter presenter) {
        if (presenter == null) this.presenter = new OrderAffirmPresenter(this);
    }

    /**
     * Adds one array per product category under its own key, so the verify and submit requests
     * carry the same product lists.
     */
    private void putProductNumbers(JSONObject jsonObject) throws JSONException {
        putProductList(jsonObject, replenishInfo.getQuality_goods_info(),
                "quality_goods_number");
        putProductList(jsonObject, replenishInfo.getExperience_pack_info(),
                "experience_pack_number");
        putProductList(jsonObject, replenishInfo.getEight_one_info(),
                "eight_one_number");
        putProductList(jsonObject, replenishInfo.getMicroboss_info(),
                "microboss_number");
        putProductList(jsonObject, replenishInfo.getGift_auth_info(),
                "gift_auth_number");
    }

    private void putProductList(JSONObject jsonObject,
                                List<ReplenishProductInfo> productInfos,
                                String key) throws JSONException {
        // A null or empty list adds no key at all.
        if (productInfos == null || productInfos.size() == 0) return;
        JSONArray array = new JSONArray();
        for (ReplenishProductInfo productInfo : productInfos) {
            JSONObject object = new JSONObject();
            // Each item becomes an object with productid and num, so two products give a
            // two-element array.
            object.put("productid", productInfo.getProductid());
            object.put("num", productInfo.getNumber());
            array.put(object);
        }
        jsonObject.put(key, array);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_affirm;
    }
}
