/*
 * Lists the draw rules, one String per row in the rule layout's single text view. The activity
 * refills it on each showLuckyList by clearing it and then adding the new rules.
 */
package com.pribero.boqueen.ui.user.luckywheel;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class WheelRuleAdapter extends RecyclerArrayAdapter<String> {

    public WheelRuleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new WheelRuleViewHolder(parent, R.layout.layout_wheel_rule);
    }

    private class WheelRuleViewHolder extends BaseViewHolder<String> {

        /**
         * Assigned after super(parent, res) returns, since field initializers run after the
         * superclass constructor.
         */
        TextView infoView = findView(R.id.wheel_rule_info);

        private WheelRuleViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(String data) {
            super.bindData(data);
            infoView.setText(data);
        }
    }
}
