/*
 * Lists bank cards. Every row uses layout_bank_card, and each bind writes the card's bank name and
 * account into two text views found once per holder.
 */
package com.pribero.boqueen.ui.user.withdraw.set;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MyBankCardListInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class BankCardAdapter extends RecyclerArrayAdapter<MyBankCardListInfo.ListBean> {

    public BankCardAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new BankCardViewHolder(parent, R.layout.layout_bank_card);
    }

    private class BankCardViewHolder extends BaseViewHolder<MyBankCardListInfo.ListBean> {

        TextView bankName;
        TextView bankAccount;

        private BankCardViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);

            // The bank name goes into total_name and the account into total_time. These ids come
            // from the layout and are used as they stand.
            bankName = findView(R.id.total_name);
            bankAccount = findView(R.id.total_time);
        }

        @Override
        public void bindData(MyBankCardListInfo.ListBean data) {
            // Both values are shown exactly as received, with no masking or formatting.
            bankName.setText(data.getBank_name());
            bankAccount.setText(data.getBank_account());
        }
    }
}
