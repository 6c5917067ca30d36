/*
 * Handles a tap in AddressDialog's province list by storing the province name, without U+3000
 * spaces, and its id. A province without cities ends the pick with the city and region fields set
 * to "" and reports it. Otherwise the name goes on the tab strip, the city list is shown, and it
 * is refilled with that province's cities.
 */
package com.pribero.boqueen.view.dialog;

import android.view.View;

import com.pribero.boqueen.bean.ChinaAddress;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

class ProvinceClickListener implements RecyclerArrayAdapter.OnItemClickListener {
	final AddressDialog dialog;
	final AddressDialog.AddressSelectListener listener;

	ProvinceClickListener(AddressDialog dialog, AddressDialog.AddressSelectListener addressSelectListener) {
		this.dialog = dialog;
		this.listener = addressSelectListener;
	}

	@Override
	public void onItemClick(int position) {
		this.dialog.selectedProvince = ((ChinaAddress) this.dialog.provinceAdapter.getItem(position)).getProvince().replaceAll("\\u3000*", "");
		this.dialog.provinceId = ((ChinaAddress) this.dialog.provinceAdapter.getItem(position)).getProvinceid();
		// City and region are cleared as well, so no values from an earlier pick are sent.
		if (((ChinaAddress) this.dialog.provinceAdapter.getItem(position)).getCity() == null || ((ChinaAddress) this.dialog.provinceAdapter.getItem(position)).getCity().size() == 0) {
			this.dialog.selectedCity = "";
			this.dialog.selectedRegion = "";
			this.dialog.cityId = "";
			this.dialog.regionId = "";
			if (this.listener != null) {
				this.listener.onAddressSelected(this.dialog.selectedProvince, this.dialog.selectedCity, this.dialog.selectedRegion, this.dialog.provinceId, this.dialog.cityId, this.dialog.regionId);
				return;
			}
			return;
		}
		this.dialog.tabAdapter.add(this.dialog.selectedProvince);
		this.dialog.provinceList.setVisibility(View.GONE);
		this.dialog.cityList.setVisibility(View.VISIBLE);
		this.dialog.regionList.setVisibility(View.GONE);
		this.dialog.cityAdapter.clear();
		// The cities come from addressList at the tapped position, which matches the tapped item
		// only while the province adapter holds addressList in its original order.
		this.dialog.cityAdapter.addAll((this.dialog.addressList.get(position)).getCity());
	}
}
