/*
 * Shows each rule string as one row of layout_money_rule, writing the string into that row's
 * rule_detail text view.
 */
package com.pribero.boqueen.ui.money;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class RuleAdapter extends RecyclerArrayAdapter<String> {
    public RuleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new RuleViewHolder(parent, R.layout.layout_money_rule);
    }

    private class RuleViewHolder extends BaseViewHolder<String> {
        /**
         * Field initializers run after super(parent, res) returns, so this lookup sees what the
         * base holder set up, and the result is reused on every rebind.
         */
        TextView detailText = findView(R.id.rule_detail);

        private RuleViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(String str) {
            super.bindData(str);
            detailText.setText(str);
        }
    }
}
