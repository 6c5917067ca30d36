/*
 * Removes the photo shown by a row when its delete icon is tapped, looking the item up by the
 * holder's adapter position at click time, so earlier removals do not leave it pointing at a stale
 * index.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import android.view.View;

class PhotoDeleteClickListener implements View.OnClickListener {
	final PostPhotoAdapter adapter;
	final PostPhotoAdapter.PhotoViewHolder holder;

	PhotoDeleteClickListener(PostPhotoAdapter adapter, PostPhotoAdapter.PhotoViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		adapter.remove(adapter.getItem(holder.getAdapterPosition()));
	}
}
