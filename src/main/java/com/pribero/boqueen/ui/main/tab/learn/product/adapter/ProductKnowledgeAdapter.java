/*
 * Shows product-knowledge entries as cards with a banner image, title, creation time and click
 * count, and opens the entry's web page when one is tapped. The constructor registers the adapter
 * as its own item-click listener, so every tap reaches onItemClick. onItemClick builds an intent
 * for DetailWebActivity from the tapped item's trade id and content URL. Each row is inflated from
 * layout_product_knowledge by the private view holder, which looks up its views once and refills
 * them on every bindData.
 */
package com.pribero.boqueen.ui.main.tab.learn.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductKnowledge;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.web.DetailWebActivity;
import com.pribero.boqueen.util.GlideOptions;

public class ProductKnowledgeAdapter extends RecyclerArrayAdapter<ProductKnowledge.ProductKnowledgeInfo> implements RecyclerArrayAdapter.OnItemClickListener {
    public ProductKnowledgeAdapter(Context context) {
        super(context);
        // Because the adapter registers itself, taps open the detail page without callers wiring
        // anything; setting another listener later would replace this one and stop the detail
        // launch.
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ProductKnowledgeViewHolder(parent, R.layout.layout_product_knowledge);
    }

    private class ProductKnowledgeViewHolder extends BaseViewHolder<ProductKnowledge.ProductKnowledgeInfo> {
        RoundedImageView banner;
        TextView title, info, viewNumber;

        private ProductKnowledgeViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            banner = findView(R.id.product_knowledge_banner);
            title = findView(R.id.product_knowledge_title);
            // Despite its name, bindData fills this view with the entry's creation time.
            info = (TextView) findView(R.id.product_knowledge_info);
            viewNumber = (TextView) findView(R.id.view_number);
        }

        @Override
        public void bindData(ProductKnowledge.ProductKnowledgeInfo data) {
            Glide.with(getContext()).load(data.getThumbimage())
                    .apply(GlideOptions.getRecBannerOptions())
                    .into(banner);
            title.setText(data.getTitle());
            info.setText(data.getCreate_time());
            viewNumber.setText(data.getClicknum());
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), DetailWebActivity.class);
        // The detail type is stored as the string "2", not an int, so the receiving screen has to
        // read it as a string extra.
        intent.putExtra("detail_type", "2");
        // The position must be inside the current item range, since getItem is called with it
        // directly for both extras.
        intent.putExtra("detail_id", getItem(position).getTrade_id());
        intent.putExtra("web_url", getItem(position).getContent_url());
        getContext().startActivity(intent);
    }
}
