/*
 * Binds a list of ReplenishProductInfo rows and reports selection and quantity changes to one
 * OnProductSelectListener. In selectable mode a row is usable only while it has stock; otherwise
 * every row is read-only and its icon shows whether is_new_goodsplan is "1". Each bind reattaches
 * click handlers that change the bound item in place, so the list data carries the current
 * quantity and selection, while quantity changes are reported only for selected items.
 */
package com.pribero.boqueen.ui.replenish.apply;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ReplenishProductInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.ToastUtils;
import com.pribero.boqueen.view.dialog.QuantityInputDialog;

// 补货产品列表
public class ReplenishProductAdapter extends RecyclerArrayAdapter<ReplenishProductInfo>{

    private boolean isSelectable = true;     // 是否允许选择

    /**
     * Every handler checks this for null, so rows still work without a listener and simply skip
     * reporting.
     */
    private OnProductSelectListener selectListener;

    /**
     * Holds the dialog built on the latest quantity tap, with that row's limits.
     */
    private QuantityInputDialog quantityDialog;

    public ReplenishProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(parent, R.layout.layout_replenish_product);
    }

    public void setOnProductSelectListener(OnProductSelectListener l) {
        this.selectListener = l;
    }

    /**
     * Read in bindData, so a change applies to rows bound afterwards; this method does not refresh
     * any row itself.
     */
    public void setSelectable(boolean isSelectable) {
        this.isSelectable = isSelectable;
    }

    /**
     * Views are looked up once in the constructor and refilled on each bindData call as the holder
     * is recycled.
     */
    private class ProductViewHolder extends BaseViewHolder<ReplenishProductInfo> {

        ImageView selectIcon;
        RoundedImageView productPic;
        TextView productName;
        TextView productPrice;
        ImageView reduceButton;
        TextView numberText;
        ImageView addButton;
        TextView authorizeStatus;
        View dividerView;

        private ProductViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            selectIcon = findView(R.id.select_icon);
            productPic = findView(R.id.product_pic);
            productName = findView(R.id.product_name);
            productPrice = findView(R.id.product_price);
            reduceButton = findView(R.id.product_reduce);
            numberText = findView(R.id.product_number);
            addButton = findView(R.id.product_add);
            authorizeStatus = findView(R.id.authorize_status);
            dividerView = findView(R.id.line);

        }

        @Override
        public void bindData(ReplenishProductInfo item) {

            // Hides the divider under the last row only, e.g. with 4 items the row at position 3.
            dividerView.setVisibility(getAdapterPosition() == getCount()-1 ? View.GONE : View.VISIBLE);

            Glide.with(getContext()).load(item.getThumbimage())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon)).into(productPic);

            productName.setText(item.getGoods_name());
            productPrice.setText("￥" + item.getPrice());
            numberText.setText(item.getNumber() + "");

            // Picks one of three row states: selectable with stock, selectable but out of stock,
            // or read-only when the adapter is not selectable.
            if (isSelectable) {
                // Zero or negative stock greys the row and disables its controls, so it can
                // neither be selected nor have its quantity changed.
                if (item.getPro_inventory() <= 0) {
                    selectIcon.setImageResource(R.mipmap.gray_select_icon);
                    productName.setTextColor(ContextCompat.getColor(getContext(), R.color.shallow_text));
                    productPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.shallow_text));
                    numberText.setTextColor(ContextCompat.getColor(getContext(), R.color.shallow_text));
                    setControlsEnabled(false);
                } else {
                    selectIcon.setImageResource(item.isSelect() ? R.drawable.red_select_icon :
                            R.mipmap.normal_unselect_icon);
                    productName.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                    productPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                    numberText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                    setControlsEnabled(true);
                }
            } else {
                // The icon shows whether is_new_goodsplan equals "1" instead of the user's
                // selection; TextUtils.equals treats a null value as not equal.
                selectIcon.setImageResource(TextUtils.equals(item.getIs_new_goodsplan(), "1") ?
                        R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
                productName.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                productPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                numberText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));

                // Disabled views deliver no clicks, so the handlers attached below only take
                // effect in selectable mode with stock.
                setControlsEnabled(false);
            }

            // Reattached on each bind so the lambdas capture this row's current item, not the one
            // a recycled holder showed before.
            numberText.setOnClickListener(v -> {
                // A fresh dialog is built on each tap from this item's max_buy_num and
                // pro_inventory, then opened showing the current quantity.
                quantityDialog = new QuantityInputDialog(getContext(), item.getMax_buy_num(), item.getPro_inventory());
                quantityDialog.show();
                quantityDialog.setQuantity(item.getNumber());
                quantityDialog.setOnSureListener(quantity -> {
                    // Zero is ignored: the text and the item keep the old quantity.
                    if (quantity == 0) return;
                    numberText.setText(quantity + "");
                    // Example: quantity 3, entered 5, gives surcharge 2; the item becomes 5 and,
                    // if selected, reports type "1", distance 2, increase true. Unselected items
                    // change silently.
                    if (quantity > item.getNumber()) {
                        int surcharge = quantity - item.getNumber();
                        item.setNumber(quantity);
                        if (item.isSelect() && selectListener != null) {
                            selectListener.onProductSelected(item, true, "1", surcharge, true);
                        }
                    } else if (quantity < item.getNumber()) {
                        int reduce = item.getNumber() - quantity;
                        item.setNumber(quantity);
                        if (item.isSelect() && selectListener != null) {
                            selectListener.onProductSelected(item, true, "2", reduce, false);
                        }
                    }
                });
            });

            // Flips the selection and, when a listener is set, reports it with isNumChanged false,
            // type "0" and distance 0, whether selecting or deselecting.
            selectIcon.setOnClickListener(v -> {
                item.setSelect(!item.isSelect());
                selectIcon.setImageResource(item.isSelect() ? R.drawable.red_select_icon :
                        R.mipmap.normal_unselect_icon);
                if (selectListener != null) {
                    selectListener.onProductSelected(item, false, "0", 0, false);
                }
            });

            // The picture toggles the selection the same way as the select icon.
            productPic.setOnClickListener(v -> {
                item.setSelect(!item.isSelect());
                selectIcon.setImageResource(item.isSelect() ? R.drawable.red_select_icon :
                        R.mipmap.normal_unselect_icon);
                if (selectListener != null) {
                    selectListener.onProductSelected(item, false, "0", 0, false);
                }
            });

            // The purchase cap is checked before stock, so a capped item shows the cap message
            // even if stock is also used up.
            addButton.setOnClickListener(v -> {
                // A max_buy_num of 0 means no cap; with cap 5 and quantity 5 the tap is refused.
                if (item.getMax_buy_num() != 0 && item.getNumber() >= item.getMax_buy_num()) {
                    ToastUtils.showToast(getContext(), "亲,每次只能购买这么多噢！");
                    return;
                }
                // Quantity never passes stock: with pro_inventory 3 the count goes 1, 2, 3 and a
                // further tap shows the stock message; each step reports type "0", distance 0.
                if (item.getNumber() < item.getPro_inventory()) {
                    item.setNumber(item.getNumber() + 1);
                    numberText.setText(item.getNumber() + "");
                    if (item.isSelect() && selectListener != null) {
                        // 选中状态下，增加补货数量
                        selectListener.onProductSelected(item, true, "0", 0, true);
                    }
                } else {
                    ToastUtils.showToast(getContext(), "库存不足咯！");
                }
            });

            // Stepping down stops at 1, so the minus button cannot reach 0; selected items report
            // type "0", distance 0, increase false.
            reduceButton.setOnClickListener(v -> {
                if (item.getNumber() > 1) {
                    item.setNumber(item.getNumber() - 1);
                    numberText.setText(item.getNumber() + "");
                    if (item.isSelect() && selectListener != null) {
                        selectListener.onProductSelected(item, true, "0", 0, false);
                    }
                } else {
                    ToastUtils.showToast(getContext(), "再减就没咯！");
                }
            });

        }

        // 设置按钮的可用状态
        private void setControlsEnabled(boolean enabled) {
            // Switches all five interactive views together; the name and price only change colour
            // in bindData.
            selectIcon.setEnabled(enabled);
            productPic.setEnabled(enabled);
            addButton.setEnabled(enabled);
            reduceButton.setEnabled(enabled);
            numberText.setEnabled(enabled);
        }
    }


    /**
     * 产品选中状态或数量改变时回调
     */
    public interface OnProductSelectListener {

        /**
         * @param product 对应的产品
         * @param isNumChanged 是否为数量改变，否则为选中状态改变
         * @param type "1"：输入增加数量，"2"：输入减少数量，其余为"0"
         * @param distance 输入时改变的数量，其余为0
         * @param increase 数量是否增加
         */
        void onProductSelected(ReplenishProductInfo product, boolean isNumChanged, String type, int distance, boolean increase);
    }

}
