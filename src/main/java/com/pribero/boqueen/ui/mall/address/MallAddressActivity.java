/*
 * Address list screen. start passes the caller's address type, and initViews hands it to
 * MallAddressAdapter together with the presenter; the adapter decides what a tap does. loadData
 * requests the whole list in one call with no page number, and onDataLoaded replaces the rows
 * unless the base class marked a load-more. The list is read again through refreshData whenever
 * refresh is called or the activity returns to the foreground, including after the add screen
 * opened from onViewClicked.
 */
package com.pribero.boqueen.ui.mall.address;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AddressList;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.mall.address.detail.MallAddressDetailActivity;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store's delivery addresses. Opened with type "1" a tap picks the address for the caller
 * (result 2, "address_detail"); with any other type a tap opens it for editing.
 */
public class MallAddressActivity extends IBaseListActivity<AddressContract.AddressPresenter, AddressList.ListBean>
        implements AddressContract.AddressView {

    private MallAddressAdapter adapter;

    /**
     * Started for request code 1, the code OrderInfoActivity checks in onActivityResult.
     */
    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, MallAddressActivity.class);
        intent.putExtra("address_type", type);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_address;
    }

    @Override
    public void attachPresenter(AddressContract.AddressPresenter presenter) {
        if (presenter == null) {
            this.presenter = new AddressPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MallAddressAdapter(this, presenter, getIntent().getStringExtra("address_type"));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            presenter.loadAddresses(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<AddressList.ListBean> list) {
        super.onDataLoaded(list);
        if (!isLoadMore) {
            adapter.clear();
        }
        if (list != null) {
            adapter.addAll(list);
        }
    }

    @Override
    public void refresh() {
        refreshData();
    }

    /**
     * Back from adding or editing an address (the edit is started without a result): the list is
     * read again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        refreshData();
    }

    /**
     * Dispatches on the view id; ids other than these two are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.add_card:
                // Opened with null rather than an existing address. When it closes, the list is
                // reloaded by onRestart.
                MallAddressDetailActivity.startForResult(this, null);
                break;
        }
    }
}
