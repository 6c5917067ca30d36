/*
 * Shows ProductInfo.ProductDetail items in a list, either as plain read-only rows or as rows the
 * user can select and whose count can be raised or lowered. In the interactive rows, a click
 * changes the bound item in place, asks the adapter to rebind that row and, where it matters,
 * tells the registered OnProductSelectListener so the owner can react. Select, add and reduce
 * clicks are handled by separate classes in this package, which reach the adapter through the
 * holder's adapter field. The picture click is handled inline with the same rule as the select
 * icon. Items whose status is "0" cannot be selected and open a shared dialog instead.
 */
package com.pribero.boqueen.ui.billing.product;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

public class ProductAdapter extends RecyclerArrayAdapter<ProductInfo.ProductDetail> {
    /**
     * Package-private so the add, reduce and select listener classes can read it. It may be null,
     * and each caller checks for null before use.
     */
    ProductAdapter.OnProductSelectListener selectListener;
    /**
     * Decides the row type in onCreateItemViewHolder. It stays false when the one-argument
     * constructor is used.
     */
    private boolean billingMode = false;
    /**
     * Created the first time showAuthorizeDialog needs it, then reused by every row of this
     * adapter.
     */
    private SureCancelDialog authDialog;

    public void setOnProductSelectListener(OnProductSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public ProductAdapter(Context context, boolean billingMode) {
        super(context);
        this.billingMode = billingMode;
    }

    public ProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // True gives the plain row layout, and false, the default, gives the interactive row with
        // select and quantity controls. viewType is ignored, so all rows of one adapter share one
        // type.
        if (billingMode)
            return new ProductViewHolder(parent, R.layout.layout_product);
        return new BillingProductViewHolder(parent, R.layout.layout_billing_product);
    }

    private class ProductViewHolder extends BaseViewHolder<ProductInfo.ProductDetail> {
        RelativeLayout container = findView(R.id.product_container);
        RoundedImageView pic = findView(R.id.product_pic);
        TextView name = findView(R.id.product_name);
        TextView price = findView(R.id.product_price);
        TextView number = findView(R.id.product_number);

        public ProductViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void bindData(ProductInfo.ProductDetail data) {
            container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            Glide.with(getContext()).load(data.getThumbimage()).apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon)).into(pic);
            name.setText(data.getGoods_name());
            price.setText("￥" + data.getGoods_price());
            // The plain row always shows a count of one, whatever number the item holds.
            number.setText("×" + 1);
        }
    }

    class BillingProductViewHolder extends BaseViewHolder<ProductInfo.ProductDetail> {
        // Enclosing adapter, used by the click listeners of this holder
        final ProductAdapter adapter = ProductAdapter.this;
        ImageView selectIcon = findView(R.id.select_icon);
        RoundedImageView pic = findView(R.id.product_pic);
        TextView name = findView(R.id.product_name);
        TextView price = findView(R.id.product_price);
        ImageView reduceIcon = findView(R.id.product_reduce);
        TextView number = findView(R.id.product_number);
        ImageView addIcon = findView(R.id.product_add);
        TextView authorizeStatus = findView(R.id.authorize_status);
        private BillingProductViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void bindData(ProductInfo.ProductDetail data) {
            // Status "0" shows the authorize label. Any other value, including null, hides it,
            // because TextUtils.equals handles null.
            authorizeStatus.setVisibility(TextUtils.equals(data.getStatus(), "0") ? View.VISIBLE : View.GONE);
            Glide.with(getContext()).load(data.getThumbimage()).apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon)).into(pic);
            name.setText(data.getGoods_name());
            price.setText("￥" + data.getGoods_price());
            // The icon reflects the item's select flag, which the click handlers below toggle.
            selectIcon.setImageResource(data.isSelect() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
            // Turning the count into text makes setText use the CharSequence overload instead of
            // treating the int as a resource id.
            number.setText(data.getNumber() + "");
            // New listeners are created on every bind, so a recycled holder acts on the item it
            // now shows and not on an earlier one.
            selectIcon.setOnClickListener(new ProductSelectListener(this, data));
            // This applies the same rule as ProductSelectListener: a status "0" item opens the
            // dialog and keeps its selection unchanged.
            pic.setOnClickListener(view -> {
                if (TextUtils.equals(data.getStatus(), "0")) {
                    showAuthorizeDialog();
                    return;
                }
                // The handler toggles first, then rebinds the row so the icon redraws, then
                // notifies the owner. For example, an unselected item becomes selected and its row
                // switches to the select icon.
                data.setSelect(!data.isSelect());
                notifyItemChanged(getAdapterPosition());
                if (selectListener != null)
                    selectListener.onSelectionChanged();
            });
            addIcon.setOnClickListener(new ProductAddListener(this, data));
            reduceIcon.setOnClickListener(new ProductReduceListener(this, data));
        }

        /**
         * The status "0" paths of the picture click and of ProductSelectListener both end here. It
         * shows the shared dialog and then switches it to its unlicensed hint.
         */
        final void showAuthorizeDialog() {
            if (authDialog == null)
                authDialog = new SureCancelDialog(getContext());
            authDialog.show();
            authDialog.showUnlicensedHint();
        }
    }

    /**
     * Fired after every select toggle, and after a count change on a selected item. It carries no
     * arguments, so the receiver must read the items itself.
     */
    public interface OnProductSelectListener {
        void onSelectionChanged();
    }
}
