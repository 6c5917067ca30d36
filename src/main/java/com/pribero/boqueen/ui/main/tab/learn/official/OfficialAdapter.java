/*
 * Lists official events in a RecyclerView and opens a detail screen when a row is tapped. The
 * adapter registers itself as its own item click listener. onItemClick builds an intent that
 * carries the tapped OfficialEventInfo under "official_event_info" and starts
 * OfficialDetailActivity. Each row is an EventViewHolder, which looks up its four views once when
 * it is created and fills them in bindData.
 */
package com.pribero.boqueen.ui.main.tab.learn.official;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.OfficialEventInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.main.tab.learn.official.detail.OfficialDetailActivity;
import com.pribero.boqueen.util.GlideOptions;

public class OfficialAdapter extends RecyclerArrayAdapter<OfficialEventInfo>
    implements RecyclerArrayAdapter.OnItemClickListener {

  public OfficialAdapter(Context context) {
    super(context);
    setOnItemClickListener(this);
  }

  @Override
  public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new EventViewHolder(parent, R.layout.layout_official);
  }

  @Override public void onItemClick(int position) {
    Intent intent = new Intent(getContext(), OfficialDetailActivity.class);
    // Passing getItem(position) to putExtra compiles only because OfficialEventInfo is
    // Serializable or Parcelable.
    intent.putExtra("official_event_info", getItem(position));
    getContext().startActivity(intent);
  }

  private class EventViewHolder extends BaseViewHolder<OfficialEventInfo> {

    RoundedImageView banner;
    TextView title;
    TextView desc;
    TextView participateNumber;

    /**
     * Views are found once per holder and then reused each time the row is rebound to new data.
     */
    private EventViewHolder(ViewGroup parent, int res) {
      super(parent, res);
      banner = findView(R.id.official_banner);
      title = findView(R.id.official_title);
      desc = findView(R.id.official_desc);
      participateNumber = findView(R.id.official_participate_number);
    }

    @Override public void bindData(OfficialEventInfo data) {
      super.bindData(data);
      // Glide.with(getContext()) ties the image load to that context's lifecycle. The shared
      // banner request options are applied before the image goes into the rounded view.
      Glide.with(getContext()).load(data.getImg_url()).apply(GlideOptions.getBannerOptions()).into(banner);
      title.setText(data.getTitle());
      desc.setText(data.getBrief());
      participateNumber.setText("参与：" + data.getJoin_num());
    }
  }
}
