/*
 * Shows clerks in a recycler list. Each row is inflated from layout_clerk_manager and shows the
 * clerk's name, this month's billed amount, and a status badge. The badge's text, color and
 * background depend on the clerk's isdelete flag.
 */
package com.pribero.boqueen.ui.user.clerk;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ClerkInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class ClerkManagerAdapter extends RecyclerArrayAdapter<ClerkInfo.BasicInfo> {

    public ClerkManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored.
        return new ClerkViewHolder(parent, R.layout.layout_clerk_manager);
    }

    private class ClerkViewHolder extends BaseViewHolder<ClerkInfo.BasicInfo> {
        /**
         * Field initializers run after the base holder's constructor has inflated the row, so
         * findView can find these children.
         */
        TextView clerkNameView = findView(R.id.clerk_name);
        TextView clerkBillView = findView(R.id.clerk_bill);
        TextView clerkStatusView = findView(R.id.clerk_status);

        private ClerkViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void bindData(ClerkInfo.BasicInfo item) {
            clerkNameView.setText(item.getClerk_name());
            // The month amount goes after a fixed label and a currency sign exactly as returned,
            // so a null amount shows as the text null.
            clerkBillView.setText("本月开单:\uFFE5" + item.getMonth_money());
            // Only the exact string "0" counts as active, shown in red with the normal badge; any
            // other value, including null, gets the frozen label, hint color and abnormal badge.
            if (TextUtils.equals(item.getIsdelete(), "0")) {
                clerkStatusView.setText("正常");
                clerkStatusView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text));
                clerkStatusView.setBackgroundResource(R.drawable.shape_clerk_normal_status);
            } else {
                clerkStatusView.setText("已冻结");
                clerkStatusView.setTextColor(ContextCompat.getColor(getContext(), R.color.hint_text));
                clerkStatusView.setBackgroundResource(R.drawable.shape_clerk_abnormal_status);
            }
        }
    }
}
