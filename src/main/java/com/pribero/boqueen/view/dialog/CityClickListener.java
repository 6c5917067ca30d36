/*
 * Handles a tap in AddressDialog's city list by storing the city name, without U+3000 spaces, and
 * its id in the dialog. A city with null or empty areas finishes the pick with region and region
 * id set to "" and reports it. Otherwise the city name is appended to the tab strip, and the
 * region list replaces the city list, refilled from that city's areas.
 */
package com.pribero.boqueen.view.dialog;

import android.view.View;

import com.pribero.boqueen.bean.ChinaAddress;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

class CityClickListener implements RecyclerArrayAdapter.OnItemClickListener {
	final AddressDialog dialog;
	final AddressDialog.AddressSelectListener listener;

	CityClickListener(AddressDialog dialog, AddressDialog.AddressSelectListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onItemClick(int position) {
		this.dialog.selectedCity = ((ChinaAddress.CityInfo) this.dialog.cityAdapter.getItem(position)).getCity().replaceAll("\\u3000*", "");
		this.dialog.cityId = ((ChinaAddress.CityInfo) this.dialog.cityAdapter.getItem(position)).getCityid();
		if (((ChinaAddress.CityInfo) this.dialog.cityAdapter.getItem(position)).getAreas() == null || ((ChinaAddress.CityInfo) this.dialog.cityAdapter.getItem(position)).getAreas().size() == 0) {
			this.dialog.selectedRegion = "";
			this.dialog.regionId = "";
			if (this.listener != null) {
				this.listener.onAddressSelected(this.dialog.selectedProvince, this.dialog.selectedCity, this.dialog.selectedRegion, this.dialog.provinceId, this.dialog.cityId, this.dialog.regionId);
				return;
			}
			// Returns whether or not a listener is set, and the dialog stays open in both cases
			// because nothing here dismisses it.
			return;
		}
		this.dialog.tabAdapter.add(this.dialog.selectedCity);
		this.dialog.provinceList.setVisibility(View.GONE);
		this.dialog.cityList.setVisibility(View.GONE);
		this.dialog.regionList.setVisibility(View.VISIBLE);
		// Cleared first so that regions from an earlier city are not kept alongside the new ones.
		this.dialog.regionAdapter.clear();
		this.dialog.regionAdapter.addAll(((ChinaAddress.CityInfo) this.dialog.cityAdapter.getItem(position)).getAreas());
	}
}
