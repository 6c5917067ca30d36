/*
 * Shows the store's promotions page by page on the list base. loadData posts the store id and the
 * base's current page, and onDataLoaded replaces or appends rows depending on the base's
 * isLoadMore. onViewClicked opens the application screen under REQUEST_APPLY, and onActivityResult
 * reacts only to that code with RESULT_OK.
 */
package com.pribero.boqueen.ui.campaign;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CampaignList;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.campaign.apply.ApplyCampaignActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.ThemeHeaderView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store's promotions, paged. Applying for a new one goes to ApplyCampaignActivity; once an
 * application comes back with RESULT_OK the list is reloaded and this screen also finishes with
 * RESULT_OK, so its caller can refresh.
 */
public class SalesCampaignActivity extends IBaseListActivity<SalesCampaignContract.SalesCampaignPresenter, CampaignList.CampaignInfo>
        implements SalesCampaignContract.SalesCampaignView {

    /**
     * Request code matched in onActivityResult.
     */
    private static final int REQUEST_APPLY = 1;

    ThemeHeaderView headerView;

    private SalesCampaignAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_campaign;
    }

    @Override
    public void attachPresenter(SalesCampaignContract.SalesCampaignPresenter presenter) {
        if (presenter == null) {
            this.presenter = new SalesCampaignPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The header's back button finishes the screen.
        headerView.setOnBackClickListener(this::finish);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SalesCampaignAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends {"store_id": store id, "page": page}.
     */
    @Override
    public void loadData() {
        JSONObject json = new JSONObject();
        try {
            json.put("store_id", getCachedUserId());
            json.put("page", page);
            // The request is sent inside the try, so a JSONException skips it entirely.
            presenter.submitCampaign(NetUtils.toRequestBody(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<CampaignList.CampaignInfo> list) {
        super.onDataLoaded(list);
        // The first page or a refresh replaces the rows; a load-more appends.
        if (!isLoadMore) {
            adapter.clear();
        }
        if (list != null) {
            // A null list adds nothing; after a refresh's clear that leaves the list empty.
            adapter.addAll(list);
        }
    }

    public void onViewClicked() {
        startActivityForResult(new Intent(this, ApplyCampaignActivity.class), REQUEST_APPLY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_APPLY && resultCode == RESULT_OK) {
            // The result is only recorded here; it reaches the caller when this screen later
            // finishes, for example through the back button.
            setResult(RESULT_OK);
            showLoading();
            // showLoading comes first so the screen shows loading while the reload is in flight.
            refreshData();
        }
    }
}
