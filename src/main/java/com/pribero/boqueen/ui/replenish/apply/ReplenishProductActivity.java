/*
 * Lets a store pick products for a replenishment order from five server-supplied lists and submit
 * those picks. initViews sets up five RecyclerViews with their adapters. initData sends the init
 * request and then wires the selection listeners. The reply lands in showReplenishInfo, which
 * fills the lists; when the first-order state is "2" it also locks every adapter, shows server
 * totals and preselects new-plan goods. Selection callbacks keep per-section lists and running
 * sums in step with the labels, and the submit click turns the lists into a product/quantity
 * payload that onSubmitSuccess forwards to ReplenishInfoActivity.
 */
package com.pribero.boqueen.ui.replenish.apply;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ReplenishInfo;
import com.pribero.boqueen.bean.ReplenishInitInfo;
import com.pribero.boqueen.bean.ReplenishProductInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.replenish.info.ReplenishInfoActivity;
import com.pribero.boqueen.util.FormatUtils;
import com.pribero.boqueen.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户补货 - 选择商品
 * Function： 用户补货 - 选择商品<br/>
 */

public class ReplenishProductActivity extends IBaseActivity<ReplenishContract.ReplenishPresenter> implements ReplenishContract.ReplenishView{

    /**
     * Section titles and lists; showProductSection hides a title when its section arrives null or
     * empty.
     */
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
    /**
     * Subtotal labels: qualityProductPrice shows the offline sum shared by the quality and salon
     * sections, qualityProductOnlinePrice shows the business section, and expProductPrice shows
     * the exp section.
     */
    @BindView(R.id.quality_product_price)
    TextView qualityProductPrice;
    @BindView(R.id.quality_product_online_price)
    TextView qualityProductOnlinePrice;
    @BindView(R.id.exp_product_price)
    TextView expProductPrice;
    @BindView(R.id.total_price)
    TextView totalPrice;

    /**
     * One adapter per section. The gift adapter gets no selection listener, so giftSelected is
     * filled only by the preselection in showReplenishInfo.
     */
    private ReplenishProductAdapter qualityAdapter;
    private ReplenishProductAdapter expAdapter;
    private ReplenishProductAdapter salonAdapter;
    private ReplenishProductAdapter businessAdapter;
    private ReplenishProductAdapter giftAdapter;

    /**
     * Rebuilt on every submit click and read again by onSubmitSuccess to hand the payload on.
     */
    private JSONObject submitJson;  //保存提交订单信息

    /**
     * Products currently in the order, per section. Whether a product is a member decides if a
     * callback adds, removes or adjusts it, and the submit payload is built from these lists.
     */
    private List<ReplenishProductInfo> qualitySelected = new ArrayList<>();
    private List<ReplenishProductInfo> expSelected = new ArrayList<>();
    private List<ReplenishProductInfo> salonSelected = new ArrayList<>();
    private List<ReplenishProductInfo> businessSelected = new ArrayList<>();
    private List<ReplenishProductInfo> giftSelected = new ArrayList<>();
    /**
     * Running sums, starting at zero: offlinePrice covers quality plus salon, expPrice covers exp,
     * onlinePrice covers business, and totalAmount receives every change made to those three. They
     * are never seeded from the server totals shown in showReplenishInfo.
     */
    private double giftPrice = 0, expPrice = 0, surplusPrice = 0;
    private double onlinePrice = 0, offlinePrice = 0, totalAmount = 0;
    /**
     * Store telephone from the init reply, forwarded by onSubmitSuccess; null until
     * showReplenishInfo runs.
     */
    private String phoneNumber;

