/*
 * Gives Gson the full List<ChinaAddress> type for parsing the address asset; the stored dialog is
 * not read here.
 */
package com.pribero.boqueen.view.dialog;

import com.pribero.boqueen.bean.ChinaAddress;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AddressTypeToken extends TypeToken<List<ChinaAddress>> {
	final AddressDialog dialog;
	AddressTypeToken(AddressDialog addressDialog) {
		this.dialog = addressDialog;
	}
}
