/*
 * Lists the store's coupon events page by page. The base list class drives paging and refreshing
 * through loadData, which posts the store id and the current page. The answer returns to
 * onDataLoaded, which replaces the rows on a first page or refresh and appends them on a
 * load-more. onViewClicked opens AddCouponActivity.
 */
package com.pribero.boqueen.ui.event.coupon;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CouponListInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.event.coupon.add.AddCouponActivity;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store's coupon events, in pages; the add button opens AddCouponActivity.
 */
public class CouponActivity extends IBaseListActivity<CouponContract.CouponPresenter, CouponListInfo.CouponInfo>
        implements CouponContract.CouponView {

    private CouponAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CouponActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void attachPresenter(CouponContract.CouponPresenter presenter) {
        if (presenter == null) {
            this.presenter = new CouponPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_id", getCachedUserId());
            // page is kept by the base class and is sent unchanged.
            object.put("page", page);
            presenter.requestCoupons(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            // A failed put sends no request, so the list keeps its current rows.
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<CouponListInfo.CouponInfo> list) {
        super.onDataLoaded(list);
        // e.g. page 1 with 10 coupons and then page 2 with 10 shows 20 rows, while a refresh shows
        // page 1's 10 again.
        if (!isLoadMore) {
            adapter.clear();
        }
        // A null list adds nothing, which leaves a first page empty.
        if (list != null) {
            adapter.addAll(list);
        }
    }

    public void onViewClicked() {
        // Opens the add screen without asking it for a result.
        AddCouponActivity.start(this);
    }
}
