package com.pribero.boqueen.view.dialog;

import com.pribero.boqueen.bean.ChinaAddress;

import d.d.a.c.a_2;

import java.util.List;

/**
 * The List<ChinaAddress> type argument sets the shape that the address JSON is read into.
 */
class AddressTypeToken extends a_2<List<ChinaAddress>> {
	final AddressDialog dialog;
	AddressTypeToken(AddressDialog addressDialog) {
		this.dialog = addressDialog;
	}
}
