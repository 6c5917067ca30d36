/*
 * Handles a tap in the region list, the last level, by storing the region name without U+3000
 * spaces and its id, then reporting the full pick.
 */
package com.pribero.boqueen.view.dialog;

import com.pribero.boqueen.bean.ChinaAddress;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

class RegionClickListener implements RecyclerArrayAdapter.OnItemClickListener {
	final AddressDialog dialog;
	final AddressDialog.AddressSelectListener listener;

	RegionClickListener(AddressDialog dialog, AddressDialog.AddressSelectListener addressSelectListener) {
		this.dialog = dialog;
		this.listener = addressSelectListener;
	}

	@Override
	public void onItemClick(int position) {
		this.dialog.selectedRegion = ((ChinaAddress.RegionInfo) this.dialog.regionAdapter.getItem(position)).getArea().replaceAll("\\u3000*", "");
		this.dialog.regionId = ((ChinaAddress.RegionInfo) this.dialog.regionAdapter.getItem(position)).getAreaid();
		// Province and city hold whatever the earlier listeners stored; without a listener, the
		// pick is only kept in the dialog.
		if (this.listener != null) {
			this.listener.onAddressSelected(this.dialog.selectedProvince, this.dialog.selectedCity, this.dialog.selectedRegion, this.dialog.provinceId, this.dialog.cityId, this.dialog.regionId);
		}
	}
}
