/*
 * Opens the full-screen banner viewer when a post image is tapped. It passes the URLs of all the
 * post's origin images and the tapped index, so the viewer can open on that image.
 */
package com.pribero.boqueen.ui.main.tab.community.detail;

import android.content.Intent;

import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.preview.BannerViewActivity;

import java.util.ArrayList;

class BannerClickListener implements RecyclerArrayAdapter.OnItemClickListener {

    final PostDetailActivity activity;

    BannerClickListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The URL list is rebuilt on each tap from the activity's current postInfo, so it follows
        // whichever post is loaded at that moment.
        ArrayList<String> list = new ArrayList<>();
        for (PostInfo.PostBanner banner : activity.postInfo.getOrigin_img()) {
            list.add(banner.getImgurl());
        }
        Intent intent = new Intent(activity, BannerViewActivity.class);
        intent.putExtra("banner_url_list", list);
        intent.putExtra("banner_position", position);
        activity.startActivity(intent);
    }
}
