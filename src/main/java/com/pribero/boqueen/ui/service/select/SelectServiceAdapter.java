/*
 * Adapter for the selectable service list. Each ProductViewHolder shows one bean and writes edits
 * straight back to it: the price through PriceTextWatcher, and selection and quantity through
 * click handlers. Those handlers then report to the single ProductSelectListener set by the
 * activity. isValidPrice is the shared rule PriceTextWatcher uses to accept a typed price.
 */
package com.pribero.boqueen.ui.service.select;

import android.app.Activity;
import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceSelect;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.ToastUtils;
import com.pribero.boqueen.view.dialog.ServiceDetailDialog;

import java.util.regex.Pattern;

public class SelectServiceAdapter extends RecyclerArrayAdapter<ServiceSelect.CategoryListBean> {
    /**
     * Only one listener is kept, and setting another replaces it. With none set, the bean still
     * changes but nothing is notified.
     */
    private ProductSelectListener productSelectListener;
    private boolean selectable = true;
    /**
     * Set only by the Activity constructor; the detail dialogs opened from a row are built with
     * it.
     */
    private Activity activity;

    public void setOnProductSelectListener(ProductSelectListener productSelectListener) {
        this.productSelectListener = productSelectListener;
    }

    /**
     * selectable is false for icon taps and true for quantity changes. quantityChanged is true for
     * an increase and false for a decrease or an icon tap.
     */
    public interface ProductSelectListener {
        void onProductSelect(ServiceSelect.CategoryListBean bean, boolean selectable, boolean quantityChanged);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(parent, R.layout.layout_select_product);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public SelectServiceAdapter(Context context) {
        super(context);
    }

    public SelectServiceAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    class ProductViewHolder extends BaseViewHolder<ServiceSelect.CategoryListBean> {
        ImageView selectIcon = findView(R.id.select_icon);
        RoundedImageView productPic = findView(R.id.product_pic);
        TextView productName = findView(R.id.product_name);
        EditText productPrice = findView(R.id.product_price);
        ImageView reduceButton = findView(R.id.product_reduce);
        TextView numberText = findView(R.id.product_number);
        ImageView addButton = findView(R.id.product_add);
        TextView authorizeStatus = findView(R.id.authorize_status);
        View divider = findView(R.id.line);
        private TextWatcher priceWatcher;

        private ProductViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void bindData(ServiceSelect.CategoryListBean bean) {
            // Hides the divider under the last row only.
            divider.setVisibility(getAdapterPosition() == getCount() - 1 ? View.GONE : View.VISIBLE);

            Glide.with(getContext()).load(bean.getList_img_url())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon))
                    .into(productPic);
            productName.setText(bean.getItem_name());
            // The stored price is shown as the hint, prefixed with ￥.
            productPrice.setHint("￥" + bean.getPrice());
            numberText.setText(bean.getService_num() + "");
            selectIcon.setImageResource(bean.isSelect() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);

            // Rows are recycled, so the watcher from the previous bind must be removed first.
            // Otherwise, edits here would also overwrite the price of the bean the row showed
            // before.
            if (priceWatcher != null) {
                productPrice.removeTextChangedListener(priceWatcher);
            }
            priceWatcher = new PriceTextWatcher(this, bean);
            productPrice.addTextChangedListener(priceWatcher);
            productName.setOnClickListener(v -> new ServiceDetailDialog(activity, bean.getContent_url()).show());
            productPic.setOnClickListener(v -> new ServiceDetailDialog(activity, bean.getContent_url()).show());
            selectIcon.setOnClickListener(v -> {
                // Flips the bean's flag and icon first, then reports with selectable=false so the
                // activity toggles the bean in its selected list.
                bean.setSelect(!bean.isSelect());
                selectIcon.setImageResource(bean.isSelect() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
                if (productSelectListener != null) {
                    productSelectListener.onProductSelect(bean, false, false);
                }
            });
            addButton.setOnClickListener(v -> {
                // Quantity is capped at 9999: at 9998 a tap gives 9999, and the next tap only
                // shows a toast.
                if (bean.getService_num() < 9999) {
                    bean.setService_num(bean.getService_num() + 1);
                    numberText.setText(bean.getService_num() + "");
                    // Changes are reported only for selected beans. An unselected bean still keeps
                    // its new count, which is sent if the bean is selected later.
                    if (bean.isSelect()) {
                        if (productSelectListener != null) {
                            productSelectListener.onProductSelect(bean, true, true);
                        }
                    }
                } else ToastUtils.showToast(getContext(), "服务次数最大咯！");
            });
            reduceButton.setOnClickListener(v -> {
                // Reduce stops at 1: from 2 a tap gives 1, and at 1 or less only a toast appears,
                // so this button never produces zero.
                if (bean.getService_num() > 1) {
                    bean.setService_num(bean.getService_num() - 1);
                    numberText.setText(bean.getService_num() + "");
                    if (bean.isSelect()) {
                        if (productSelectListener != null) {
                            productSelectListener.onProductSelect(bean, true, false);
                        }
                    }
                } else ToastUtils.showToast(getContext(), " 再减就没咯！");
            });

        }

        private void setControlsEnabled(boolean enable) {
            selectIcon.setEnabled(enable);
            productPic.setEnabled(enable);
            addButton.setEnabled(enable);
            reduceButton.setEnabled(enable);
        }
    }

    /**
     * Accepts a non-negative number with no leading zeros and at most two decimals, and allows a
     * trailing dot. "0", "12", "3.", "0.5" and "12.34" pass, while "", "012", "1.234" and "-1"
     * fail. The pattern is compiled on every call.
     */
    public static boolean isValidPrice(String str) {
        String regex = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";  // 非负数，小数点后最多两位
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(str).matches();
    }

}
