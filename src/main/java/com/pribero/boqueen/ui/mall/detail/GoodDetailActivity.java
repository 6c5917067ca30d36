/*
 * Shows one mall product fetched by its id and lets the user add it to the cart or buy it at once.
 * initData reads the id from the intent and asks the presenter for the details. showDetails stores
 * the returned product, which the bottom buttons need before they open the quantity dialog. The
 * dialog reports each counter change through onQuantityChanged into quantity. Its choice then runs
 * either addToCart, which posts the id and quantity and waits for onAddSuccess, or buyNow, which
 * goes straight to the order screen with a one-item list.
 */
package com.pribero.boqueen.ui.mall.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.GoodDetails;
import com.pribero.boqueen.bean.ProductsOrder;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.mall.order.OrderInfoActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One mall product. Both bottom buttons open ProductSelectDialog for the quantity; the dialog then
 * calls addToCart or buyNow here.
 */
public class GoodDetailActivity extends IBaseActivity<GoodDetailContract.GoodDetailPresenter>
        implements GoodDetailContract.GoodDetailView, ProductSelectDialog.OnSelectListener, View.OnClickListener {

    private ImageView goodPic;
    private TextView goodName;
    private TextView goodPrice;
    private TextView goodSpec;
    private WebView goodWeb;

    /**
     * Taken from the "product_id" extra in initData and sent as "productid" by both the detail and
     * the cart request; it is never read from the loaded product.
     */
    private String productId;
    /**
     * Null until showDetails receives a product; while it is null, the add and buy buttons return
     * without opening the dialog.
     */
    private GoodDetails.ProductInfoBean product;
    /**
     * Created on the first press and then reused, so a reopened dialog keeps its counter, which
     * matches quantity because nothing here resets it.
     */
    private ProductSelectDialog selectDialog;
    /**
     * Follows the dialog's counter, which starts at 1.
     */
    private int quantity = 1;

    /**
     * Passes the id under "product_id", the key that initData reads back.
     */
    public static void start(Activity activity, String productId) {
        Intent intent = new Intent(activity, GoodDetailActivity.class);
        intent.putExtra("product_id", productId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_detail;
    }

    @Override
    public void attachPresenter(GoodDetailContract.GoodDetailPresenter presenter) {
        if (presenter == null) {
            this.presenter = new GoodDetailPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        goodPic = findViewById(R.id.good_pic);
        goodName = findViewById(R.id.good_name);
        goodPrice = findViewById(R.id.good_price);
        goodSpec = findViewById(R.id.good_spec);
        goodWeb = findViewById(R.id.good_web);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.add_cart).setOnClickListener(this);
        findViewById(R.id.buy_now).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        productId = getIntent().getStringExtra("product_id");
        // showDetails dismisses this loading view, even when it returns early for empty data.
        showLoading("加载中...");
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            object.put("productid", productId);
            presenter.loadDetail(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.add_cart:
            case R.id.buy_now:
                // Nothing to pick before the product has loaded.
                if (product == null) {
                    return;
                }
                if (selectDialog == null) {
                    // Both buttons open the same dialog; the dialog, not the pressed view, decides
                    // whether addToCart or buyNow follows.
                    selectDialog = new ProductSelectDialog(this, this, product);
                }
                selectDialog.show();
                break;
        }
    }

    @Override
    public void showDetails(GoodDetails data) {
        dismissLoading();
        if (data == null || data.getProduct_info() == null) {
            return;
        }
        product = data.getProduct_info();
        getRequestManager().load(product.getOriginimage())
                .apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon)).into(goodPic);
        goodName.setText(product.getGoods_name());
        goodPrice.setText("￥" + product.getGoods_price());
        goodSpec.setText("商品规格:   " + product.getSpec_name());
        goodWeb.loadUrl(product.getShopabout_html_url());
    }

    @Override
    public void onQuantityChanged(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Called by ProductSelectDialog: puts the chosen quantity into the cart.
     */
    void addToCart() {
        showLoading("提交中...");
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            object.put("productid", productId);
            // Sends the last value from onQuantityChanged, or 1 if the counter was never moved.
            object.put("number", quantity);
            presenter.addToCart(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by ProductSelectDialog: orders the chosen quantity at once.
     */
    void buyNow() {
        // No request is made here; for example, a quantity of 3 becomes a list holding one
        // ProductsOrder with this productid and number 3, which is handed to OrderInfoActivity.
        ProductsOrder order = new ProductsOrder();
        order.setProductid(productId);
        order.setNumber(quantity);
        ArrayList<ProductsOrder> products = new ArrayList<>();
        products.add(order);
        OrderInfoActivity.start(this, products);
    }

    @Override
    public void onAddSuccess() {
        // Ends the loading view that addToCart opened.
        dismissLoading();
        showMessage("已加入购物车");
    }
}
