/*
 * Binds the image cells of a post grid, for both the feed rows and the post detail screen. Each
 * holder loads its url through Glide with the square picture options, or empties itself when the
 * cell has no url.
 */
package com.pribero.boqueen.ui.main.tab.community.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

/**
 * The image grid of a post. A PostBanner without an image url is a blank padding cell and shows
 * nothing.
 */
public class PostBannerAdapter extends RecyclerArrayAdapter<PostInfo.PostBanner> {

    public PostBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every cell uses the same layout, so viewType is ignored.
        return new PostBannerHolder(parent, R.layout.layout_post_banner);
    }

    private class PostBannerHolder extends BaseViewHolder<PostInfo.PostBanner> {
        RoundedImageView bannerView;

        private PostBannerHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            bannerView = findView(R.id.post_banner);
        }

        @Override
        public void bindData(PostInfo.PostBanner banner) {
            if (banner.getImgurl() == null) {
                // A recycled holder may still show an image, so the padding cell clears it.
                Glide.with(getContext()).clear(bannerView);
                bannerView.setImageDrawable(null);
                return;
            }
            // Calling into again on the same view replaces Glide's earlier request for it, so a
            // recycled cell ends up with this banner's image.
            Glide.with(getContext())
                    .load(banner.getImgurl())
                    .apply(GlideOptions.getSquarePicOptions())
                    .into(bannerView);
        }
    }
}
