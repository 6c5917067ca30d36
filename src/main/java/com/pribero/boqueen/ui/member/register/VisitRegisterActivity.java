/*
 * Shows the paged list of members due for a visit and keeps it current. loadData sends the store
 * token and the current page to the presenter, and the results come back through onDataLoaded. The
 * first page replaces the adapter's rows and later pages add to them. The header buttons go back,
 * open the member search or open the visit plans. A visit recorded from a row's screen answers
 * under REQUEST_VISIT_INFO and reloads the list.
 */
package com.pribero.boqueen.ui.member.register;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.VisitMember;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.member.MemberManagerActivity;
import com.pribero.boqueen.ui.member.register.plan.VisitPlanActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 说明：回访登记。Members to visit, paged; a row opens the member's visit record, its edit icon records
 * a visit.
 */
public class VisitRegisterActivity extends IBaseListActivity<VisitRegisterContract.VisitRegisterPresenter, VisitMember.BasicInfo>
        implements VisitRegisterContract.VisitRegisterView {
    /**
     * VisitRegisterAdapter opens VisitInfoActivity with this code.
     */
    private static final int REQUEST_VISIT_INFO = 2;

    private VisitRegisterAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_register;
    }

    @Override
    public void attachPresenter(VisitRegisterContract.VisitRegisterPresenter presenter) {
        // Only a null argument makes the activity build its own presenter bound to this view;
        // loadData calls presenter, so it must be set before the first load.
        if (presenter == null) {
            this.presenter = new VisitRegisterPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // onDataLoaded writes into this adapter, so initViews must run before the first result
        // arrives.
        adapter = new VisitRegisterAdapter(this, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // The body is {"store_token": cached token, "page": page}, turned into a request body by
        // NetUtils.
        JSONObject params = new JSONObject();
        try {
            params.put("store_token", getCachedUserToken());
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The call sits outside the try, so the request goes out even if a put above failed,
        // carrying whatever keys were set.
        presenter.submitRegister(NetUtils.toRequestBody(params));
    }

    @Override
    public void onDataLoaded(List<VisitMember.BasicInfo> list) {
        super.onDataLoaded(list);
        // page is still the page just loaded; setPageCount advances it afterwards.
        if (page == 1) adapter.clear();
        // A null list leaves the rows as they are, after the clear on page 1. For example, page 1
        // with 10 rows replaces any old ones, and page 2 with 10 more gives 20.
        if (list != null) adapter.addAll(list);
    }

    @OnClick({R.id.iv_back, R.id.enter_member_search, R.id.enter_visit_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.enter_member_search:
                MemberManagerActivity.start(this);
                break;
            case R.id.enter_visit_plan:
                // Opened without a request code, so changes made among the plans do not reload
                // this list.
                startActivity(new Intent(this, VisitPlanActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A recorded visit changes the row's last visit time.
        if (requestCode == REQUEST_VISIT_INFO && resultCode == RESULT_OK) {
            refreshData();
        }
    }
}
