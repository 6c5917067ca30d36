/*
 * Renders ReplenishProductInfo rows with image, name, price and count. Taps change the bound info
 * object directly and are reported through OnProductSelectListener. A toggle flips isSelect and
 * reports (false, false). The + and − buttons change number within limits and report (true,
 * isAdd), but only for selected items. The selectable flag sets the mode at bind time: interactive
 * with out-of-stock rows greyed and locked, or read-only with the icon following is_new_goodsplan.
 */
package com.pribero.boqueen.ui.sales;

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

/**
 * 导购员职能部分的产品适配器
 */
public class SalesProductAdapter extends RecyclerArrayAdapter<ReplenishProductInfo> {

  /**
   * Optional; every callback checks for null, so with no listener set taps still change the info
   * but report nothing.
   */
  private OnProductSelectListener selectListener;
  /**
   * Read only in bindData, so a change affects rows bound afterwards; setSelectable triggers no
   * refresh.
   */
  private boolean selectable = true;

  public SalesProductAdapter(Context context) {
    super(context);
  }

  /**
   * 单个产品增减控制并计算总价
   */
  public interface OnProductSelectListener {
    // isLocal：数量增减触发；isAdd：是否为增加
    void onProductSelect(ReplenishProductInfo info, boolean isLocal, boolean isAdd);
  }

  public void setOnProductSelectListener(OnProductSelectListener listener) {
    this.selectListener = listener;
  }

  /**
   * viewType is ignored, and every row uses layout_replenish_product.
   */
  @Override public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new ProductViewHolder(parent, R.layout.layout_replenish_product);
  }

  public void setSelectable(boolean selectable) {
    this.selectable = selectable;
  }

  private class ProductViewHolder extends BaseViewHolder<ReplenishProductInfo> {

    ImageView productReduce;
    TextView productNumber;
    ImageView productAdd;
    RoundedImageView productPic;
    TextView productName;
    TextView productPrice;
    ImageView selectIcon;
    TextView authorizeStatus;
    View divider;

    /**
     * Views are looked up once per holder, and the view with id line serves as the divider.
     */
    private ProductViewHolder(ViewGroup parent, int layoutId) {
      super(parent, layoutId);
      selectIcon = findView(R.id.select_icon);
      productPic = findView(R.id.product_pic);
      productName = findView(R.id.product_name);
      productPrice = findView(R.id.product_price);
      productReduce = findView(R.id.product_reduce);
      productNumber = findView(R.id.product_number);
      productAdd = findView(R.id.product_add);
      authorizeStatus = findView(R.id.authorize_status);
      divider = findView(R.id.line);
    }

    @Override public void bindData(ReplenishProductInfo info) {
      // Hides the divider on the last row: with 3 items, position 2 equals getCount() - 1.
      divider.setVisibility(getAdapterPosition() == SalesProductAdapter.this.getCount() - 1 ? View.GONE : View.VISIBLE);
      Glide.with(getContext()).load(info.getThumbimage())
          .apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon))
          .into(productPic);
      productName.setText(info.getGoods_name());
      productPrice.setText("￥" + info.getPrice());
      productNumber.setText(info.getNumber() + "");

      if (selectable) {
        // A pro_inventory of 0 or less greys the row and disables all four controls.
        if (info.getPro_inventory() <= 0) {
          selectIcon.setImageResource(R.mipmap.gray_select_icon);
          productName.setTextColor(ContextCompat.getColor(getContext(), R.color.shallow_text));
          productPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.shallow_text));
          productNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.shallow_text));
          setButtonsEnabled(false);
        } else {
          selectIcon.setImageResource(
              info.isSelect() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
          productName.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
          productPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
          productNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
          setButtonsEnabled(true);
        }
      } else {
        // Read-only mode marks items flagged is_new_goodsplan "1" regardless of isSelect, and
        // always disables the controls.
        int icId = TextUtils.equals(info.getIs_new_goodsplan(), "1")
            ? R.drawable.red_select_icon
            : R.mipmap.normal_unselect_icon;
        selectIcon.setImageResource(icId);

        productName.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
        productPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
        productNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
        setButtonsEnabled(false);
      }

      // Listeners are reassigned on every bind and capture the current info, so a recycled holder
      // acts on its newest item; disabled controls do not deliver these clicks.
      selectIcon.setOnClickListener(v -> {
        info.setSelect(!info.isSelect());
        selectIcon.setImageResource(
            info.isSelect() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
        if (selectListener != null) {
          selectListener.onProductSelect(info, false, false);
        }
      });

      // Tapping the picture does the same as the icon: it flips isSelect and reports a whole-line
      // toggle.
      productPic.setOnClickListener(v -> {
        info.setSelect(!info.isSelect());
        selectIcon.setImageResource(
            info.isSelect() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
        if (selectListener != null) {
          selectListener.onProductSelect(info, false, false);
        }
      });

      productAdd.setOnClickListener(view -> {
        // A max_buy_num of 0 means no per-order cap. Example: with max 5 and number 5, a tap shows
        // the limit toast without checking stock.
        if (info.getMax_buy_num() != 0 && info.getNumber() >= info.getMax_buy_num()) {
          ToastUtils.showToast(getContext(), "亲,每次只能购买这么多噢！");
          return;
        }
        // Stock caps the count: with pro_inventory 3, number stops at 3 and further taps show the
        // out-of-stock toast.
        if (info.getNumber() < info.getPro_inventory()) {
          info.setNumber(info.getNumber() + 1);
          productNumber.setText(info.getNumber() + "");
          // Unselected items change count silently, since the listener's running totals track
          // selected items only.
          if (info.isSelect() && selectListener != null) {
            selectListener.onProductSelect(info, true, true);
          }
        } else {
          ToastUtils.showToast(getContext(), "库存不足咯！");
        }
      });
      productReduce.setOnClickListener(view -> {
        // The count never drops below 1; at 1 a tap only shows a toast.
        if (info.getNumber() > 1) {
          info.setNumber(info.getNumber() - 1);
          productNumber.setText(info.getNumber() + "");
          if (info.isSelect() && selectListener != null) {
            selectListener.onProductSelect(info, true, false);
          }
        } else {
          ToastUtils.showToast(getContext(), "再减就没咯！");
        }
      });
    }

    private void setButtonsEnabled(boolean enabled) {
      selectIcon.setEnabled(enabled);
      productPic.setEnabled(enabled);
      productAdd.setEnabled(enabled);
      productReduce.setEnabled(enabled);
    }
  }
}
