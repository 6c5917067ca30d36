/*
 * Shows corporate video entries in a RecyclerView and opens the detail screen when one is tapped.
 * The adapter registers itself as its own click listener, so each tap passes a position to
 * onItemClick, which puts that item in an Intent extra under "video_detail" for
 * VideoDetailActivity. The inner holder looks up its three views once at construction and fills
 * them in bindData each time a row is bound.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CorporateVideo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.main.tab.learn.company.video.detail.VideoDetailActivity;
import com.pribero.boqueen.util.GlideOptions;

public class CorporateVideoAdapter extends RecyclerArrayAdapter<CorporateVideo.VideoInfo> implements RecyclerArrayAdapter.OnItemClickListener {

    public CorporateVideoAdapter(Context context) {
        super(context);

        // Done in the constructor so taps work for every instance, including the related-video
        // list on the detail screen.
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new CorporateVideoViewHolder(parent, R.layout.layout_corporate_video);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
        // VideoDetailActivity reads this back with getParcelableExtra under the same key, so the
        // two key strings must stay equal.
        intent.putExtra("video_detail", getItem(position));
        getContext().startActivity(intent);
    }

    private class CorporateVideoViewHolder extends BaseViewHolder<CorporateVideo.VideoInfo> {

        ImageView banner;
        TextView title;
        TextView info;

        private CorporateVideoViewHolder(ViewGroup parent, int res) {
            super(parent, res);

            banner = findView(R.id.corporate_video_banner);
            title = findView(R.id.corporate_video_title);
            info = findView(R.id.corporate_video_info);
        }

        @Override
        public void bindData(CorporateVideo.VideoInfo video) {
            Glide.with(getContext())
                    .load(video.getThumbimage())
                    .apply(GlideOptions.getRecBannerOptions())
                    .into(banner);
            title.setText(video.getTitle());
            // Creator and creation time are joined with two spaces, the same format the detail
            // screen uses for its info line.
            info.setText(video.getCreator() + "  " + video.getCreate_time());
        }
    }
}
