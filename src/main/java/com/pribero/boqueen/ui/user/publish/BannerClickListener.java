/*
 * Handles taps on a cell of a post's image grid. If the tapped cell has an image URL, it opens the
 * full-screen image viewer with every original image URL and the tapped index. A cell without a
 * URL instead opens the post's detail through the row adapter.
 */
package com.pribero.boqueen.ui.user.publish;

import android.content.Intent;

import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.main.tab.community.adapter.PostBannerAdapter;
import com.pribero.boqueen.ui.preview.BannerViewActivity;

import java.util.ArrayList;

class BannerClickListener implements RecyclerArrayAdapter.OnItemClickListener {
    final UserPublishAdapter.PublishViewHolder holder;
    final PostBannerAdapter postBannerAdapter;
    final PostInfo.PostDetail item;

    BannerClickListener(UserPublishAdapter.PublishViewHolder holder, PostBannerAdapter postBannerAdapter, PostInfo.PostDetail item) {
        this.holder = holder;
        this.postBannerAdapter = postBannerAdapter;
        this.item = item;
    }

    @Override
    public void onItemClick(int position) {
        if (postBannerAdapter.getItem(position).getImgurl() != null) {
            ArrayList<String> strings = new ArrayList<>();
            // The list is built from getOrigin_img, while the grid shows thumbnails, and the
            // tapped grid position is sent as the index into these originals.
            for (PostInfo.PostBanner postBanner : item.getOrigin_img()) {
                strings.add(postBanner.getImgurl());
            }
            Intent intent = new Intent(holder.getContext(), BannerViewActivity.class);
            intent.putExtra("banner_url_list", strings);
            intent.putExtra("banner_position", position);
            holder.getContext().startActivity(intent);
        } else {
            // getAdapterPosition is read at tap time, so the row's current place in the list is
            // used.
            holder.adapter.openPostDetail(holder.getAdapterPosition());
        }
    }
}
