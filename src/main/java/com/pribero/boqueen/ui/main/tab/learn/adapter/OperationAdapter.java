/*
 * Shows the learning tab's operation entries, with each string as a title and an icon chosen by
 * the row's position. The caller supplies only the titles, and their order must match the fixed
 * icon order of training, audio, video and record.
 */
package com.pribero.boqueen.ui.main.tab.learn.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class OperationAdapter extends RecyclerArrayAdapter<String> {

	/**
	 * Indexed by adapter position, so entry 0 belongs to the first title, entry 1 to the second,
	 * and so on through the four icons.
	 */
	private int[] iconResIds = {
			R.drawable.learn_training_icon,
			R.drawable.learn_audio_icon,
			R.drawable.learn_video_icon,
			R.drawable.learn_record_icon
	};

	public OperationAdapter(Context context) {
		super(context);
	}

	@Override
	public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		return new OperationViewHolder(parent, R.layout.layout_learn_operate);
	}

	private class OperationViewHolder extends BaseViewHolder<String> {

		ImageView icon;
		TextView  title;

		private OperationViewHolder(ViewGroup parent, int id) {
			super(parent, id);
			icon = findView(R.id.operate_icon);
			title = findView(R.id.operate_title);
		}

		@Override
		public void bindData(String s) {
			super.bindData(s);
			title.setText(s);
			// The icon depends on getAdapterPosition rather than on the string, so reordering the
			// titles leaves the icons where they are; the title at position 2, for example, always
			// gets the video icon.
			icon.setImageResource(iconResIds[getAdapterPosition()]);
		}
	}
}
