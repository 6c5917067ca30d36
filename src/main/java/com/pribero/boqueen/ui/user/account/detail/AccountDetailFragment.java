/*
 * Shows one paged list of Bo-coin account records, chosen by a type code passed in through
 * newInstance. The type is read back from the arguments in initViews, and the first request is
 * made from onLazyLoad. loadData builds a JSON body from the inherited title field as store token,
 * the type and the inherited page number, then hands it to the presenter. Answers come back
 * through onDataLoaded, which lets the base class handle them first and then fills the adapter.
 */
package com.pribero.boqueen.ui.user.account.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AccountRecord;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * One tab of the Bo-coin statement: type 0 all records, 1 spending, 2 top-ups, in pages.
 */
public class AccountDetailFragment extends IBaseListFragment<AccountDetailContract.Presenter, AccountRecord.AccountRecordInfo>
        implements AccountDetailContract.View {

    private AccountDetailAdapter adapter;
    private int type;

    /**
     * The type travels in the fragment arguments under "type", so it survives the fragment being
     * recreated; initViews reads it back from there.
     */
    public static AccountDetailFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        AccountDetailFragment fragment = new AccountDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_detail;
    }

    @Override
    public void attachPresenter(AccountDetailContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new AccountDetailPresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        type = getArguments().getInt("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AccountDetailAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    @Override
    public void loadData() {
        // For type 2 on page 1 the body is {"store_token": title, "type": 2, "page": 1}.
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            object.put("type", type);
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.requestAccountRecords(NetUtils.toRequestBody(object));
    }

    @Override
    public void onDataLoaded(List<AccountRecord.AccountRecordInfo> list) {
        super.onDataLoaded(list);
        // A first page or a refresh replaces the rows; a further page is appended.
        if (!isLoadMore) {
            adapter.clear();
        }
        // A null list adds nothing, so a cleared tab simply stays empty.
        if (list != null) {
            adapter.addAll(list);
        }
    }
}
