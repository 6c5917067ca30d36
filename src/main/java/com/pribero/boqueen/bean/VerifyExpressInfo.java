/*
 * Holds the result of a shipping-fee check as four text values: a difference amount, the logistics
 * charge, a tip message and a recharge indicator. No value is parsed or compared here, so deciding
 * whether a recharge is needed rests with the caller reading to_recharge and diff_amount.
 */
package com.pribero.boqueen.bean;

/**
 * @Desc 查询运费
 */
public class VerifyExpressInfo {

	private String diff_amount;
	private String logistics_charges_amount;
	private String logistics_tips;
	private String to_recharge;

	public String getDiff_amount() {
		return diff_amount;
	}

	public String getLogistics_charges_amount() {
		return logistics_charges_amount;
	}

	public String getLogistics_tips() {
		return logistics_tips;
	}

	public String getTo_recharge() {
		return to_recharge;
	}

	public void setDiff_amount(String diff_amount) {
		this.diff_amount = diff_amount;
	}

	public void setLogistics_charges_amount(String logistics_charges_amount) {
		this.logistics_charges_amount = logistics_charges_amount;
	}

	public void setLogistics_tips(String logistics_tips) {
		this.logistics_tips = logistics_tips;
	}

	public void setTo_recharge(String to_recharge) {
		this.to_recharge = to_recharge;
	}
}
