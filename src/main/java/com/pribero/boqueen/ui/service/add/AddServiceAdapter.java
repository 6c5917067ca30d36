/*
 * Shows replenishment products in a list where each row can be selected and its quantity raised or
 * lowered. bindData draws the row from a ReplenishProductInfo and installs click handlers that
 * change that object's select flag and number directly, then report the change to an optional
 * ProductSelectListener. The isSelectable flag picks the row's mode. In interactive mode,
 * out-of-stock items are greyed and locked. In read-only mode, the tick mirrors is_new_goodsplan
 * and every control is disabled. The buttons never move a quantity below 1, or above the stock or
 * a nonzero purchase cap.
 */
package com.pribero.boqueen.ui.service.add;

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

public class AddServiceAdapter extends RecyclerArrayAdapter<ReplenishProductInfo> {
    public AddServiceAdapter(Context context) {
        super(context);
    }

    /**
     * isCountChanged is false for a selection toggle and true for a quantity step; in that case,
     * isAdd tells an increase from a decrease.
     */
    public interface ProductSelectListener {
        void onProductSelected(ReplenishProductInfo productInfo, boolean isCountChanged, boolean isAdd);
    }

    /**
     * This listener is optional: every handler checks it for null, so rows still work without one.
     */
    private ProductSelectListener productSelectListener;

    public void setOnProductSelectListener(ProductSelectListener productSelectListener) {
        this.productSelectListener = productSelectListener;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(parent, R.layout.layout_replenish_product);
    }

    private class ProductViewHolder extends BaseViewHolder<ReplenishProductInfo> {
        ImageView selectIcon = findView(R.id.select_icon);
        RoundedImageView productPic = findView(R.id.product_pic);
        TextView nameText = findView(R.id.product_name);
        TextView priceText = findView(R.id.product_price);
        ImageView reduceButton = findView(R.id.product_reduce);
        TextView numberText = findView(R.id.product_number);
        ImageView addButton = findView(R.id.product_add);
        TextView authorizeStatus = findView(R.id.authorize_status);
        View lineView = findView(R.id.line);

        private ProductViewHolder(ViewGroup parent, int itemResId) {
            super(parent, itemResId);
        }

        @Override
        public void bindData(ReplenishProductInfo data) {
            // Hides the divider only on the last row; for example, with 5 items, only position 4
            // hides it.
            lineView.setVisibility(getAdapterPosition() == getCount() - 1 ? View.GONE : View.VISIBLE);
            Glide.with(getContext())
                    .load(data.getThumbimage())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon))
                    .into(productPic);
            nameText.setText(data.getGoods_name());
            priceText.setText("￥" + data.getPrice());
            // Appending an empty string turns the count into text, so setText does not read the
            // number as a resource id.
            numberText.setText(data.getNumber() + "");
            if (isSelectable) {
                // Zero or negative stock greys the text, shows the grey tick and disables every
                // control, so such a product can be neither selected nor counted.
                if (data.getPro_inventory() <= 0) {
                    selectIcon.setImageResource(R.mipmap.gray_select_icon);
                    nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.shallow_text));
                    priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.shallow_text));
                    numberText.setTextColor(ContextCompat.getColor(getContext(), R.color.shallow_text));
                    setControlsEnabled(false);
                } else {
                    selectIcon.setImageResource(data.isSelect() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
                    nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                    priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                    numberText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                    setControlsEnabled(true);
                }
            } else {
                // In read-only mode, the tick is red only when is_new_goodsplan equals "1", and
                // all controls are disabled regardless of stock.
                selectIcon.setImageResource(TextUtils.equals(data.getIs_new_goodsplan(), "1") ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
                nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                numberText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                setControlsEnabled(false);
            }
            // The handlers are reinstalled on every bind and capture this row's item, so a
            // recycled holder always acts on its current data.
            selectIcon.setOnClickListener(v -> {
                // The toggle changes the item object itself, and the listener is told with both
                // flags set to false.
                data.setSelect(!data.isSelect());
                selectIcon.setImageResource(data.isSelect() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
                if (productSelectListener != null) {
                    productSelectListener.onProductSelected(data, false, false);
                }
            });
            // Tapping the picture behaves exactly like tapping the tick.
            productPic.setOnClickListener(v -> {
                data.setSelect(!data.isSelect());
                selectIcon.setImageResource(data.isSelect() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
                if (productSelectListener != null) {
                    productSelectListener.onProductSelected(data, false, false);
                }
            });
            addButton.setOnClickListener(v -> {
                // A max_buy_num of 0 means there is no per-purchase cap; for example, with a cap
                // of 3 and a number of 3, the limit toast shows and the handler stops here.
                if (data.getMax_buy_num() != 0 && data.getNumber() >= data.getMax_buy_num()) {
                    ToastUtils.showToast(getContext(), "亲,每次只能购买这么多噢！");
                    return;
                }
                // Stock is the next bound: with an inventory of 5, a number of 4 goes up to 5, and
                // a further tap shows the low-stock toast.
                if (data.getNumber() < data.getPro_inventory()) {
                    data.setNumber(data.getNumber() + 1);
                    numberText.setText(data.getNumber() + "");
                    // Only selected items report count changes, so an unselected row's quantity
                    // changes without notifying the listener.
                    if (data.isSelect() && productSelectListener != null) {
                        productSelectListener.onProductSelected(data, true, true);
                    }
                } else {
                    ToastUtils.showToast(getContext(), "库存不足咯！");
                }
            });
            reduceButton.setOnClickListener(v -> {
                // This button never takes the count below 1; at 1, a toast shows instead.
                if (data.getNumber() > 1) {
                    data.setNumber(data.getNumber() - 1);
                    numberText.setText(data.getNumber() + "");
                    if (data.isSelect() && productSelectListener != null) {
                        productSelectListener.onProductSelected(data, true, false);
                    }
                } else {
                    ToastUtils.showToast(getContext(), "再减就没咯！");
                }
            });
        }

        /**
         * Disabled views ignore taps, so this blocks the select, picture and quantity handlers
         * together.
         */
        private void setControlsEnabled(boolean enabled) {
            selectIcon.setEnabled(enabled);
            productPic.setEnabled(enabled);
            addButton.setEnabled(enabled);
            reduceButton.setEnabled(enabled);
        }
    }

    /**
     * Rows start in interactive mode; bindData reads this flag each time a row is drawn, so a
     * change shows up only on rows bound after it.
     */
    private boolean isSelectable = true;

    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }
}
