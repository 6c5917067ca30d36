/*
 * Lists the store's services for an order. loadData posts the cached user token through the
 * presenter, and onDataLoaded refills the ServiceAdapter, which has this fragment as its select
 * listener. The total and checkout both read isSelect and getNumber from the adapter's own service
 * objects, so those objects carry the selection state. Checkout sends the selected objects
 * themselves to SettleAccountsActivity.
 */
package com.pribero.boqueen.ui.billing.service;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.ui.billing.settle.SettleAccountsActivity;
import com.pribero.boqueen.ui.gathering.service.ServiceSelectContract;
import com.pribero.boqueen.ui.gathering.service.ServiceSelectPresenter;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：下单-服务项目。The store's services with select and count controls; settle_accounts takes the
 * selected ones to checkout.
 */
public class ServiceBillingFragment extends IBaseListFragment<ServiceSelectContract.ServiceSelectPresenterContract, ServiceProject.ServiceInfo>
        implements ServiceSelectContract.ServiceSelectView, ServiceAdapter.OnServiceSelectListener {
    @BindView(R.id.billing_money) TextView billingMoney;
    @BindView(R.id.settle_accounts) TextView settleAccount;

    private ServiceAdapter adapter;

    public static ServiceBillingFragment newInstance() {
        return new ServiceBillingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_billing;
    }

    @Override
    public void attachPresenter(ServiceSelectContract.ServiceSelectPresenterContract presenter) {
        // A presenter is created only for a null argument, with this fragment as its view.
        if (presenter == null) {
            this.presenter = new ServiceSelectPresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ServiceAdapter(getActivity());
        adapter.setOnServiceSelectListener(this);
        recyclerView.setAdapter(adapter);
        // Shows ￥0.0 while the adapter is still empty.
        onSelectionChanged();
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            // If put throws, the stack trace prints and the request is still sent.
            params.put("user_token", getCachedUserToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadServiceList(NetUtils.toRequestBody(params));
    }

    /**
     * The whole list comes in one answer, so each answer replaces the rows and ends loading more.
     * Each service starts at a count of one.
     */
    @Override
    public void onDataLoaded(List<ServiceProject.ServiceInfo> list) {
        super.onDataLoaded(list);
        // A reload replaces the rows; a null list clears the screen.
        adapter.clear();
        if (list != null) {
            for (ServiceProject.ServiceInfo service : list) {
                // A count of 0 or below becomes 1, so a newly loaded selected service adds its
                // price at least once.
                if (service.getNumber() < 1) service.setNumber(1);
            }
            adapter.addAll(list);
        }
        setPageCount(1);
        onSelectionChanged();
    }

    /**
     * The total is count × unit price over the selected services.
     */
    @Override
    public void onSelectionChanged() {
        double total = 0;
        for (ServiceProject.ServiceInfo service : adapter.getAllData()) {
            // Each price string is parsed here: one service selected at 3 × "40" gives 120.0.
            if (service.isSelect()) total += service.getNumber() * Double.valueOf(service.getPrice());
        }
        // The double prints unformatted, so 120 shows as ￥120.0.
        billingMoney.setText("￥" + total);
    }

    @OnClick(R.id.settle_accounts)
    public void onViewClicked(View view) {
        // Collected in list order from the selected rows only.
        ArrayList<ServiceProject.ServiceInfo> selected = new ArrayList<>();
        for (ServiceProject.ServiceInfo service : adapter.getAllData()) {
            if (service.isSelect()) selected.add(service);
        }
        if (selected.isEmpty()) {
            // Nothing selected: the message shows and no screen opens.
            showMessage("请选择服务项目");
            return;
        }
        Intent intent = new Intent(getActivity(), SettleAccountsActivity.class);
        // false with select_service marks a service checkout, the opposite of the product screen's
        // flag.
        intent.putExtra("is_product_settle", false);
        // Passed as a Serializable ArrayList, so ServiceInfo objects have to be Serializable.
        intent.putExtra("select_service", selected);
        startActivity(intent);
    }
}
