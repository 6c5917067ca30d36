/*
 * Called when the address dialog reports a choice; it closes the activity's picker and shows the
 * chosen names, ignoring the three ids.
 */
package com.pribero.boqueen.ui.replenish.info;

import com.pribero.boqueen.view.dialog.AddressDialog;

class AddressSelectedHandler implements AddressDialog.AddressSelectListener {

  private final ReplenishInfoActivity activity;

  AddressSelectedHandler(ReplenishInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddressSelected(String provinceName, String cityName, String regionName,
      String provinceId, String cityId, String regionId) {
    activity.addressPicker.dismiss();
    // Names joined with hyphens, so Guangdong, Shenzhen and Futian show as
    // Guangdong-Shenzhen-Futian.
    activity.consigneeAddressInfo.setText(provinceName + "-" + cityName
        + "-" + regionName);
  }
}
