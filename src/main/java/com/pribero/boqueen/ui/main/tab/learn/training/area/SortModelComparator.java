/*
 * Orders sort models by their letter key using plain string comparison, so "#" (0x23) sorts before
 * "A" (0x41).
 */
package com.pribero.boqueen.ui.main.tab.learn.training.area;

import com.pribero.boqueen.bean.pinyin.SortModel;

import java.util.Comparator;

public class SortModelComparator implements Comparator<SortModel> {
  @Override public int compare(SortModel o1, SortModel o2) {
    return o1.getLetters().compareTo(o2.getLetters());
  }
}
