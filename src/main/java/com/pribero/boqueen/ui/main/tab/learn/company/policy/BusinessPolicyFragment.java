/*
 * Shows business policies as a paged list. initData requests the first page, and the presenter
 * answers through showPolicies, which appends the items and tells the refresh layout whether the
 * last page has been reached. The page field is shared with PolicyRefreshListener, which
 * increments it before reloading. It is also shared with RetryClickListener, which resets it to 1
 * and clears the list after an error.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.policy;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.BusinessPolicy;
import com.pribero.boqueen.ui.base.improve.IBaseFragment;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.DetailLoadingLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessPolicyFragment extends IBaseFragment<BusinessPolicyContract.Presenter> implements BusinessPolicyContract.View{

  @BindView(R.id.business_policy_recycler)
  RecyclerView businessPolicyRecycler;
  @BindView(R.id.load_layout)
  DetailLoadingLayout loadLayout;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;

  BusinessPolicyAdapter adapter;
  /**
   * One-based page number sent with each request. A failed load leaves it unchanged, so only a
   * retry restarts from 1.
   */
  int page = 1;

  public static BusinessPolicyFragment newInstance() {
    Bundle args = new Bundle();
    BusinessPolicyFragment fragment = new BusinessPolicyFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_business_policy;
  }

  @Override
  protected void initViews(View root) {
    super.initViews(root);
    businessPolicyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new BusinessPolicyAdapter(getActivity());
    businessPolicyRecycler.setAdapter(adapter);

  }

  @Override
  protected void initData() {
    loadPolicies();
    refreshLayout.a(new PolicyRefreshListener(this));
  }

  final void loadPolicies(){
    JSONObject body = new JSONObject();
    // The JSON, for example {"page":2}, becomes the request body. If building it throws, the
    // exception is only printed and no request is sent.
    try {
      body.put("page", page);
      super.presenter.requestPolicies(NetUtils.toRequestBody(body));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void showLoadError(String error) {
    refreshLayout.d();
    loadLayout.showErrorLayout(new RetryClickListener(this));
  }

  @Override
  public void attachPresenter(BusinessPolicyContract.Presenter presenter) {
    if(presenter == null)
      super.presenter = new BusinessPolicyPresenter(this);
  }

  @Override
  public void showPolicies(BusinessPolicy policy) {
    refreshLayout.d();
    loadLayout.showContentLayout();
    adapter.addAll(policy.getPolicy_list());
		// With page_count 3, pages 1 and 2 pass false and page 3 passes true.
		refreshLayout.a(policy.getPage_count() <= page);

		if(adapter.getCount() == 0) loadLayout.showEmptyMessageWithIcon("还没有什么企业政策！", R.mipmap.empty_order_icon);
  }
}
