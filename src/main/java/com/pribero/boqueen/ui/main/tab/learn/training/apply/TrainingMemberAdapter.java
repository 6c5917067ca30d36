/*
 * Shows the people signed up for a training as rows with a name, a phone and a store phone line,
 * and reports delete taps by row position. The showStorePhone flag is fixed at construction and
 * shows or hides the store phone line in every row. A delete listener may be set at any time,
 * since each tap reads it only when the tap happens.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.TrainPhoneInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class TrainingMemberAdapter extends RecyclerArrayAdapter<TrainPhoneInfo> {

  private boolean showStorePhone;
  private TextView hintView;
  private OnPeopleDeleteListener deleteListener;

  public TrainingMemberAdapter(Context context, TextView hintView, boolean showStorePhone) {
    super(context);
    this.hintView = hintView;
    this.showStorePhone = showStorePhone;
  }

  public void setOnPeopleDeleteListener(OnPeopleDeleteListener listener) {
    this.deleteListener = listener;
  }

  /**
   * Every row uses the same layout, so viewType is not consulted.
   */
  @Override
  public BaseViewHolder onCreateItemViewHolder(ViewGroup parent,
      int viewType) {
    return new MemberViewHolder(parent, R.layout.layout_training_member);
  }

  private class MemberViewHolder extends BaseViewHolder<TrainPhoneInfo> {

    /**
     * These initializers run after the super constructor returns, so each view is looked up once
     * per holder, after the row layout exists.
     */
    TextView clerkNameView = findView(R.id.clerk_name);
    TextView clerkPhoneView = findView(R.id.clerk_phone);
    TextView storeManagerPhoneView = findView(R.id.store_manager_phone);
    TextView deleteView = findView(R.id.train_people_delete);

    private MemberViewHolder(ViewGroup parent, int layoutId) {
      super(parent, layoutId);
    }

    @Override
    public void bindData(TrainPhoneInfo info) {
      clerkNameView.setText(info.getJoin_name());
      clerkPhoneView.setText(info.getJoin_phone());
      storeManagerPhoneView.setText(info.getStore_phone());
      storeManagerPhoneView.setVisibility(showStorePhone ? View.VISIBLE : View.GONE);
      // A fresh click listener is set on each bind. The position is read at tap time, so it
      // follows later moves of the row, and a tap with no listener set does nothing.
      deleteView.setOnClickListener(v -> {
        if (deleteListener != null) {
          deleteListener.onPeopleDelete(getAdapterPosition());
        }
      });
    }
  }

  public interface OnPeopleDeleteListener {
    void onPeopleDelete(int position);
  }
}
