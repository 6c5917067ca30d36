/*
 * Screen that lists company account records. initViews sets up a vertical RecyclerView with a
 * CompanyAccountAdapter, and initData requests the list, sending the cached user token as
 * store_token. The presenter's result arrives in showAccounts, which reveals the content and shows
 * an empty message when the adapter holds nothing. A load error swaps in an error layout whose
 * RetryClickListener shows loading, clears the adapter and sends the request again.
 */
package com.pribero.boqueen.ui.user.fund.companyaccount;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CompanyAccount;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.user.fund.companyaccount.adapter.CompanyAccountAdapter;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.DetailLoadingLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyAccountActivity extends IBaseActivity<CompanyAccountContract.Presenter>
        implements CompanyAccountContract.View {

    @BindView(R.id.company_account_record_recycler)
    RecyclerView companyAccountRecordRecycler;
    @BindView(R.id.load_layout)
    DetailLoadingLayout loadLayout;

    CompanyAccountAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_account;
    }

    @Override
    protected void showLoadError(String errMsg) {
        // errMsg is not displayed; the error layout only offers a retry that repeats the request.
        loadLayout.showErrorLayout(new RetryClickListener(this));
    }


    @Override
    protected void initData() {
        requestAccountList();
    }

    final void requestAccountList() {
        JSONObject params = new JSONObject();
        // If building the JSON throws, the stack trace is printed and no request is sent, so the
        // screen stays in whatever state it was in.
        try {
            params.put("store_token", getCachedUserToken());
            presenter.fetchAccountList(NetUtils.toRequestBody(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        companyAccountRecordRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompanyAccountAdapter(this);
        companyAccountRecordRecycler.setAdapter(adapter);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CompanyAccountActivity.class));
    }

    @Override
    public void attachPresenter(CompanyAccountContract.Presenter p) {
        if (p == null) presenter = new AccountPresenter(this);
    }

    @Override
    public void showAccounts(CompanyAccount companyAccount) {
        loadLayout.showContentLayout();
        // addAll appends to existing rows, which is why a retry clears the adapter first; the
        // count check afterwards catches an empty list from the server.
        adapter.addAll(companyAccount.get_list_datas());
        if (adapter.getCount() == 0)
            loadLayout.showEmptyMessageWithIcon("还没有任何公司账存记录!", R.mipmap.empty_record_icon);
    }
}
