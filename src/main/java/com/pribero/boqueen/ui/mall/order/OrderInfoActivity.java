/*
 * Lets the user confirm a mall order for a list of products and then submit it. Opening the screen
 * reads the products from the launching intent and sends them with the cached user token as a
 * confirm request; the reply fills in the default address, the product rows and the totals. The
 * user picks an address and one of two mutually exclusive transport options, and the submit button
 * posts these with the remark as a new order, after which the pay screen opens. Address screens
 * report back through onActivityResult, which either updates the address or reloads the
 * confirmation.
 */
package com.pribero.boqueen.ui.mall.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AddMallOrder;
import com.pribero.boqueen.bean.AddressList;
import com.pribero.boqueen.bean.OrderConfirm;
import com.pribero.boqueen.bean.ProductsOrder;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.mall.address.MallAddressActivity;
import com.pribero.boqueen.ui.mall.address.detail.MallAddressDetailActivity;
import com.pribero.boqueen.ui.mall.pay.MallOrderPayActivity;
import com.pribero.boqueen.util.ActivityStack;
import com.pribero.boqueen.util.NetUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品提交订单
 */

public class OrderInfoActivity extends IBaseActivity<OrderContract.OrderPresenterApi> implements OrderContract.OrderView {
    @BindView(R.id.collect_select_icon)
    ImageView collectSelectIcon;
    @BindView(R.id.cash_select_icon)
    ImageView cashSelectIcon;
    @BindView(R.id.remark_input)
    EditText remarkInput;
    @BindView(R.id.agency_container)
    ScrollView agencyContainer;
    @BindView(R.id.fl_address_goto)
    FrameLayout flAddressGo;
    @BindView(R.id.fl_address_add)
    FrameLayout flAddressAdd;
    @BindView(R.id.agency_phone_input)
    TextView agencyNamePhone;
    @BindView(R.id.agency_address)
    TextView agencyAdddress;
    @BindView(R.id.recycler_view)
    RecyclerView orderProductRecycler;
    @BindView(R.id.tv_product_money)
    TextView tvProductMoney;
    @BindView(R.id.tv_product_postage)
    TextView tvProductPostage;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    private OrderProductAdapter productAdapter;
    /**
     * Set from the launching intent; both the confirm and the submit requests are built from this
     * list.
     */
    private ArrayList<ProductsOrder> products;
    /**
     * The two transport flags are kept mutually exclusive by onViewClicked; both start false, so
     * submission is refused until one is chosen.
     */
    private boolean collectChecked = false;
    private boolean cashChecked = false;
    private String storeToken;
    /**
     * Null means no address is chosen, which blocks submission; set from the confirm reply or from
     * an address returned to onActivityResult.
     */
    private String addressId;
    /**
     * Passed to MallAddressActivity when the user opens the address list.
     */
    private String addressType="1";

