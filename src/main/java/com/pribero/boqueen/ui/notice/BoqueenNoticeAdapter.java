/*
 * Shows notice items as banner images and opens a web detail screen for the tapped item. The
 * adapter registers itself as its own item click listener. Each row holder loads the item's list
 * image with Glide using the shared banner options. A click builds an Intent for DetailWebActivity
 * carrying the item's id, content URL, share status, icon URL and title, then starts it from the
 * adapter's context.
 */
package com.pribero.boqueen.ui.notice;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.BoqueenNotice;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.web.DetailWebActivity;
import com.pribero.boqueen.util.GlideOptions;

/**
 * 公告列表适配器
 */
public class BoqueenNoticeAdapter extends RecyclerArrayAdapter<BoqueenNotice.NoticeInfo>
        implements RecyclerArrayAdapter.OnItemClickListener {

    public BoqueenNoticeAdapter(Context context) {
        super(context);

        // Registering itself here is what routes row taps to onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new NoticeViewHolder(parent, R.layout.layout_boqueen_notice);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), DetailWebActivity.class);
        // The detail type is passed as the string "6", not as an int, so the receiver must read it
        // as a string.
        intent.putExtra("detail_type", "6");
        intent.putExtra("detail_id", getItem(position).getId());
        intent.putExtra("web_url", getItem(position).getContent_url());
        intent.putExtra("share_status", getItem(position).getForward_status());
        intent.putExtra("share_icon_url", getItem(position).getList_img_url());
        intent.putExtra("share_title", getItem(position).getTitle());
        getContext().startActivity(intent);
    }

    private class NoticeViewHolder extends BaseViewHolder<BoqueenNotice.NoticeInfo> {

        RoundedImageView bannerImage;

        private NoticeViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Looked up once per holder so bindData can reuse the same image view whenever the row
            // is rebound.
            bannerImage = findView(R.id.notice_banner);
        }

        @Override
        public void bindData(BoqueenNotice.NoticeInfo data) {
            // Only the banner image is bound in the row; the title and other fields travel to the
            // detail screen on click.
            com.bumptech.glide.Glide.with(getContext())
                    .load(data.getList_img_url())
                    .apply(GlideOptions.getBannerOptions())
                    .into(bannerImage);
        }
    }
}
