/*
 * Recycler adapter for industry news items that registers itself as its own item-click listener,
 * so a tap on any row opens DetailWebActivity with that item's fields. Every row is built from
 * layout_industry_news by IndustryNewsViewHolder.
 */
package com.pribero.boqueen.ui.main.tab.learn.industry;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.IndustryNews;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.web.DetailWebActivity;

public class IndustryNewsAdapter extends RecyclerArrayAdapter<IndustryNews.IndustryNewsInfo> implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it false.
     */
    private boolean compactMode;

    public IndustryNewsAdapter(Context context) {
        super(context);
        // Registering this adapter as the listener routes every row click to onItemClick below;
        // both constructors do it, so clicks work either way.
        setOnItemClickListener(this);
    }

    public IndustryNewsAdapter(Context context, boolean compactMode) {
        super(context);
        this.compactMode = compactMode;
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same holder and layout; compactMode is not read here.
        return new IndustryNewsViewHolder(parent, R.layout.layout_industry_news);
    }

    @Override
    public void onItemClick(int position) {
        // The extras describe one news item to the web screen: detail_type is the literal "1",
        // while the id, URL, share flag, thumbnail and title all come from the clicked item.
        Intent intent = new Intent(getContext(), DetailWebActivity.class);
        intent.putExtra("detail_type", "1");
        intent.putExtra("detail_id", getItem(position).getTrade_id());
        intent.putExtra("web_url", getItem(position).getContent_url());
        intent.putExtra("share_status", getItem(position).getForward_status());
        intent.putExtra("share_icon_url", getItem(position).getThumbimage());
        intent.putExtra("share_title", getItem(position).getTitle());
        getContext().startActivity(intent);
    }

    private class IndustryNewsViewHolder extends BaseViewHolder<IndustryNews.IndustryNewsInfo> {

        TextView title;
        TextView date;
        TextView source;
        TextView summary;
        ImageView thumbnail;
        RelativeLayout layout;

        private IndustryNewsViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(IndustryNews.IndustryNewsInfo data) {

        }
    }
}
