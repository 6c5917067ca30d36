/*
 * Shows the trainings the user has applied for. Each row inflates layout_training_notice and loads
 * the list image into a rounded banner with Glide, using the shared banner options. It also fills
 * the title, enrollment counts, training period and both prices. The market price is drawn struck
 * through, and the action view always shows the same applied label and background.
 */
package com.pribero.boqueen.ui.user.apply;

import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.TrainNotice;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class UserApplyAdapter extends RecyclerArrayAdapter<TrainNotice.TrainInfo> {

    public UserApplyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new UserApplyViewHolder(parent, R.layout.layout_training_notice);
    }

    private class UserApplyViewHolder extends BaseViewHolder<TrainNotice.TrainInfo> {

        RoundedImageView bannerView = findView(R.id.training_banner);
        TextView titleView = findView(R.id.training_title);
        TextView infoView = findView(R.id.training_info);
        TextView timeView = findView(R.id.training_time);
        TextView priceView = findView(R.id.training_price);
        TextView originalPriceView = findView(R.id.training_original_price);
        TextView operateView = findView(R.id.training_operate);

        private UserApplyViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(TrainNotice.TrainInfo info) {
            // The request targets bannerView, so when a row is recycled Glide's new load for that
            // view replaces the earlier one.
            Glide.with(getContext()).load(info.getList_img_url()).apply(GlideOptions.getBannerOptions()).into(bannerView);
            titleView.setText(info.getTitle());
            // Example: joinnum 12, unpaid_count 3 and residuenum 5 give enrolled 12, awaiting
            // payment 3 and 5 places left in one line.
            infoView.setText("已报：" + info.getJoinnum() + "人   待支付:" + info.getUnpaid_count() + "人   剩余：" + info.getResiduenum() + "名额");
            timeView.setText("开课时间：" + info.getTrain_start_time() + "-" + info.getTrain_end_time());
            priceView.setText("￥" + info.getPrice());
            originalPriceView.setText("￥" + info.getMarket_price());
            originalPriceView.getPaint().setAntiAlias(true);
            // setFlags replaces the whole flag set rather than adding to it, so ANTI_ALIAS_FLAG is
            // combined with the strike-through to keep the text anti-aliased.
            originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The label and background are fixed for every row and do not depend on info.
            operateView.setText("已报名");
            operateView.setBackgroundResource(R.drawable.shape_cannot_training);
        }
    }
}
