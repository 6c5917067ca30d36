/*
 * Cart tab. onResume loads the store's cart through the presenter, and showCart refills the
 * adapter and recomputes the total. Each row's check icon flips that item's checked flag and
 * recomputes the total again. The flag lives on the ShoppingCart objects themselves, so a reload
 * resets it to whatever the freshly parsed objects carry. Settling builds ProductsOrder entries
 * from the checked rows only; deleting goes through a confirm dialog and reloads the cart on
 * success.
 */
package com.pribero.boqueen.ui.mall.cart;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CartList;
import com.pribero.boqueen.bean.ProductsOrder;
import com.pribero.boqueen.bean.ShoppingCart;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseFragment;
import com.pribero.boqueen.ui.mall.order.OrderInfoActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cart tab of the mall: the store's cart, each product checked for the order at first; the
 * checked ones are ordered together through OrderInfoActivity. NavMallFragment creates it by class
 * name with Fragment.instantiate, so it keeps the public no-argument constructor.
 */
public class CartFragment extends IBaseFragment<CartContract.Presenter> implements CartContract.View {

    private CartAdapter adapter;
    private TextView totalView;
    /**
     * Built lazily on the first delete and reused for later ones.
     */
    private SureCancelDialog deleteDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void attachPresenter(CartContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new CartPresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        RecyclerView recycler = view.findViewById(R.id.recycler_view);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CartAdapter();
        recycler.setAdapter(adapter);
        totalView = view.findViewById(R.id.cart_total);
        // The settle button reads the checked rows at click time, so it always uses the latest
        // toggles.
        view.findViewById(R.id.cart_settle).setOnClickListener(v -> settle());
    }

    /**
     * Runs each time the tab is shown again, so products added meanwhile appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadCart();
    }

    private void loadCart() {
        try {
            // The cached user token is sent under the key store_token. If a JSONException is
            // thrown, the request is skipped and the old rows stay.
            presenter.loadCart(NetUtils.toRequestBody(new JSONObject().put("store_token", getCachedUserToken())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCart(CartList data) {
        // Rows are cleared first, so a null response or a null product list leaves an empty cart
        // with the total 0.00.
        adapter.clear();
        if (data != null && data.getProducts_list() != null) {
            adapter.addAll(data.getProducts_list());
        }
        showTotal();
    }

    private void showTotal() {
        // For example, checked rows priced 12.5 ×3 and 4 ×1 give 37.5 + 4 = 41.5, shown as
        // 合计：￥41.50; unchecked rows add nothing.
        BigDecimal total = BigDecimal.ZERO;
        for (ShoppingCart item : adapter.getAllData()) {
            if (item.isChecked()) {
                // BigDecimal keeps the sum exact until the final rounding to two places, half up.
                total = total.add(new BigDecimal(item.getGoods_price()).multiply(BigDecimal.valueOf(item.getCount())));
            }
        }
        totalView.setText("合计：￥" + total.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    private void settle() {
        ArrayList<ProductsOrder> products = new ArrayList<>();
        for (ShoppingCart item : adapter.getAllData()) {
            if (item.isChecked()) {
                ProductsOrder order = new ProductsOrder();
                order.setProductid(item.getProductid());
                order.setNumber(item.getCount());
                products.add(order);
            }
        }
        // With nothing checked, the user gets a prompt and the order screen does not open.
        if (products.isEmpty()) {
            showMessage("请选择商品");
            return;
        }
        OrderInfoActivity.start(getActivity(), products);
    }

    private void delete(ShoppingCart item) {
        if (deleteDialog == null) {
            deleteDialog = new SureCancelDialog(getActivity());
        }
        // show is called before the title and listener are set. The listener is replaced on every
        // call, so it always acts on the row tapped last.
        deleteDialog.show();
        deleteDialog.setContentTitle("是否删除此商品？");
        deleteDialog.setOnSureListener(() -> {
            try {
                JSONObject object = new JSONObject();
                object.put("store_token", getCachedUserToken());
                // Only the cart id identifies the row. The local list is not changed here; the
                // cart is reloaded in onDeleteSuccess.
                object.put("cart_id", item.getCart_id());
                presenter.deleteCart(NetUtils.toRequestBody(object));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onDeleteSuccess() {
        // Reloading instead of removing the row keeps the list and the total in step with the
        // server.
        loadCart();
    }

    /**
     * Inner, non-static class, so it can use the fragment's getActivity() as its context.
     */
    private class CartAdapter extends RecyclerArrayAdapter<ShoppingCart> {

        CartAdapter() {
            super(getActivity());
        }

        @Override
        public BaseViewHolder onCreateItemViewHolder(android.view.ViewGroup parent, int viewType) {
            return new CartViewHolder(parent);
        }
    }

    /**
     * The row views are looked up in field initialisers, which run only after super(parent,
     * R.layout.layout_cart_product) returns, so findView can see that layout's views.
     */
    private class CartViewHolder extends BaseViewHolder<ShoppingCart> {
        ImageView checkView = findView(R.id.select_icon);
        ImageView picView = findView(R.id.product_pic);
        TextView nameView = findView(R.id.product_name);
        TextView specView = findView(R.id.product_spec);
        TextView priceView = findView(R.id.product_price);
        TextView numberView = findView(R.id.product_number);

        CartViewHolder(android.view.ViewGroup parent) {
            super(parent, R.layout.layout_cart_product);
        }

        @Override
        public void bindData(ShoppingCart data) {
            Glide.with(getContext()).load(data.getThumbimage())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon)).into(picView);
            nameView.setText(data.getGoods_name());
            specView.setText(data.getSpec_name());
            priceView.setText("￥" + data.getGoods_price());
            numberView.setText("×" + data.getCount());
            checkView.setImageResource(data.isChecked() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
            // The click toggles the model object and not only the icon, so the state survives
            // rebinding and is what showTotal and settle read.
            checkView.setOnClickListener(v -> {
                data.setIsChecked(!data.isChecked());
                checkView.setImageResource(data.isChecked() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
                showTotal();
            });
            // The delete listener is set again on every bind, so it points at the row's current
            // item.
            findView(R.id.cart_delete).setOnClickListener(v -> delete(data));
        }
    }
}
