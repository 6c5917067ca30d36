/*
 * Shows the store's current banners in a horizontal list and starts deletes from it. Each row
 * loads its thumbnail with Glide and gets a BannerDeleteClickListener. A confirmed delete builds
 * its request from the storeToken and presenter fields, which the listener classes reach through
 * the holder's adapter reference. All rows share one SureCancelDialog.
 */
package com.pribero.boqueen.ui.user.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.StoreBanner;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

/**
 * 门店banner adapter
 */
public class StoreBannerAdapter extends RecyclerArrayAdapter<StoreBanner.StoreBannerInfo> {
    /**
     * Package-visible so DeleteConfirmListener can reach submitDelete and the token through
     * holder.adapter.
     */
    StorePresenterImpl presenter;
    String storeToken;
    /**
     * Created on the first delete request and reused by every row after that.
     */
    private SureCancelDialog deleteDialog;

    public StoreBannerAdapter(Context context, String storeToken, StorePresenterImpl presenter) {
        super(context);
        this.presenter = presenter;
        this.storeToken = storeToken;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(parent, R.layout.layout_store_banner);
    }


    class BannerViewHolder extends BaseViewHolder<StoreBanner.StoreBannerInfo> {
        // 供外部监听器访问所属的adapter
        final StoreBannerAdapter adapter = StoreBannerAdapter.this;
        ImageView bannerImage;
        ImageView deleteButton;

        private BannerViewHolder(ViewGroup itemView, int resourceId) {
            super(itemView, resourceId);
            bannerImage = findView(R.id.store_banner);
            deleteButton = findView(R.id.store_banner_delete);
        }

        @Override
        public void bindData(StoreBanner.StoreBannerInfo data) {
            Glide.with(getContext())
                    .load(data.getThumbimage())
                    .apply(GlideOptions.getBannerOptions())
                    .into(bannerImage);

            // A new listener is set on each bind because recycled rows show different items; it
            // captures this holder and the current item.
            deleteButton.setOnClickListener(new BannerDeleteClickListener(this, data));
        }

        /**
         * BannerDeleteClickListener calls this only after checking that more than one banner
         * remains.
         */
        final void confirmDelete(final StoreBanner.StoreBannerInfo data) {
            if (deleteDialog == null) {
                deleteDialog = new SureCancelDialog(getContext());
            }
            // Set on each open, so the confirmation deletes the image just tapped.
            deleteDialog.setOnSureListener(new DeleteConfirmListener(this, data));
            deleteDialog.show();
            deleteDialog.setContentTitle("确认删除该图片");
        }
    }
}
