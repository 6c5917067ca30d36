/*
 * Lists a store's bargain events of one kind, page by page. newInstance stores the kind in the
 * arguments, and initViews reads it into type and sets up the adapter. The base list class's lazy
 * load, refresh and load-more all end in loadData, whose answer comes back through onDataLoaded.
 * The page field and the isLoadMore flag belong to the base class and decide whether an answer
 * replaces or extends the rows.
 */
package com.pribero.boqueen.ui.event.bargain;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.BargainListInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store's bargain events of one kind, in pages: type 0 lists product events
 * (promotion_type "1"), type 1 service events ("2").
 */
public class BargainEventFragment extends IBaseListFragment<BargainContract.Model, BargainListInfo.BargainInfo>
        implements BargainContract.View {

    private BargainEventAdapter adapter;
    private int type;

    /**
     * The kind goes in the arguments Bundle rather than a constructor, so it survives the system
     * recreating the fragment.
     */
    public static BargainEventFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("bargain_type", type);
        BargainEventFragment fragment = new BargainEventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bargain_event;
    }

    @Override
    public void attachPresenter(BargainContract.Model presenter) {
        if (presenter == null) {
            this.presenter = new BargainPresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Expects the fragment to come from newInstance; a missing key reads as 0, which means
        // product events.
        type = getArguments().getInt("bargain_type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BargainEventAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        // The first request waits for the lazy load rather than being made in initViews.
        loadData();
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_id", getCachedUserId());
            // Every type other than 0 asks for service events: type 1 gives "2", and so would type
            // 5.
            object.put("promotion_type", type == 0 ? "1" : "2");
            object.put("page", page);
            presenter.requestList(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads from page 1, e.g. after a new event was created.
     */
    public void refresh() {
        refreshData();
    }

    @Override
    public void onDataLoaded(List<BargainListInfo.BargainInfo> list) {
        super.onDataLoaded(list);
        // e.g. a first page of 10 rows and then a load-more of 10 gives 20 rows, while a refresh
        // brings the list back to the first page alone.
        if (!isLoadMore) {
            adapter.clear();
        }
        // A null list adds nothing, so a first page with no data leaves the list empty.
        if (list != null) {
            adapter.addAll(list);
        }
    }
}
