/*
 * Runs the sales replenishment screen. initData posts the cached store_token, and
 * showReplenishInfo fills a RecyclerView through SalesProductAdapter. Product selections update
 * qualityProducts, qualityTotal and totalAmount, and the price labels are redrawn after each one.
 * Submitting merges five lists into a select_product JSON array. navigateToInfo then opens
 * ReplenishInfoActivity with that JSON and the user phone. initViews must create the adapter
 * before initData attaches the listener to it.
 */
package com.pribero.boqueen.ui.sales;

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
 * 导购员补货页面
 */
public class SalesProductActivity extends IBaseActivity<SalesProductContract.Presenter>
    implements SalesProductContract.View {

  /**
   * Assigned by SalesProductActivity_ViewBinding and set back to null by its unbind, so these
   * fields are valid only between the two.
   */
  @BindView(R.id.quality_product_title) TextView qualityProductTitle;
  @BindView(R.id.quality_product_recycler) RecyclerView qualityProductRecycler;
  @BindView(R.id.quality_product_price) TextView qualityProductPrice;
  @BindView(R.id.quality_product_online_price) TextView qualityProductOnlinePrice;
  @BindView(R.id.exp_product_price) TextView expProductPrice;
  @BindView(R.id.total_price) TextView totalPrice;
  private SalesProductAdapter adapter;
  /**
   * Only qualityProducts changes through the select listener. showReplenishInfo preloads all five
   * lists when first_order_state is "2", and all five feed the submit payload.
   */
  private List<ReplenishProductInfo> qualityProducts = new ArrayList<>();
  private List<ReplenishProductInfo> experienceProducts = new ArrayList<>();
  private List<ReplenishProductInfo> eightOneProducts = new ArrayList<>();
  private List<ReplenishProductInfo> microbossProducts = new ArrayList<>();
  private List<ReplenishProductInfo> freeGoodsProducts = new ArrayList<>();
  /**
   * qualityTotal and totalAmount are running sums moved by the select listener. They start at
   * zero, not at the server amounts showReplenishInfo may print.
   */
  private double experienceTotal = 0, eightOneTotal = 0, microbossTotal =
      0, freeGoodsTotal = 0, qualityTotal = 0, totalAmount = 0;
  /**
   * Built by onViewClicked and read by navigateToInfo, which needs a submit to have set it first.
   */
  private JSONObject submitJson;
  /**
   * Taken from the user info in showReplenishInfo and sent as the user_phone_number extra. It
   * stays null until that info arrives.
   */
  private String userPhone;

  /**
   * The token sent is the cached value from getCachedUserToken. A JSON error is only logged, and
   * no request is sent.
   */
  private void requestReplenishInfo() {
    JSONObject json = new JSONObject();
    try {
      json.put("store_token", getCachedUserToken());
      presenter.requestStoreInfo(NetUtils.toRequestBody(json));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private void bindProductSelectListener() {
    // A toggle (isLocal false) adds or removes the whole line, price times number; a +/- press
    // moves the sums by one unit price. Example with price 12.50 and number 3: selecting adds
    // 37.50, pressing + (number 4) adds 12.50 for 50.00, and deselecting removes 12.50 × 4 =
    // 50.00, back to 0.
    adapter.setOnProductSelectListener((info, isLocal, isAdd) -> {
      double itemPrice = Double.valueOf(info.getPrice());
      double totalItemPrice = itemPrice * info.getNumber();
      // Membership in qualityProducts, not isAdd, chooses the path, so a +/- event for an item not
      // in the list adds its full line total.
      if (qualityProducts.contains(info)) {
        if (isLocal) {
          if (isAdd) {
            qualityTotal += itemPrice;
            totalAmount += itemPrice;
          } else {
            qualityTotal -= itemPrice;
            totalAmount -= itemPrice;
          }
        } else {
          qualityProducts.remove(info);
          qualityTotal -= totalItemPrice;
          totalAmount -= totalItemPrice;
        }
      } else {
        qualityProducts.add(info);
        qualityTotal += totalItemPrice;
        totalAmount += totalItemPrice;
      }
      qualityProductPrice.setText(String.format("线下产品：￥%s", FormatUtils.formatTwoDecimals(qualityTotal)));
      totalPrice.setText(String.format("￥%s", FormatUtils.formatTwoDecimals(totalAmount)));
    });
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    qualityProducts = null;
    experienceProducts = null;
    freeGoodsProducts = null;
  }

  @OnClick(R.id.submit_operate) public void onViewClicked() {
    // If all five lists are empty, a prompt is shown and no request is sent.
    if (qualityProducts.size() == 0
        && experienceProducts.size() == 0
        && eightOneProducts.size() == 0
        && microbossProducts.size() == 0
        && freeGoodsProducts.size() == 0) {
      showMessage("请选择商品");
      return;
    }
    showLoading("提交中...");
    try {
      // 提交参数数据节点，不同于初始化数据
      submitJson = new JSONObject();
      JSONArray selectProduct = new JSONArray();

      // Products are appended in the order quality, experience, eightOne, microboss, freeGoods,
      // and the array keeps that order.
      appendProducts(selectProduct, qualityProducts);
      appendProducts(selectProduct, experienceProducts);
      appendProducts(selectProduct, eightOneProducts);
      appendProducts(selectProduct, microbossProducts);
      appendProducts(selectProduct, freeGoodsProducts);

      // The body takes the form {"select_product":[{"productid":…,"num":2},…],"store_token":…},
      // using the same token source as the info request.
      submitJson.put("select_product", selectProduct);
      submitJson.put("store_token", getCachedUserToken());
      presenter.submitProducts(NetUtils.toRequestBody(submitJson));//提交选择商品
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * bindProductSelectListener dereferences adapter, so initViews must already have run.
   */
  @Override protected void initData() {
    super.initData();
    requestReplenishInfo();
    bindProductSelectListener();
  }

  @Override protected void initViews() {
    super.initViews();
    qualityProductRecycler.setNestedScrollingEnabled(false);
    qualityProductRecycler.setLayoutManager(new LinearLayoutManager(this));
    adapter = new SalesProductAdapter(this);
    qualityProductRecycler.setAdapter(adapter);
    // Turn off the animation which is used for changing the data.
    ((DefaultItemAnimator) qualityProductRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  @Override public void navigateToInfo() {
    dismissLoading();
    // JSONObject.toString() returns at least "{}", so once submitJson is set this check passes and
    // the next screen opens.
    if (!TextUtils.isEmpty(submitJson.toString())) {
      Intent intent = new Intent(this, ReplenishInfoActivity.class);
      intent.putExtra("submit_json", submitJson.toString());
      intent.putExtra("user_phone_number", userPhone);
      startActivity(intent);
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_sales_product;
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, SalesProductActivity.class));
  }

  /**
   * Builds a SalesPresenter bound to this view only when given null; a non-null argument leaves
   * presenter unchanged.
   */
  @Override public void attachPresenter(SalesProductContract.Presenter newPresenter) {
    if (newPresenter == null) {
      presenter = new SalesPresenter(this);
    }
  }

  @Override public void showReplenishInfo(ReplenishInfo info) {
    if (info == null) return;

    ReplenishInitInfo userInfo = info.getUser_info();
    userPhone = userInfo.getTel();
    // State "2" prints the server amounts, switches the adapter to read-only and preloads each
    // list with items flagged is_new_goodsplan "1". Other states leave the lists for the user to
    // fill.
    if (TextUtils.equals(userInfo.getFirst_order_state(), "2")) {
      qualityProductOnlinePrice.setText("线上产品：￥" + info.getMicroboss_amount());
      expProductPrice.setText("体验装：￥" + info.getExperience_pack_amount());
      qualityProductPrice.setText("线下产品：￥" + info.getQuality_goods_amount());
      totalPrice.setText("￥" + info.getTotal_amount());

      adapter.setSelectable(false);

      collectQualifiedProducts(info.getQuality_goods_info(), qualityProducts);
      collectQualifiedProducts(info.getExperience_pack_info(), experienceProducts);
      collectQualifiedProducts(info.getEight_one_info(), eightOneProducts);
      collectQualifiedProducts(info.getMicroboss_info(), microbossProducts);
      collectQualifiedProducts(info.getGoods_free_info(), freeGoodsProducts);
    }
    // Runs in every state. Only the quality goods list is shown, and its title is hidden when that
    // list is null or empty.
    bindProductList(info.getQuality_goods_info(), adapter, qualityProductTitle);
  }

  /**
   * TextUtils.equals treats a null flag as no match, so flags "1", "0" and null copy one item.
   * source itself must not be null.
   */
  private void collectQualifiedProducts(List<ReplenishProductInfo> source, List<ReplenishProductInfo> target) {
    for (ReplenishProductInfo productInfo : source) {
      if (TextUtils.equals(productInfo.getIs_new_goodsplan(), "1")) {
        target.add(productInfo);
      }
    }
  }

  private void bindProductList(List<ReplenishProductInfo> infos,
      SalesProductAdapter adapter, TextView title) {
    if (infos != null && infos.size() != 0) {
      adapter.addAll(infos);
    } else {
      title.setVisibility(View.GONE);
    }
  }

  /**
   * Each product adds {"productid": its id, "num": its number}; an empty list adds nothing.
   */
  private void appendProducts(JSONArray jArr, List<ReplenishProductInfo> products) throws
      JSONException {
    if (products.size() != 0) {
      for (ReplenishProductInfo product : products) {
        JSONObject jsObj = new JSONObject();
        jsObj.put("productid", product.getProductid());
        jsObj.put("num", product.getNumber());
        jArr.put(jsObj);
      }
    }
  }
}
