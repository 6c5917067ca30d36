/*
 * Shows the store menu as icon-and-title cells: each item is a title string, and its icon is
 * picked from categoryIcons by the item's adapter position.
 */
package com.pribero.boqueen.ui.main.tab.user;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

/**
 * 用户中心分类Adapter
 */
public class UserCategoryAdapter extends RecyclerArrayAdapter<String> {
  /**
   * Order must match the titles added by position: eight icons for eight store menu titles, so
   * index 0 pairs with the first title and so on.
   */
  private int[] categoryIcons = {
    R.drawable.user_store_icon,
    R.drawable.user_activity_icon,
    R.drawable.user_stock_icon,
    R.drawable.user_total_icon,
    R.drawable.user_contact_icon,
    R.drawable.user_community_icon,
    R.drawable.user_apply_icon,
    R.drawable.user_pwd_icon
  };

  public UserCategoryAdapter(Context context) {
    super(context);
  }

  @Override
  public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new CategoryViewHolder(parent, R.layout.layout_user_category);
  }

  private class CategoryViewHolder extends BaseViewHolder<String> {
    ImageView iconView;
    TextView titleView;

    private CategoryViewHolder(ViewGroup parent, int layoutId) {
      super(parent, layoutId);
      iconView = findView(R.id.user_category_icon);
      titleView = findView(R.id.user_category_title);
    }

    @Override
    public void bindData(String data) {
      titleView.setText(data);
      // A position of 8 or more has no icon and throws ArrayIndexOutOfBoundsException.
      iconView.setImageResource(categoryIcons[getAdapterPosition()]);
    }
  }
}
