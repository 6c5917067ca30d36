/*
 * Draws the sub-entries of one account group. CompanyAccountAdapter creates this adapter for each
 * group row and fills it with addAll. Each item shows a subtitle and a "￥"-prefixed sub-amount in
 * layout_company_account_detail.
 */
package com.pribero.boqueen.ui.user.fund.companyaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CompanyAccount;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class CompanyAccountDetailAdapter extends RecyclerArrayAdapter<CompanyAccount.SubList> {

  public CompanyAccountDetailAdapter(Context context) {
    super(context);
  }

  @Override public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new DetailViewHolder(parent, R.layout.layout_company_account_detail);
  }

  private class DetailViewHolder extends BaseViewHolder<CompanyAccount.SubList> {

    TextView productName, productAmount;

    private DetailViewHolder(ViewGroup parent, int res) {
      super(parent, res);
      productName = findView(R.id.account_product_name);
      productAmount = (TextView) findView(R.id.account_product_amount);
    }

    /**
     * Both views are set on every bind, so a recycled holder never keeps text from an earlier
     * item. The sub-amount is concatenated without formatting.
     */
    @Override public void bindData(CompanyAccount.SubList subList) {
      productName.setText(subList.getSubTitle());
      productAmount.setText("￥"+subList.getSubAmount());
    }
  }
}
