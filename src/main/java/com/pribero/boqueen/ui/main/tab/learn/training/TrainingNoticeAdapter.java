/*
 * Lists training courses as cards and opens the course detail screen when one is tapped. bindData
 * fills the banner and title, a line with signed-up, unpaid and remaining seat counts, and the
 * course period. It also sets the price, a struck-through market price, and the action button's
 * text and background chosen from the button type. The adapter is its own click listener and
 * passes the whole tapped item to TrainingNoticeDetailActivity.
 */
package com.pribero.boqueen.ui.main.tab.learn.training;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.TrainNotice;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.main.tab.learn.training.detail.TrainingNoticeDetailActivity;
import com.pribero.boqueen.util.GlideOptions;

public class TrainingNoticeAdapter extends RecyclerArrayAdapter<TrainNotice.TrainInfo> implements RecyclerArrayAdapter.OnItemClickListener {
    public TrainingNoticeAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new TrainingNoticeViewHolder(parent, R.layout.layout_training_notice);
    }

    private class TrainingNoticeViewHolder extends BaseViewHolder<TrainNotice.TrainInfo> {
        RoundedImageView banner;
        TextView title, info, time, price, originalPrice, operate;

        private TrainingNoticeViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            banner = findView(R.id.training_banner);
            title = findView(R.id.training_title);
            info = (TextView) findView(R.id.training_info);
            time = (TextView) findView(R.id.training_time);
            price = (TextView) findView(R.id.training_price);
            originalPrice = (TextView) findView(R.id.training_original_price);
            operate = (TextView) findView(R.id.training_operate);
        }

        @Override
        public void bindData(TrainNotice.TrainInfo data) {
            Glide.with(getContext()).load(data.getList_img_url())
                    .apply(GlideOptions.getBannerOptions())
                    .into(banner);
            title.setText(data.getTitle());
            // For example, 12 joined, 3 unpaid and 5 remaining produce "已报：12人   待支付:3人   剩余：5名额".
            info.setText("已报：" + data.getJoinnum() + "人   待支付:" + data.getUnpaid_count() + "人   剩余：" + data.getResiduenum() + "名额");
            time.setText("开课时间：" + data.getTrain_start_time() + "-" + data.getTrain_end_time());
            price.setText("￥" + data.getPrice());
            originalPrice.setText("￥" + data.getMarket_price());
            originalPrice.getPaint().setAntiAlias(true);
            // setFlags replaces all of the paint's flags, so anti-aliasing is set again in the
            // same call. The strike-through is reapplied on every bind, so recycled rows always
            // keep it.
            originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Switching on a String throws NullPointerException if the button type is null. Types
            // "3" and "4" show the disabled background with their own labels; "2" shows the
            // enabled sign-up look.
            switch (data.getButton_type()) {
                case "2":
                    operate.setText("立即报名");
                    operate.setBackgroundResource(R.drawable.shape_can_training);
                    break;
                case "3":
                    operate.setText("已报满");
                    operate.setBackgroundResource(R.drawable.shape_cannot_training);
                    break;
                case "4":
                    operate.setText("已开课");
                    operate.setBackgroundResource(R.drawable.shape_cannot_training);
                    break;
                // Any other value, including an empty string, gets the same enabled sign-up look
                // as "2".
                default:
                    operate.setText("立即报名");
                    operate.setBackgroundResource(R.drawable.shape_can_training);
                    break;
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), TrainingNoticeDetailActivity.class);
        // The whole item is sent as an extra, which requires TrainInfo to be Serializable or
        // Parcelable.
        intent.putExtra("training_info", getItem(position));
        getContext().startActivity(intent);
    }
}
