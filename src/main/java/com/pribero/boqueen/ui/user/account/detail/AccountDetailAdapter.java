/*
 * Shows account records in a RecyclerArrayAdapter list. Every row inflates layout_account_detail
 * through AccountDetailViewHolder. The holder looks up its three text views once, when it is
 * built, and fills them from an AccountRecordInfo on each bind.
 */
package com.pribero.boqueen.ui.user.account.detail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AccountRecord;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class AccountDetailAdapter extends RecyclerArrayAdapter<AccountRecord.AccountRecordInfo> {

    public AccountDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new AccountDetailViewHolder(parent, R.layout.layout_account_detail);
    }
    
    private class AccountDetailViewHolder extends BaseViewHolder<AccountRecord.AccountRecordInfo> {
        /**
         * These field initializers run after super(parent, res) returns, so the ids are looked up
         * in the item view that the base constructor was given.
         */
        TextView nameView = findView(R.id.detail_name);
        TextView timeView = findView(R.id.detail_time);
        TextView valueView = findView(R.id.detail_value);

        private AccountDetailViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(AccountRecord.AccountRecordInfo info) {
            // Rows are recycled, so each bind sets all three texts and no value from an earlier
            // record stays on screen.
            nameView.setText(info.getTitle());
            timeView.setText(info.getCreate_time());
            valueView.setText(info.getBocoin_num());
        }
    }
}
