/*
 * Moves AddressDialog back to an earlier level when a tab in the strip is tapped, by switching
 * which of the three lists is visible.
 */
package com.pribero.boqueen.view.dialog;

import android.view.View;

import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

class TabClickListener implements RecyclerArrayAdapter.OnItemClickListener {
	final AddressDialog dialog;

	TabClickListener(AddressDialog dialog) {
		this.dialog = dialog;
	}

	// 0: 回到省份列表, 1: 回到城市列表
	@Override
	public void onItemClick(int position) {
		// The first tab clears the whole strip, and the second trims it through removeTabsAfter.
		// Any other position changes nothing. The adapters of hidden lists are not cleared, so
		// earlier cities or regions stay loaded until the next pick refills them.
		switch (position) {
			case 0:
				this.dialog.tabAdapter.clear();
				this.dialog.provinceList.setVisibility(View.VISIBLE);
				this.dialog.cityList.setVisibility(View.GONE);
				this.dialog.regionList.setVisibility(View.GONE);
				return;
			case 1:
				this.dialog.tabAdapter.removeTabsAfter(1);
				this.dialog.provinceList.setVisibility(View.GONE);
				this.dialog.cityList.setVisibility(View.VISIBLE);
				this.dialog.regionList.setVisibility(View.GONE);
				return;
			default:
				return;
		}
	}
}
