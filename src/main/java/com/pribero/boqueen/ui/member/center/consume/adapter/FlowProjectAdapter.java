/*
 * Renders the order items inside one consumption entry. Each row shows a picture loaded with
 * Glide, plus the item name, price, creation time and payment type taken straight from a
 * ConsumeOrderInfo.
 */
package com.pribero.boqueen.ui.member.center.consume.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ConsumeRecord;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class FlowProjectAdapter extends RecyclerArrayAdapter<ConsumeRecord.ConsumeOrderInfo> {

  public FlowProjectAdapter(Context context) {
    super(context);
  }

  @Override public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new FlowProjectViewHolder(parent, R.layout.layout_flow_project);
  }

  private class FlowProjectViewHolder extends BaseViewHolder<ConsumeRecord.ConsumeOrderInfo>{
    RoundedImageView picture;
    TextView nameText;
    TextView priceText;
    TextView timeText;
    TextView payTypeText;

    private FlowProjectViewHolder(ViewGroup parent, int res) {
      super(parent, res);

      picture = findView(R.id.project_pic);
      nameText = findView(R.id.project_name);
      priceText = findView(R.id.project_price);
      timeText = findView(R.id.project_time);
      payTypeText = findView(R.id.project_pay_type);
    }

    @Override public void bindData(ConsumeRecord.ConsumeOrderInfo data) {
      // A null or empty thumbimage falls back to a bundled mipmap icon. Both branches are cast to
      // Object so the conditional has a single type for Glide's load call, and the square-picture
      // options apply in either case.
      Glide.with(getContext())
          .load(TextUtils.isEmpty(data.getThumbimage()) ? (Object) R.mipmap.default_recharge_record_icon : (Object) data.getThumbimage())
          .apply(GlideOptions.getSquarePicOptions())
          .into(picture);
      nameText.setText(data.getGoods_name());
      // The price gets a ￥ prefix, so 99 shows as ￥99; a null price would show as ￥null.
      priceText.setText("￥" + data.getPrice());
      timeText.setText(data.getCreate_time());
      payTypeText.setText(data.getPaytype());
    }
  }
}