    /**
     * Builds the confirm body from products_list and store_token; a JSONException is only printed,
     * so no request goes out.
     */
    private void requestOrderConfirm(){
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            fillProductsArray(array, products);
            object.put("products_list", array);
            object.put("store_token", storeToken);
            super.presenter.confirmOrder(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the UMeng share API before the screen's own handling.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
        // Result code 2 for request 1 carries a chosen address under address_detail; a null bean
        // returns the screen to its no-address state.
        if (resultCode == 2) {
            if (requestCode == 1) {
                AddressList.ListBean bean = data.getParcelableExtra("address_detail");
                if (bean != null) {
                    flAddressGo.setVisibility(View.VISIBLE);
                    flAddressAdd.setVisibility(View.GONE);
                    agencyNamePhone.setText(bean.getRealname() + "   " + bean.getTel());
                    agencyAdddress.setText(bean.getProvince() + bean.getCity() + bean.getAreas() + bean.getAddress());
                    addressId=bean.getAddress_id();
                } else {
                    flAddressGo.setVisibility(View.GONE);
                    flAddressAdd.setVisibility(View.VISIBLE);
                    agencyNamePhone.setText("");
                    agencyAdddress.setText("");
                    addressId=null;
                }
            }
        }else if(resultCode==3||resultCode==0){
            if(requestCode==1){
                if(productAdapter!=null){
                    productAdapter.clear();
                }
                requestOrderConfirm();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The screen starts in the no-address state until the confirm reply or an address result
        // fills it in.
        flAddressGo.setVisibility(View.GONE);
        flAddressAdd.setVisibility(View.VISIBLE);
        // The list takes no part in nested scrolling, leaving scrolling to its parent.
        orderProductRecycler.setNestedScrollingEnabled(false);
        orderProductRecycler.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new OrderProductAdapter(this);
        orderProductRecycler.setAdapter(productAdapter);
        ((DefaultItemAnimator) orderProductRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void onDestroy() {
        // Removes the screen from ActivityStack, undoing the push in initData.
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        ActivityStack.getInstance().push(this);
        storeToken = getCachedUserToken();
        // The cast expects the ArrayList that start stored under products_order.
        products = (ArrayList<ProductsOrder>) getIntent().getSerializableExtra("products_order");
        // Runs last because it reads storeToken and products, set just above.
        requestOrderConfirm();
    }

    @OnClick({R.id.collect_select_icon, R.id.cash_select_icon, R.id.agency_search, R.id.enter_next,R.id.fl_address_add,R.id.fl_address_goto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect_select_icon:
                // Selecting one option clears the other; tapping an already selected option
                // changes nothing, so once chosen, one option always stays selected.
                if (!collectChecked) {
                    collectChecked = true;
                    cashChecked = false;
                    collectSelectIcon.setImageResource(R.drawable.red_select_icon);
                    cashSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                }
                break;
            case R.id.cash_select_icon:
                if (!cashChecked) {
                    collectChecked = false;
                    cashChecked = true;
                    cashSelectIcon.setImageResource(R.drawable.red_select_icon);
                    collectSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                }
                break;
            case R.id.enter_next:
                String remark = remarkInput.getText().toString().trim();
                // Checks run in order, address first and then transport option; each failure shows
                // a message and sends nothing.
                if (addressId==null) {
                    showMessage("请选择地址");
                    return;
                }
                if(!collectChecked&&!cashChecked){
                    showMessage("请选择运输方式");
                    return;
                }
                try {
                    JSONObject object = new JSONObject();
                    JSONArray array = new JSONArray();
                    fillProductsArray(array, products);
                    object.put("products_list", array);
                    object.put("store_token", storeToken);
                    object.put("address_id", addressId);
                    // charges_type is 1 for the collect option and 2 for the cash option;
                    // order_from is sent as the number 2.
                    object.put("charges_type", collectChecked ? "1" : "2");
                    object.put("order_from", 2);
                    object.put("remark", remark);
                    super.presenter.addOrder(NetUtils.toRequestBody(object));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.fl_address_add:
                // Opens the address detail screen through its for-result starter with no address
                // passed.
                MallAddressDetailActivity.startForResult(this,null);
                break;
            case R.id.fl_address_goto:
                MallAddressActivity.start(this,addressType);
                break;
            default:
                break;
        }
    }

    /**
     * The product list travels as a Serializable extra under products_order, the key initData
     * reads back.
     */
    public static void start(Context context, ArrayList<ProductsOrder> products) {
        Intent i = new Intent(context, OrderInfoActivity.class);
        i.putExtra("products_order", products);
        context.startActivity(i);
    }

    @Override
    public void attachPresenter(OrderContract.OrderPresenterApi presenter) {
        // A new OrderPresenter bound to this view is created only when the argument is null; a
        // non-null argument is not stored here.
        if (presenter == null) {
            super.presenter = new OrderPresenter(this);
        }
    }

    /**
     * Appends one object holding productid and number per product, e.g. two products give a
     * two-element array; an empty list leaves the array empty.
     */
    private void fillProductsArray(JSONArray array, ArrayList<ProductsOrder> beans) throws JSONException {
        if (beans.size() == 0) {
            return;
        }
        for (ProductsOrder bean : beans) {
            JSONObject object = new JSONObject();
            object.put("productid", bean.getProductid());
            object.put("number", bean.getNumber());
            array.put(object);
        }
    }

    @Override
    public void showConfirmOrder(OrderConfirm data) {
        // A null reply leaves the screen unchanged.
        if (data == null) {
            return;
        }
        // The first address in the reply becomes the selected one; with none, the add-address
        // frame shows and addressId becomes null.
        if (data.getAddress_list() != null && data.getAddress_list().size() > 0) {
            flAddressGo.setVisibility(View.VISIBLE);
            flAddressAdd.setVisibility(View.GONE);
            OrderConfirm.AddressListBean bean = data.getAddress_list().get(0);
            agencyNamePhone.setText(bean.getRealname() + "   " + bean.getTel());
            agencyAdddress.setText(bean.getProvince() + bean.getCity() + bean.getAreas() + bean.getAddress());
            addressId=data.getAddress_list().get(0).getAddress_id();
        } else {
            flAddressGo.setVisibility(View.GONE);
            flAddressAdd.setVisibility(View.VISIBLE);
            agencyNamePhone.setText("");
            agencyAdddress.setText("");
            addressId=null;
        }
        if (data.getProducts_list() != null && data.getProducts_list().size() > 0) {
            productAdapter.addAll(data.getProducts_list());
        }
        // Both texts use total_amount, e.g. a total_count of 3 and a total_amount of 120 give
        // 共3件商品,合计:￥120.
        tvProductMoney.setText("￥" + data.getTotal_amount());
        tvPriceTotal.setText("共" + data.getTotal_count() + "件商品,合计:￥" + data.getTotal_amount());

    }

    @Override
    public void showAddOrderResult(AddMallOrder order) {
        // Opens the pay screen with the order token and amount from the submit reply.
        MallOrderPayActivity.launch(this,order.getOrdertoken(),order.getOrder_amount());
    }
}
