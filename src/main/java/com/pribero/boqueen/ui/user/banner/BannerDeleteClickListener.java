/*
 * Handles a tap on a banner's delete icon. When the adapter holds more than one banner, it asks
 * the holder to confirm the delete; otherwise it shows a toast saying at least one image must be
 * kept, so the last banner cannot be removed from here.
 */
package com.pribero.boqueen.ui.user.banner;

import android.view.View;

import com.pribero.boqueen.bean.StoreBanner;
import com.pribero.boqueen.util.ToastUtils;

class BannerDeleteClickListener implements View.OnClickListener {
    final StoreBannerAdapter.BannerViewHolder holder;
    final StoreBanner.StoreBannerInfo data;

    BannerDeleteClickListener(StoreBannerAdapter.BannerViewHolder holder, StoreBanner.StoreBannerInfo data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.getCount() > 1) {
            holder.confirmDelete(data);
        } else {
            ToastUtils.showToast(holder.itemView.getContext(), "至少保留一张图片");
        }
    }
}
