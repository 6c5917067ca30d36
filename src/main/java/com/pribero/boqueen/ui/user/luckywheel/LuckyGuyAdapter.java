/*
 * Binds each LuckyGuyInfo to one row of the lucky-guy layout, filling phone, prize title and time.
 * Unlike AutoPollAdapter, it shows each entry exactly once, with no wrap-around.
 */
package com.pribero.boqueen.ui.user.luckywheel;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.LuckyWheelInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class LuckyGuyAdapter extends RecyclerArrayAdapter<LuckyWheelInfo.LuckyGuyInfo> {

    public LuckyGuyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new LuckyGuyViewHolder(parent, R.layout.layout_lucky_guy);
    }

    private class LuckyGuyViewHolder extends BaseViewHolder<LuckyWheelInfo.LuckyGuyInfo> {

        /**
         * Field initializers run only after super(parent, res) returns, so these lookups happen
         * once the base holder has been built from the layout resource.
         */
        TextView phoneView = findView(R.id.lucky_guy_phone);
        TextView awardView = findView(R.id.lucky_guy_award);
        TextView timeView = findView(R.id.lucky_guy_time);

        private LuckyGuyViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(LuckyWheelInfo.LuckyGuyInfo data) {
            super.bindData(data);
            phoneView.setText(data.getPhone());
            awardView.setText(data.getTitle());
            timeView.setText(data.getCreate_time());
        }
    }
}
