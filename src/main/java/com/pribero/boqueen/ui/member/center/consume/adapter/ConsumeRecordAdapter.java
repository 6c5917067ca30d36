/*
 * Lists consumption entries, each row showing a date, a charged amount and its own nested list of
 * order items. Each bound row builds a fresh FlowProjectAdapter for its nested RecyclerView and
 * fills it with the entry's list.
 */
package com.pribero.boqueen.ui.member.center.consume.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ConsumeRecord;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class ConsumeRecordAdapter extends RecyclerArrayAdapter<ConsumeRecord.ConsumeInfo> {

  public ConsumeRecordAdapter(Context context) {
    super(context);
  }

  @Override public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new ConsumeRecordViewHolder(parent, R.layout.layout_consume_record);
  }

  private class ConsumeRecordViewHolder extends BaseViewHolder<ConsumeRecord.ConsumeInfo>{
    TextView dateText;
    TextView priceText;
    RecyclerView flowRecycler;

    private ConsumeRecordViewHolder(ViewGroup parent, int res) {
      super(parent, res);

      dateText = findView(R.id.consume_time_info);
      priceText = findView(R.id.consume_price_info);
      flowRecycler = findView(R.id.flow_project_recycler);
    }

    @Override public void bindData(ConsumeRecord.ConsumeInfo data) {
      dateText.setText(data.getDate());
      // The amount is placed inside fixed text, so a cost_money of 30 displays as 扣款￥30元.
      priceText.setText("扣款￥" + data.getCost_money() + "元");
      // Nested scrolling is switched off so the inner list does not scroll on its own. A new
      // layout manager and adapter on each bind mean a recycled row never keeps the previous
      // entry's items.
      flowRecycler.setNestedScrollingEnabled(false);
      flowRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
      RecyclerArrayAdapter<ConsumeRecord.ConsumeOrderInfo> adapter = new FlowProjectAdapter(getContext());
      flowRecycler.setAdapter(adapter);
      adapter.addAll(data.getList());
    }
  }
}
