/*
 * Shows a member's consumption history in a list. initData reads the member token from the
 * launching intent and asks the presenter for records, and the presenter's callback hands the
 * result back through showRecords, which fills the adapter or shows an empty message. initViews
 * must have created the adapter before any result or retry arrives, because showRecords and the
 * retry handler both use it. On a load failure, showLoadError swaps in an error layout whose click
 * shows loading, clears the list and requests again.
 */
package com.pribero.boqueen.ui.member.center.consume;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ConsumeRecord;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.member.center.consume.adapter.ConsumeRecordAdapter;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.DetailLoadingLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsumeRecordActivity extends IBaseActivity<ConsumeRecordContract.ConsumeRecordPresenter>
    implements ConsumeRecordContract.ConsumeRecordView {

  @BindView(R.id.consume_record_recycler) RecyclerView consumeRecordRecycler;
  @BindView(R.id.load_layout) DetailLoadingLayout loadLayout;

  private String memberToken;
  private ConsumeRecordAdapter adapter;

  @Override protected int getLayoutId() {
    return R.layout.activity_consume_record;
  }

  /**
   * Builds a JSON body holding only cust_token. If put throws, the exception is printed and no
   * request is sent, because the presenter call sits inside the try. A null memberToken makes put
   * store no cust_token key at all.
   */
  private void loadConsumeRecords(){
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("cust_token", memberToken);
      super.presenter.getConsumeRecords(NetUtils.toRequestBody(jsonObject));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override protected void showLoadError(String errorMsg) {
    // Clearing the adapter before reloading keeps the retried result from being appended after
    // rows that are already shown.
    loadLayout.showErrorLayout(v -> {
      loadLayout.showLoadingLayout();
      adapter.clear();
      loadConsumeRecords();
    });
  }

  @Override protected void initData() {
    memberToken = getIntent().getStringExtra("member_token");
    loadConsumeRecords();
  }

  @Override protected void initViews() {
    super.initViews();
    consumeRecordRecycler.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ConsumeRecordAdapter(this);
    consumeRecordRecycler.setAdapter(adapter);
  }

  /**
   * Builds a presenter bound to this view only when the argument is null; a non-null argument is
   * not stored here.
   */
  @Override public void attachPresenter(ConsumeRecordContract.ConsumeRecordPresenter presenter) {
    if (presenter == null) {
      super.presenter = new ConsumeRecordPresenterImpl(this);
    }
  }

  /**
   * Content is shown first; the empty message with its icon replaces it when the adapter still
   * counts zero rows after the cost log is added.
   */
  @Override public void showRecords(ConsumeRecord record) {
    loadLayout.showContentLayout();
    adapter.addAll(record.getCost_log());
    if (adapter.getCount() == 0){
      loadLayout.showEmptyMessageWithIcon("还没有任何消费记录呢!", R.mipmap.empty_record_icon);
    }
  }
}
