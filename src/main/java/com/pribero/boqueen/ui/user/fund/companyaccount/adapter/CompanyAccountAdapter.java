/*
 * Shows a list of account groups, where each row gives a title, an amount prefixed with "￥" and a
 * nested list of that group's sub-entries. Rows are built by AccountViewHolder. Each bind gives
 * the inner RecyclerView a fresh CompanyAccountDetailAdapter filled from getSublist().
 */
package com.pribero.boqueen.ui.user.fund.companyaccount.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CompanyAccount;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class CompanyAccountAdapter extends RecyclerArrayAdapter<CompanyAccount.AccountList> {

  public CompanyAccountAdapter(Context context) {
    super(context);
  }

  @Override public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new AccountViewHolder(parent, R.layout.layout_company_account_record);
  }

  private class AccountViewHolder extends BaseViewHolder<CompanyAccount.AccountList> {

    TextView productName, productAmount;
    RecyclerView detailList;

    private AccountViewHolder(ViewGroup parent, int res) {
      super(parent, res);
      productName = findView(R.id.product_name);
      productAmount = (TextView) findView(R.id.product_amount);
      detailList = findView(R.id.company_account_detail_recycler);
    }

    /**
     * A fresh layout manager and adapter are made on every bind because recycled rows reuse the
     * same inner RecyclerView. Calling addAll on the old adapter would append this group's
     * sub-entries after those of the previous group.
     */
    @Override public void bindData(CompanyAccount.AccountList accountList) {
      productName.setText(accountList.getTitle());
      // The amount is concatenated as it is, with no formatting, so an amount of 12.5 shows as
      // "￥12.5".
      productAmount.setText("￥"+accountList.getAmount());

      // With nested scrolling off, the inner list does not scroll on its own inside the outer
      // list.
      detailList.setNestedScrollingEnabled(false);
      detailList.setLayoutManager(new LinearLayoutManager(getContext()));
      RecyclerArrayAdapter<CompanyAccount.SubList> detailAdapter =
          new CompanyAccountDetailAdapter(getContext());
      detailList.setAdapter(detailAdapter);
      detailAdapter.addAll(accountList.getSublist());
    }
  }
}
