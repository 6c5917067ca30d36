/*
 * Lists industry news items as thumbnail banners and opens DetailWebActivity for the item that is
 * tapped. Each constructor registers the adapter as its own item-click listener. onItemClick
 * copies the tapped item's trade id, content URL, forward status, thumbnail and title into intent
 * extras, along with a fixed detail_type. The holder loads the thumbnail into its RoundedImageView
 * using the Glide banner options.
 */
package com.pribero.boqueen.ui.main.tab.info;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.IndustryNews;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.web.DetailWebActivity;
import com.pribero.boqueen.util.GlideOptions;

// 行业资讯
public class IndustryNewsAdapter extends RecyclerArrayAdapter<IndustryNews.IndustryNewsInfo> implements RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Set only by the two-argument constructor. With the one-argument constructor it keeps Java's
     * default of false.
     */
    private boolean showBanner;

    public IndustryNewsAdapter(Context context) {
        super(context);

        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new IndustryNewsViewHolder(parent, R.layout.layout_industry_news);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), DetailWebActivity.class);
        // detail_type is a fixed string. The share extras reuse the thumbnail URL as the share
        // icon and the title as the share title.
        intent.putExtra("detail_type", "5");
        intent.putExtra("detail_id", getItem(position).getTrade_id());
        intent.putExtra("web_url", getItem(position).getContent_url());
        intent.putExtra("share_status", getItem(position).getForward_status());
        intent.putExtra("share_icon_url", getItem(position).getThumbimage());
        intent.putExtra("share_title", getItem(position).getTitle());
        getContext().startActivity(intent);
    }

    private class IndustryNewsViewHolder extends BaseViewHolder<IndustryNews.IndustryNewsInfo> {
        RoundedImageView banner;

        private IndustryNewsViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);

            banner = findView(R.id.news_banner);
        }

        @Override
        public void bindData(IndustryNews.IndustryNewsInfo data) {
            com.bumptech.glide.Glide.with(getContext())
                    .load(data.getThumbimage())
                    .apply(GlideOptions.getBannerOptions())
                    .into(banner);
        }
    }

    /**
     * This constructor does not chain to the one-argument constructor, so it registers the click
     * listener itself.
     */
    public IndustryNewsAdapter(Context context, boolean show) {
        super(context);
        this.showBanner = show;

        setOnItemClickListener(this);
    }
}
