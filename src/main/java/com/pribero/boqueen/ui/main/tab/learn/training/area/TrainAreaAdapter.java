/*
 * Adapts sorted sort models to rows that show a name and, on the first row of each letter group, a
 * letter header with a divider line. findPositionForLetter scans from the top and returns the
 * first index whose key starts with the given character, or -1. The activity uses it to scroll to
 * a letter from the alpha bar, and each row uses it while binding to decide whether it heads its
 * group.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.area;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.pinyin.SortModel;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class TrainAreaAdapter extends RecyclerArrayAdapter<SortModel> {
  private OnAreaClickListener areaClickListener;

  public TrainAreaAdapter(Context context) {
    super(context);
  }

  @Override public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new AreaViewHolder(parent, R.layout.layout_train_area);
  }

  /**
   * The int parameter takes a char widened by the caller, such as 'B' (66); with rows keyed #, A,
   * A, B it returns 3. Each call is a linear scan and runs once for every bound row.
   */
  public int findPositionForLetter(int letter) {
    for (int i = 0; i < getCount(); i++) {
      char c = getItem(i).getLetters().toUpperCase().charAt(0);
      if (c == letter) return i;
    }
    return -1;
  }

  public void setOnAreaClickListener(OnAreaClickListener areaClickListener) {
    this.areaClickListener = areaClickListener;
  }

  interface OnAreaClickListener {
    void onAreaClick(int position);
  }

  private class AreaViewHolder extends BaseViewHolder<SortModel> {
    TextView letters;

    TextView name;

    View line;

    private AreaViewHolder(ViewGroup parent, int res) {
      super(parent, res);
      letters = findView(R.id.area_letters);
      name = findView(R.id.area_name);
      line = findView(R.id.line1);
    }

    @Override public void bindData(SortModel sortModel) {
      super.bindData(sortModel);
      name.setText(sortModel.getName());
      char key = sortModel.getLetters().charAt(0);
      // only the first item of each letter group shows the letter header
      if (getAdapterPosition() == findPositionForLetter(key)) {
        line.setVisibility(View.VISIBLE);
        letters.setVisibility(View.VISIBLE);
        letters.setText(sortModel.getLetters());
      } else {
        letters.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
      }
      // Setting a listener makes the header clickable, so a tap on it is taken by the header
      // rather than by the row.
      letters.setOnClickListener(v -> {});
    }
  }
}
