/*
 * Shows an order's goods as RecyclerView rows. Each row inflates layout_replenish_order_product
 * and fills a thumbnail, name, price and quantity from one GoodsListBean.
 */
package com.pribero.boqueen.ui.mall.order.status.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MallOrderDetail;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class MallOrderDetailAdapter extends RecyclerArrayAdapter<MallOrderDetail.ListBean.GoodsListBean> {

  public MallOrderDetailAdapter(Context context) {
    super(context);
  }

  @Override public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new MallOrderDetailViewHolder(parent, R.layout.layout_replenish_order_product);
  }

  /**
   * Non-static inner class, so bindData can read the adapter's item count.
   */
  private class MallOrderDetailViewHolder extends BaseViewHolder<MallOrderDetail.ListBean.GoodsListBean> {

    RoundedImageView thumbnail;
    TextView name;
    TextView price;
    TextView number;
    View bottomLine;

    private MallOrderDetailViewHolder(ViewGroup parent, int res) {
      super(parent, res);
      thumbnail = findView(R.id.product_pic);
      name = findView(R.id.product_name);
      price = findView(R.id.product_price);
      number = findView(R.id.product_number);
      bottomLine = findView(R.id.bottom_line);
    }

    @Override public void bindData(MallOrderDetail.ListBean.GoodsListBean data) {
      // Hides the divider only on the last row: with getCount() of 3, position 2 gets GONE and
      // positions 0 and 1 stay VISIBLE.
      bottomLine.setVisibility(getAdapterPosition() == MallOrderDetailAdapter.this.getCount() - 1 ? View.GONE : View.VISIBLE);
      Glide.with(getContext())
          .load(data.getThumbimage())
          .apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon))
          .into(thumbnail);
      name.setText(data.getGoods_name());
      // Price and quantity are shown as raw values with no number formatting, after a fullwidth
      // yen sign and a multiplication sign.
      price.setText("￥" + data.getGoods_price());
      number.setText("×" + data.getNumber());
    }
  }
}
