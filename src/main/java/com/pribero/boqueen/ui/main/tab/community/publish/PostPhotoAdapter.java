/*
 * Holds the photos chosen for a post and shows them in the horizontal strip, loading each one from
 * its file path with Glide and giving it a delete icon that removes it from the list.
 * PublishPostActivity reads the count to enforce the three-photo limit and reads each item's path
 * when it publishes.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lz.selectphoto.bean.PhotoBean;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class PostPhotoAdapter extends RecyclerArrayAdapter<PhotoBean> {

	public PostPhotoAdapter(Context context) {
		super(context);
	}

	@Override
	public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		return new PhotoViewHolder(parent, R.layout.layout_voucher_photo);
	}

	class PhotoViewHolder extends BaseViewHolder<PhotoBean> {
		ImageView photoView, deleteView;

		private PhotoViewHolder(ViewGroup parent, int res) {
			super(parent, res);
			photoView = findView(R.id.voucher_photo);
			deleteView = findView(R.id.voucher_photo_delete);
		}

		@Override
		public void bindData(PhotoBean item) {
			RequestOptions options = GlideOptions.getProductIconOptions();
			Glide.with(getContext()).load(item.getPhotoPath()).apply(options).into(photoView);
			// A fresh listener is set on every bind, so a recycled delete view always acts on the
			// item this holder shows now.
			deleteView.setOnClickListener(new PhotoDeleteClickListener(PostPhotoAdapter.this, this));
		}
	}

}
