/*
 * Lists recommended lecturers in a RecyclerArrayAdapter, where each row shows a picture, a name
 * and a level title. Tapping a row opens LecturerCourseActivity for that lecturer. The adapter is
 * its own item-click listener, so rows are tappable as soon as it is constructed, with no setup
 * needed from the caller.
 */
package com.pribero.boqueen.ui.main.tab.learn.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.LecturerRecommend;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.main.tab.learn.lecturer.course.LecturerCourseActivity;
import com.pribero.boqueen.util.GlideOptions;

public class CenterLecturerAdapter extends RecyclerArrayAdapter<LecturerRecommend.LecturerInfo> implements RecyclerArrayAdapter.OnItemClickListener {

	/**
	 * Registering itself here means every instance handles its own clicks; calling
	 * setOnItemClickListener again from outside would replace onItemClick below.
	 */
	public CenterLecturerAdapter(Context context) {
		super(context);
		setOnItemClickListener(this);
	}

	@Override
	public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		return new LecturerViewHolder(parent, R.layout.layout_center_lecturer);
	}

	private class LecturerViewHolder extends BaseViewHolder<LecturerRecommend.LecturerInfo> {

		ImageView picture;
		TextView  name;
		TextView  levelName;

		private LecturerViewHolder(ViewGroup parent, int id) {
			super(parent, id);
			picture = findView(R.id.lecturer_pic);
			name = findView(R.id.lecturer_name);
			levelName = findView(R.id.lecturer_level_name);
		}

		@Override
		public void bindData(LecturerRecommend.LecturerInfo lecturerInfo) {
			// The image is fetched asynchronously into the picture view, so a recycled row can
			// briefly show the previous lecturer's picture until the new load finishes.
			Glide.with(getContext()).load(lecturerInfo.getList_img_url())
			        .apply(GlideOptions.defaultOptions())
			        .into(picture);

			name.setText(lecturerInfo.getName());
			levelName.setText(lecturerInfo.getLevel_title());
		}
	}

	@Override
	public void onItemClick(int position) {
		Intent intent = new Intent(getContext(), LecturerCourseActivity.class);
		// The clicked LecturerInfo object goes into the Intent under the key "lecturer_info", so
		// LecturerCourseActivity must read it back with that exact key; passing an object through
		// putExtra requires it to be Serializable or Parcelable.
		intent.putExtra("lecturer_info", getItem(position));
		getContext().startActivity(intent);
	}
}
