/*
 * Lists bank cards in a RecyclerArrayAdapter. Every row is built from layout_bank_card, and its
 * holder writes the card's bank name and account into two text views.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CashOutInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class CashOutAdapter extends RecyclerArrayAdapter<CashOutInfo.BankInfoListBean>
    implements RecyclerArrayAdapter.ItemClickable {

  public CashOutAdapter(Context mContext) {
    super(mContext);
  }

  @Override
  public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new BankCardViewHolder(parent, R.layout.layout_bank_card);
  }

  @Override
  public boolean isClickable(int position) {
    return true;
  }

  private class BankCardViewHolder extends BaseViewHolder<CashOutInfo.BankInfoListBean> {

    TextView bankNameView;
    TextView bankAccountView;

    /**
     * The ids total_name and total_time are looked up once per holder, not on every bind.
     */
    private BankCardViewHolder(ViewGroup parent, int layoutResId) {
      super(parent, layoutResId);
      bankNameView = findView(R.id.total_name);
      bankAccountView = findView(R.id.total_time);
    }

    @Override
    public void bindData(CashOutInfo.BankInfoListBean data) {
      // Shows bank_account exactly as delivered, unlike CashOutActivity, which wraps it in its own
      // text.
      bankNameView.setText(data.getBank_name());
      bankAccountView.setText(data.getBank_account());
    }
  }
}
