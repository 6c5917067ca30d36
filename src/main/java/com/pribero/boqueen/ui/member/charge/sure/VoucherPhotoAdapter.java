/*
 * Adapter for the horizontal voucher list in ChargeSureActivity, holding PhotoBean items whose
 * paths come from the camera or the picker. Each row loads its image with Glide from the stored
 * path and has a delete button that removes that item. Once the item is gone, showChoiceDialog
 * accepts a new photo again.
 */
package com.pribero.boqueen.ui.member.charge.sure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lz.selectphoto.bean.PhotoBean;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class VoucherPhotoAdapter extends RecyclerArrayAdapter<PhotoBean> {

    public VoucherPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(parent, R.layout.layout_voucher_photo);
    }

    class PhotoViewHolder extends BaseViewHolder<PhotoBean> {

        ImageView photoImage;
        ImageView deleteButton;

        private PhotoViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            photoImage = findView(R.id.voucher_photo);
            deleteButton = findView(R.id.voucher_photo_delete);
        }

        @Override
        public void bindData(PhotoBean data) {
            // The delete listener is set again on every bind, because holders are recycled for
            // different items.
            com.bumptech.glide.Glide.with(getContext())
                    .load(data.getPhotoPath())
                    .apply(GlideOptions.getProductIconOptions())
                    .into(photoImage);
            // 点击删除当前图片
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured during bindData, so the
                    // item removed matches the row's current place in the list.
                    VoucherPhotoAdapter.this.remove(getItem(getAdapterPosition()));
                }
            });
        }

    }
}
