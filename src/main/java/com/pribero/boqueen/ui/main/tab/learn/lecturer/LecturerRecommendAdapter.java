/*
 * Recycler adapter for recommended lecturers that opens a lecturer's course screen when a row is
 * tapped. It registers itself as its own item click listener, so the tap handling lives next to
 * the row binding. Rows show the lecturer's list image loaded by Glide, the name and the brief.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer;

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

public class LecturerRecommendAdapter extends RecyclerArrayAdapter<LecturerRecommend.LecturerInfo>
    implements RecyclerArrayAdapter.OnItemClickListener {

  public LecturerRecommendAdapter(Context context) {
    super(context);
    setOnItemClickListener(this);
  }

  @Override
  public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    // Every row uses the one lecturer layout, whatever viewType is passed in.
    return new LecturerViewHolder(parent, R.layout.layout_lecturer_recommend);
  }

  @Override
  public void onItemClick(int position) {
    Intent intent = new Intent(getContext(), LecturerCourseActivity.class);
    // The tapped LecturerInfo travels under the "lecturer_info" key, which LecturerCourseActivity
    // reads back with getSerializableExtra and uses to build its tabs.
    intent.putExtra("lecturer_info", getItem(position));
    getContext().startActivity(intent);
  }

  private class LecturerViewHolder extends BaseViewHolder<LecturerRecommend.LecturerInfo> {

    ImageView picView;

    TextView nameView, descView;

    private LecturerViewHolder(ViewGroup parent, int layoutId) {
      super(parent, layoutId);
      picView = findView(R.id.lecturer_pic);
      nameView = findView(R.id.lecturer_name);
      descView = (TextView) findView(R.id.lecturer_desc);
    }

    @Override
    public void bindData(LecturerRecommend.LecturerInfo recommend) {
      // Glide loads the list image into picView with the shared list options from GlideOptions.
      Glide.with(getContext()).load(recommend.getList_img_url())
          .apply(GlideOptions.getListImageOptions()).into(picView);
      nameView.setText(recommend.getName());
      descView.setText(recommend.getBrief());
    }
  }
}
