/*
 * Shows CouponInfo items in a recycler list: every item uses the layout_coupon row, and each
 * holder caches its five text views once and then fills them from one coupon in bindData.
 */
package com.pribero.boqueen.ui.event.coupon;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CouponListInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class CouponAdapter extends RecyclerArrayAdapter<CouponListInfo.CouponInfo> {
    public CouponAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int i) {
        // The view-type argument i is ignored, so every row is built from layout_coupon.
        return new CouponViewHolder(parent, R.layout.layout_coupon);
    }

    private class CouponViewHolder extends BaseViewHolder<CouponListInfo.CouponInfo> {
        TextView moneyText;
        TextView conditionText;
        TextView timeText;
        TextView infoText;
        TextView numberText;

        /**
         * The views are looked up once here, when the holder is created, and reused each time the
         * holder is rebound.
         */
        private CouponViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            moneyText = findView(R.id.coupon_money);
            conditionText = findView(R.id.coupon_condition);
            timeText = findView(R.id.useful_time);
            infoText = findView(R.id.coupon_info);
            numberText = findView(R.id.coupon_number);
        }

        @Override
        public void bindData(CouponListInfo.CouponInfo info) {
            moneyText.setText(info.getDiscount_amount());
            // Wraps the minimum pay amount in a fixed Chinese prefix and suffix, so a
            // min_pay_amount of 100 puts 100 between them.
            conditionText.setText("满" + info.getMin_pay_amount() + "元可用");
            // Joins the start and end times with "~", giving one line such as "start~end".
            timeText.setText(info.getStart_time() + "~" + info.getEnd_time());
            infoText.setText(info.getCoupon_name());
            // Adds a fixed Chinese unit suffix to the quantity, so a coupons_qty of 5 shows as 5
            // followed by that character.
            numberText.setText(info.getCoupons_qty() + "张");
        }
    }
}