    @Override
    protected void initViews() {
        super.initViews();

        // Nested scrolling is off so the list does not take scroll gestures itself and moves with
        // the surrounding page; the same setup repeats for every section.
        qualityProductRecycler.setNestedScrollingEnabled(false);
        qualityProductRecycler.setLayoutManager(new LinearLayoutManager(this));
        qualityAdapter = new ReplenishProductAdapter(this);
        // The cast on the following line assumes the default DefaultItemAnimator. Turning off
        // change animations lets notifyItemChanged rebinds update in place without a crossfade.
        qualityProductRecycler.setAdapter(qualityAdapter);
        ((DefaultItemAnimator) qualityProductRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        expProductRecycler.setNestedScrollingEnabled(false);
        expProductRecycler.setLayoutManager(new LinearLayoutManager(this));
        expAdapter = new ReplenishProductAdapter(this);
        expProductRecycler.setAdapter(expAdapter);
        ((DefaultItemAnimator) expProductRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        salonProductRecycler.setNestedScrollingEnabled(false);
        salonProductRecycler.setLayoutManager(new LinearLayoutManager(this));
        salonAdapter = new ReplenishProductAdapter(this);
        salonProductRecycler.setAdapter(salonAdapter);
        ((DefaultItemAnimator) salonProductRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        businessProductRecycler.setNestedScrollingEnabled(false);
        businessProductRecycler.setLayoutManager(new LinearLayoutManager(this));
        businessAdapter = new ReplenishProductAdapter(this);
        businessProductRecycler.setAdapter(businessAdapter);
        ((DefaultItemAnimator) businessProductRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        giftProductRecycler.setNestedScrollingEnabled(false);
        giftProductRecycler.setLayoutManager(new LinearLayoutManager(this));
        giftAdapter = new ReplenishProductAdapter(this);
        giftProductRecycler.setAdapter(giftAdapter);
        ((DefaultItemAnimator) giftProductRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void initData() {
        super.initData();

        /** 初始化数据请求 */
        requestInitData();

        // Needs the adapters created in initViews, since each listener is attached to one of them.
        bindSelectListeners();
    }

    /**
     * The value of getCachedUserToken() is sent as store_token. The reply arrives in
     * showReplenishInfo.
     */
    private void requestInitData() {
        // If building the params throws JSONException, no query is sent and showReplenishInfo is
        // not reached from this call.
        JSONObject params = new JSONObject();
        try {
            params.put("store_token", getCachedUserToken());
            presenter.queryReplenishInfo(NetUtils.toRequestBody(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindSelectListeners() {
        // Quality listener, counted into offlinePrice. A product not yet in qualitySelected is
        // added with its full line amount whatever isSelected says: price "12.5" with number 2
        // adds 25.0. Once the product is listed, isSelected false removes it. With isSelected
        // true, language "0" moves the sum by one unit price (isDelete adds, otherwise subtracts),
        // "1" adds num times price, and any other code subtracts it; num 3 at 12.5 subtracts 37.5.
        qualityAdapter.setOnProductSelectListener((replenishProductInfo, isSelected, language, num, isDelete) -> {
            // Double.valueOf throws NumberFormatException for a non-numeric price string and
            // NullPointerException for null.
            double productPrice = Double.valueOf(replenishProductInfo.getPrice());
            double count = replenishProductInfo.getNumber();      //数量
            double amount = count * productPrice;
            double languagePrice = num * productPrice;
            // contains and remove go through ReplenishProductInfo.equals, so the callback's
            // product must match a listed one under that equality.
            if (qualitySelected.contains(replenishProductInfo)) {
                if (isSelected) {
                    if (language.equals("0")) {
                        if (isDelete) {
                            offlinePrice += productPrice;
                            totalAmount += productPrice;
                        }else {
                            offlinePrice -= productPrice;
                            totalAmount -= productPrice;
                        }
                    } else if (language.equals("1")) {
                        offlinePrice += languagePrice;
                        totalAmount += languagePrice;
                    }else {
                        offlinePrice -= languagePrice;
                        totalAmount -= languagePrice;
                    }
                } else {
                    qualitySelected.remove(replenishProductInfo);
                    // Subtracts price times the product's number at this moment, not the amount
                    // that was added earlier.
                    offlinePrice -= amount;
                    totalAmount -= amount;
                }
            } else {
                qualitySelected.add(replenishProductInfo);
                offlinePrice += amount;
                totalAmount += amount;
            }
            // Both labels are rewritten from the running sums after every event, using FormatUtils
            // for two decimals.
            qualityProductPrice.setText(String.format("线下产品：￥%s", FormatUtils.formatTwoDecimals(offlinePrice)));
            totalPrice.setText(String.format("￥%s", FormatUtils.formatTwoDecimals(totalAmount)));
        });

        // Same branching as the quality listener, but the section sum is expPrice and the exp
        // label is refreshed.
        expAdapter.setOnProductSelectListener((replenishProductInfo, isSelected, language, num, isDelete) -> {
            double productPrice = Double.valueOf(replenishProductInfo.getPrice());
            double count = replenishProductInfo.getNumber();      //数量
            double amount = count * productPrice;
            double languagePrice = num * productPrice;
            if (expSelected.contains(replenishProductInfo)) {
                if (isSelected) {
                    if (language.equals("0")) {
                        if (isDelete) {
                            expPrice += productPrice;
                            totalAmount += productPrice;
                        }else {
                            expPrice -= productPrice;
                            totalAmount -= productPrice;
                        }
                    } else if (language.equals("1")) {
                        expPrice += languagePrice;
                        totalAmount += languagePrice;
                    }else {
                        expPrice -= languagePrice;
                        totalAmount -= languagePrice;
                    }
                } else {
                    expSelected.remove(replenishProductInfo);
                    expPrice -= amount;
                    totalAmount -= amount;
                }
            } else {
                expSelected.add(replenishProductInfo);
                expPrice += amount;
                totalAmount += amount;
            }
            expProductPrice.setText(String.format("体验装：￥%s", FormatUtils.formatTwoDecimals(expPrice)));
            totalPrice.setText(String.format("￥%s", FormatUtils.formatTwoDecimals(totalAmount)));
        });

        // Salon items share offlinePrice with the quality section, so both sections feed the one
        // offline label.
        salonAdapter.setOnProductSelectListener((replenishProductInfo, isSelected, language, num, isDelete) -> {
            double productPrice = Double.valueOf(replenishProductInfo.getPrice());
            double count = replenishProductInfo.getNumber();      //数量
            double amount = count * productPrice;
            double languagePrice = num * productPrice;
            if (salonSelected.contains(replenishProductInfo)) {
                if (isSelected) {
                    if (language.equals("0")) {
                        if (isDelete) {
                            offlinePrice += productPrice;
                            totalAmount += productPrice;
                        }else {
                            offlinePrice -= productPrice;
                            totalAmount -= productPrice;
                        }
                    } else if (language.equals("1")) {
                        offlinePrice += languagePrice;
                        totalAmount += languagePrice;
                    }else {
                        offlinePrice -= languagePrice;
                        totalAmount -= languagePrice;
                    }
                } else {
                    salonSelected.remove(replenishProductInfo);
                    offlinePrice -= amount;
                    totalAmount -= amount;
                }
            } else {
                salonSelected.add(replenishProductInfo);
                offlinePrice += amount;
                totalAmount += amount;
            }
            qualityProductPrice.setText(String.format("线下产品：￥%s", FormatUtils.formatTwoDecimals(offlinePrice)));
            totalPrice.setText(String.format("￥%s", FormatUtils.formatTwoDecimals(totalAmount)));
        });

        // Business items go into onlinePrice and the online label; the branching is the same as
        // the quality listener.
        businessAdapter.setOnProductSelectListener((replenishProductInfo, isSelected, language, num, isDelete) -> {
            double productPrice = Double.valueOf(replenishProductInfo.getPrice());
            double count = replenishProductInfo.getNumber();      //数量
            double amount = count * productPrice;
            double languagePrice = num * productPrice;
            if (businessSelected.contains(replenishProductInfo)) {
                if (isSelected) {
                    if (language.equals("0")) {
                        if (isDelete) {
                            onlinePrice += productPrice;
                            totalAmount += productPrice;
                        }else {
                            onlinePrice -= productPrice;
                            totalAmount -= productPrice;
                        }
                    } else if (language.equals("1")) {
                        onlinePrice += languagePrice;
                        totalAmount += languagePrice;
                    }else {
                        onlinePrice -= languagePrice;
                        totalAmount -= languagePrice;
                    }
                } else {
                    businessSelected.remove(replenishProductInfo);
                    onlinePrice -= amount;
                    totalAmount -= amount;
                }
            } else {
                businessSelected.add(replenishProductInfo);
                onlinePrice += amount;
                totalAmount += amount;
            }
            qualityProductOnlinePrice.setText(String.format("线上产品：￥%s", FormatUtils.formatTwoDecimals(onlinePrice)));
            totalPrice.setText(String.format("￥%s", FormatUtils.formatTwoDecimals(totalAmount)));
        });
    }

    @OnClick(R.id.submit_operate)
    public void onViewClicked() {
        // Only when all five lists are empty is the click refused with a prompt; preselected goods
        // from state "2" are enough to submit.
        if (qualitySelected.size() == 0 && expSelected.size() == 0
                && salonSelected.size() == 0 && businessSelected.size() == 0
                && giftSelected.size() == 0) {
            showMessage("请选择商品");
            return;
        }
        // The loading indicator stays up until onSubmitSuccess calls dismissLoading.
        showLoading("提交中...");
        try {
            // A fresh object on every click, so onSubmitSuccess forwards the payload of the latest
            // submit.
            submitJson = new JSONObject();
            JSONArray select_product = new JSONArray();
            // Entries follow section order: quality, exp, salon, business, then gift.
            appendSelectedProducts(select_product, qualitySelected);
            appendSelectedProducts(select_product, expSelected);
            appendSelectedProducts(select_product, salonSelected);
            appendSelectedProducts(select_product, businessSelected);
            appendSelectedProducts(select_product, giftSelected);
            submitJson.put("select_product", select_product);
            submitJson.put("store_token", getCachedUserToken());
            presenter.submitReplenish(NetUtils.toRequestBody(submitJson));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one {productid, num} object per product in list order, with num taken at submit time;
     * an empty list adds nothing. Two products with numbers 2 and 1 give two entries carrying 2
     * and 1.
     */
    private void appendSelectedProducts(JSONArray jsonArray, List<ReplenishProductInfo> prodSelectedList) throws JSONException {
        if (prodSelectedList.size() != 0) {
            for (ReplenishProductInfo info : prodSelectedList) {
                JSONObject object = new JSONObject();
                object.put("productid", info.getProductid());
                object.put("num", info.getNumber());
                jsonArray.put(object);
            }
        }
    }

    @Override
    public void onSubmitSuccess() {
        // submitJson was set in onViewClicked before the request went out, so this assumes a
        // submit has run. The receiving screen gets the payload as a JSON string together with the
        // phone number.
        dismissLoading();
        if (!TextUtils.isEmpty(submitJson.toString())) {
            Intent intent = new Intent(this, ReplenishInfoActivity.class);
            intent.putExtra("submit_json", submitJson.toString());
            intent.putExtra("user_phone_number", phoneNumber);
            startActivity(intent);
        }
    }

    @Override
    public void showReplenishInfo(ReplenishInfo replenishInfo) {
        // A null reply leaves the lists and labels as initViews built them.
        if (replenishInfo == null) return;

        ReplenishInitInfo initInfo = replenishInfo.getUser_info();
        phoneNumber = initInfo.getTel();
        // In state "2" the order is fixed. Labels show the server amounts rather than the running
        // sums, every adapter becomes non-selectable, and new-plan goods are preselected so they
        // enter the submit payload.
        if (TextUtils.equals(initInfo.getFirst_order_state(), "2")) {
            qualityProductOnlinePrice.setText("线上产品：￥" + replenishInfo.getMicroboss_amount());
            expProductPrice.setText("体验装：￥" + replenishInfo.getExperience_pack_amount());
            qualityProductPrice.setText("线下产品：￥" + replenishInfo.getQuality_goods_amount());
            totalPrice.setText("￥" + replenishInfo.getTotal_amount());

            qualityAdapter.setSelectable(false);
            expAdapter.setSelectable(false);
            salonAdapter.setSelectable(false);
            businessAdapter.setSelectable(false);
            giftAdapter.setSelectable(false);

            // Appends to the selection lists rather than replacing them.
            collectNewGoods(replenishInfo.getQuality_goods_info(), qualitySelected);
            collectNewGoods(replenishInfo.getExperience_pack_info(), expSelected);
            collectNewGoods(replenishInfo.getEight_one_info(), salonSelected);
            collectNewGoods(replenishInfo.getMicroboss_info(), businessSelected);
            collectNewGoods(replenishInfo.getGoods_free_info(), giftSelected);
        }
        // The four main sections are filled whatever the first-order state is.
        showProductSection(replenishInfo.getQuality_goods_info(), qualityAdapter, qualityProductTitle);
        showProductSection(replenishInfo.getExperience_pack_info(), expAdapter, expProductTitle);
        showProductSection(replenishInfo.getEight_one_info(), salonAdapter, salonProductTitle);
        showProductSection(replenishInfo.getMicroboss_info(), businessAdapter, businessProductTitle);
        // The gift section is made visible only here, for state "2" with at least one gift item;
        // otherwise its views keep their layout visibility.
        if (TextUtils.equals(replenishInfo.getUser_info().getFirst_order_state(), "2")) {
            if (replenishInfo.getGoods_free_info() != null && replenishInfo.getGoods_free_info().size() != 0) {
                giftProductTitle.setVisibility(View.VISIBLE);
                giftProductRecycler.setVisibility(View.VISIBLE);
                giftAdapter.addAll(replenishInfo.getGoods_free_info());
            }
        }
    }

    /**
     * Copies, in order, each source item whose is_new_goodsplan equals "1" into descList; a null
     * source adds nothing, and TextUtils.equals treats a null flag as no match.
     */
    private void collectNewGoods(List<ReplenishProductInfo> scrList, List<ReplenishProductInfo> descList) {
        if (scrList == null) return;
        for (ReplenishProductInfo info : scrList) {
            if (TextUtils.equals(info.getIs_new_goodsplan(), "1")) {
                descList.add(info);
            }
        }
    }

    private void showProductSection(List<ReplenishProductInfo> list, ReplenishProductAdapter adapter, TextView view) {
        // A null or empty list hides only the title and leaves the adapter untouched; otherwise
        // every item is appended to the adapter.
        if (list == null || list.size() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        adapter.addAll(list);
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, the references to the quality, exp and gift selection lists are
        // dropped.
        super.onDestroy();
        qualitySelected = null;
        expSelected = null;
        giftSelected = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replenish_product;
    }

    public static void start(Context context) {
        // Starts the screen with no extras; everything it shows comes from the init request.
        Intent intent = new Intent(context, ReplenishProductActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void attachPresenter(ReplenishContract.ReplenishPresenter presenter) {
        // A ReplenishProductPresenter bound to this view is built only when given null; a non-null
        // argument is not stored by this method.
        if (presenter == null) {
            this.presenter = new ReplenishProductPresenter(this);
        }
    }
}
