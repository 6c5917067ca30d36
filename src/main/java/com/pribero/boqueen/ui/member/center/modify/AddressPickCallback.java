/*
 * Receives the address picked in AddressDialog and stores it on the activity. It closes the
 * dialog, shows the three names joined with dashes, sets the province, city and area fields, and
 * sets addressChanged.
 */
package com.pribero.boqueen.ui.member.center.modify;

import com.pribero.boqueen.view.dialog.AddressDialog;

class AddressPickCallback implements AddressDialog.AddressSelectListener {
    final MemberModifyActivity activity;

    AddressPickCallback(MemberModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(String province, String city, String area, String provinceCode, String cityCode,
                                  String areaCode) {
        activity.addressDialog.dismiss();
        // For example, the names A, B and C give the label "A-B-C". saveMemberInfo later sends
        // these three only when the province is non-empty.
        activity.addressInfo.setText(province + "-" + city + "-" + area);
        activity.setProvince(province);
        activity.setCity(city);
        activity.setAreas(area);
        activity.addressChanged = true;
    }
};
