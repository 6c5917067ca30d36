/*
 * Lets the user pick a province from a list grouped by letter and returns the chosen name to the
 * caller. The presenter loads names asynchronously. showAreas turns each name into a sort model
 * keyed by its first pinyin letter, sorts the models by that key and appends them to the adapter.
 * The side alpha bar scrolls the list to the first entry of a tapped letter, and tapping a row
 * ends the activity with that name as its result.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.area;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.pinyin.SortModel;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.PinyinConverter;
import com.pribero.boqueen.view.AlphaBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrainAreaActivity
    extends IBaseActivity<TrainAreaContract.Presenter>
    implements TrainAreaContract.View, RecyclerArrayAdapter.OnItemClickListener {
  @BindView(R.id.area_recycler) RecyclerView areaRecycler;
  @BindView(R.id.area_alpha) AlphaBar areaAlphaBar;
  @BindView(R.id.alpha_tip) TextView alphaTip;

  private TrainAreaAdapter adapter;

  @Override protected int getLayoutId() {
    return R.layout.activity_train_area;
  }

  @Override protected void initViews() {
    super.initViews();
    areaRecycler.setLayoutManager(new LinearLayoutManager(this));
    adapter = new TrainAreaAdapter(this);
    areaRecycler.setAdapter(adapter);
    areaAlphaBar.setAlphaTip(alphaTip);
  }

  @Override protected void initData() {
    super.initData();
    presenter.loadAreas();
    // A letter with no entries yields -1 and leaves the scroll position unchanged.
    areaAlphaBar.setOnAlphaChangeListener(alpha -> {
      int position = adapter.findPositionForLetter(alpha.charAt(0));
      if (position != -1) {
        areaRecycler.scrollToPosition(position);
      }
    });
    adapter.setOnItemClickListener(this);
  }

  @Override public void attachPresenter(TrainAreaContract.Presenter presenter) {
    if (null == presenter) {
      this.presenter = new TrainAreaPresenter(this);
    }
  }

  @Override public void showAreas(List<String> result) {
    // A null or empty list adds nothing; otherwise the rows are appended to whatever the adapter
    // already holds.
    if (null != result && 0 != result.size()) {
      SortModelComparator comparator = new SortModelComparator();
      List<SortModel> list = this.buildSortModels(result);
      // Collections.sort is stable, so names sharing a letter keep the order they arrived in. The
      // adapter's header logic relies on rows with the same letter being contiguous.
      Collections.sort(list, comparator);
      adapter.addAll(list);
    }
  }

  private List<SortModel> buildSortModels(List<String> address) {
    List<SortModel> list = new ArrayList<>();
    for (int i = 0; i < address.size(); i++) {
      SortModel sortModel = new SortModel();
      sortModel.setName(address.get(i));

      String pinyin = PinyinConverter.toPinyin(address.get(i));
      // the first character is polyphonic; force the reading used for this city
      if (TextUtils.equals(address.get(i), "重庆市")) {
        pinyin = "chong";
      }

      // Takes the uppercased first pinyin character, so "beijing" gives "B"; anything outside A-Z,
      // such as a digit, falls into the "#" group. The pinyin result must be non-empty, because
      // substring(0, 1) throws on an empty string.
      String sortKey = pinyin.substring(0, 1).toUpperCase();

      if (sortKey.matches("[A-Z]")) {
        sortModel.setLetters(sortKey.toUpperCase());
      } else {
        sortModel.setLetters("#");
      }
      list.add(sortModel);
    }
    return list;
  }

  @Override public void onItemClick(int position) {
    Intent result = new Intent();
    // The caller reads the chosen name from the "province_info" extra of a RESULT_OK result.
    result.putExtra("province_info", adapter.getItem(position).getName());
    setResult(RESULT_OK, result);
    this.finish();
  }
}
