/*
 * Shows one product's image, price and spec in a full-width dialog anchored to the bottom of the
 * screen, where the user picks a quantity and then adds the product to the cart or buys it.
 * initViews sizes the window and looks up the views. initData then fills those views from the
 * product, so it relies on initViews having run first. The cart and buy buttons call into the
 * listener, which is cast to GoodDetailActivity, and then close the dialog.
 */
package com.pribero.boqueen.ui.mall.detail;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.GoodDetails;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NumberAddSubView;
import com.pribero.boqueen.view.dialog.BaseDialog;

public class ProductSelectDialog extends BaseDialog implements View.OnClickListener {


    private GoodDetails.ProductInfoBean product;

    private ImageView productImage;                                      //商品图片
    private TextView priceText;                                     //商品价格
    private ImageView closeButton;                                         //关闭按钮
    private TextView specText;                                        //商品规格
    private Button cartButton;                                           //加入购物车
    private Button addButton;
    private NumberAddSubView numberControl;
    ProductSelectDialog.OnSelectListener listener;
    /**
     * Starting quantity for the number control; it is applied once in initViews.
     */
    int quantity = 1;

    /**
     * 接口回调
     */
    public interface OnSelectListener {
        void onQuantityChanged(int quantity);
    }

    /**
     * The listener must be a GoodDetailActivity, because onClick casts it to that type for the
     * cart and buy actions.
     */
    public ProductSelectDialog(Context context, ProductSelectDialog.OnSelectListener listener, GoodDetails.ProductInfoBean data) {
        super(context, R.style.BottomDialog);
        this.listener = listener;
        product = data;
    }

    @Override
    protected void initData() {
        super.initData();
        // Shows the default news icon as a placeholder while the thumbnail loads.
        Glide.with(getContext()).load(product.getThumbimage()).apply(GlideOptions.withPlaceholder(R.mipmap.default_news_icon)).into(productImage);
        priceText.setText("￥" + product.getGoods_price());
        specText.setText("商品规格:   " + product.getSpec_name());
    }

    @Override
    protected void initViews() {
        super.initViews();
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p); // 设置生效

        productImage = findViewById(R.id.iv_product_img);
        priceText = findViewById(R.id.tv_select_price);
        closeButton = findViewById(R.id.iv_select_close);
        specText = findViewById(R.id.tv_select_size);
        cartButton = findViewById(R.id.mEnterCartTv);
        addButton = findViewById(R.id.mAddBtn);
        numberControl = findViewById(R.id.num_control);
        // Passes inventory minus one as the control's maximum, e.g. 4 for an inventory of 5.
        numberControl.setMaxValue(product.getInventory() - 1);
        numberControl.setValue(quantity);
        closeButton.setOnClickListener(this);
        cartButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        // Quantity button clicks are handled by QuantityChangeListener, which receives this
        // dialog.
        numberControl.setOnButtonClickListener(new QuantityChangeListener(this));
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // Every handled action dismisses the dialog after it runs. The cart and buy cases cast the
        // listener, so a listener of any other type throws ClassCastException here.
        switch (view.getId()) {
            case R.id.iv_select_close:
                dismiss();
                break;
            case R.id.mEnterCartTv:
                //加入操作
                ((GoodDetailActivity) listener).addToCart();
                dismiss();
                break;
            case R.id.mAddBtn:
                ((GoodDetailActivity) listener).buyNow();
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_product_select;
    }

}
