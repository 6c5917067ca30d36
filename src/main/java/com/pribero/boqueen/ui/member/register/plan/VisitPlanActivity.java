/*
 * Lists the store's visit plans page by page and reloads them after a new plan is saved. loadData
 * sends the store token, the login token and the page, and the presenter answers through
 * onDataLoaded. Page 1 replaces the rows and later pages append. Tapping set_new_plan opens
 * SetNewPlanActivity for a result, and RESULT_OK under REQUEST_NEW_PLAN calls refreshData.
 */
package com.pribero.boqueen.ui.member.register.plan;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.VisitPlan;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.member.register.plan.set.SetNewPlanActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 说明：拜访计划。The store's visit plans, paged; a row opens the plan's detail, set_new_plan makes a
 * new one.
 */
public class VisitPlanActivity extends IBaseListActivity<VisitPlanContract.VisitPlanPresenter, VisitPlan.PlanInfo>
        implements VisitPlanContract.VisitPlanView {
    /**
     * Matches only the result of SetNewPlanActivity, which onViewClicked starts with this code.
     */
    private static final int REQUEST_NEW_PLAN = 1;

    private VisitPlanAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_plan;
    }

    @Override
    public void attachPresenter(VisitPlanContract.VisitPlanPresenter presenter) {
        if (presenter == null) {
            this.presenter = new VisitPlanPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VisitPlanAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            params.put("store_token", getCachedUserToken());
            // Unlike the member visit list, this request also carries the login token next to the
            // store token.
            params.put("login_token", getCachedLoginToken());
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitPlan(NetUtils.toRequestBody(params));
    }

    @Override
    public void onDataLoaded(List<VisitPlan.PlanInfo> list) {
        super.onDataLoaded(list);
        // page is still the page just loaded; setPageCount advances it afterwards.
        if (page == 1) adapter.clear();
        // With page 1 and a null list the adapter ends up empty; a null on a later page keeps the
        // rows already shown.
        if (list != null) adapter.addAll(list);
    }

    @OnClick(R.id.set_new_plan)
    public void onViewClicked() {
        startActivityForResult(new Intent(this, SetNewPlanActivity.class), REQUEST_NEW_PLAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NEW_PLAN && resultCode == RESULT_OK) {
            // A cancelled plan screen answers with another result code, so the list stays as it
            // was.
            refreshData();
        }
    }
}
