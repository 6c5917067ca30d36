/*
 * Shows one visit plan's title and time plus a paged list of its detail records, fetched through
 * the presenter. initData reads the plan from the intent, fills the header and requests page 1.
 * PlanDetailLoadMoreListener and refreshData both set currentPage and reloading before calling
 * requestPlanDetail, and showPlanDetail reads those values when the response arrives.
 * showPlanDetail depends on the adapter created in initViews. Coming back from UpdatePlanActivity
 * with RESULT_OK restarts the list at page 1.
 */
package com.pribero.boqueen.ui.member.register.plan.detail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.PlanDetail;
import com.pribero.boqueen.bean.VisitPlan;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.member.register.plan.update.UpdatePlanActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanDetailActivity extends IBaseActivity<PlanDetailContract.PlanDetailPresenter> implements PlanDetailContract.PlanDetailView {

    /**
     * Request code given to startActivityForResult and checked again in onActivityResult.
     */
    private static final int REQUEST_UPDATE_PLAN = 1;

    @BindView(R.id.plan_title)
    TextView planTitle;
    @BindView(R.id.plan_time)
    TextView planTime;
    @BindView(R.id.plan_desc)
    TextView planDesc;
    @BindView(R.id.plan_detail_recycler)
    RecyclerView planDetailRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read from getCachedUserId and sent as store_id with every detail request.
     */
    private String storeId;
    /**
     * Plan passed in under the "plan_info" extra; its plan_id keys both the detail request and the
     * update screen.
     */
    private VisitPlan.PlanInfo planInfo;
    private PlanDetailAdapter adapter;

    /**
     * 1-based page number sent with each request; load-more adds one to it and refreshData sets it
     * back to 1.
     */
    int currentPage = 1;
    /**
     * True when the next response must replace the list instead of being appended; refreshData
     * sets it and load-more clears it. The first load leaves it false, which works because the
     * list starts empty.
     */
    boolean reloading;


    @Override
    protected void initData() {
        super.initData();
        storeId = getCachedUserId();
        planInfo = (VisitPlan.PlanInfo) getIntent().getSerializableExtra("plan_info");
        // With no extra, the header keeps whatever text the layout gives it.
        if (planInfo != null) {
            planTitle.setText(planInfo.getTitle());
            planTime.setText(planInfo.getCreate_time());
        }
        // The listener raises currentPage, clears reloading and calls requestPlanDetail again.
        refreshLayout.a(new PlanDetailLoadMoreListener(this));
        requestPlanDetail();
    }

    /**
     * Builds the JSON body from storeId, the plan's id and currentPage; the result arrives later,
     * asynchronously, in showPlanDetail.
     */
    final void requestPlanDetail() {
        JSONObject params = new JSONObject();
        try {
            params.put("store_id", storeId);
            params.put("plan_id", planInfo.getPlan_id());
            params.put("page", currentPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.fetchPlanDetail(NetUtils.toRequestBody(params));
    }

    @Override
    protected void initViews() {
        super.initViews();
        planDetailRecycler.setNestedScrollingEnabled(false);
        planDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlanDetailAdapter(this);
        planDetailRecycler.setAdapter(adapter);
    }

    @Override
    public void attachPresenter(PlanDetailContract.PlanDetailPresenter presenter) {
        if (presenter == null) {
            super.presenter = new PlanDetailPresenterImpl(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_detail;
    }

    // -------------------------------------------- 数据回调 --------------------------------------------

    @Override
    public void showPlanDetail(PlanDetail detail) {
        // Runs before the null check, so d() is called on every delivered response, including a
        // null one.
        refreshLayout.d();
        if (detail == null) {
            return;
        }
        // After a refresh the old rows are removed so page 1 replaces them; on load-more the new
        // page is added after them.
        if (reloading) {
            adapter.clear();
        }
        adapter.addAll(detail.getList());
        // Passes true once the last page has loaded: with page_count 3, pages 1 and 2 pass false
        // and page 3 passes true.
        refreshLayout.a(detail.getPage_count() <= currentPage);
    }

    @OnClick(R.id.update_visit_schedule)
    public void onViewClicked() {
        Intent updatePage = new Intent(this, UpdatePlanActivity.class);
        updatePage.putExtra("plan_id", planInfo.getPlan_id());
        // The result comes back through onActivityResult under REQUEST_UPDATE_PLAN.
        startActivityForResult(updatePage, REQUEST_UPDATE_PLAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled update leaves the current list as it is.
        if (requestCode == REQUEST_UPDATE_PLAN && resultCode == RESULT_OK) {
            refreshData();
        }
    }

    private void refreshData() {
        currentPage = 1;
        reloading = true;
        // Scrolls back to the top so the reloaded page 1 is seen from its first row.
        planDetailRecycler.scrollToPosition(0);
        requestPlanDetail();
    }
}
