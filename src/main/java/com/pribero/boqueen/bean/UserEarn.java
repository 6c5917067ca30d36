/*
 * Holds earnings figures: three totals kept as text and two lists of EarnInfo entries, one for
 * balance and one for orders. Each EarnInfo pairs a numeric amount held as a double with a date
 * string. RechargeInfo has the same two fields but is a separate type, so an EarnInfo list cannot
 * hold RechargeInfo objects. Both nested types are non-static inner classes and need an enclosing
 * UserEarn to be constructed.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * @Desc 充值记录
 */
public class UserEarn {

	private String balance_total_amount;
	private String orders_total_amount;
	private String total_income;
	private List<EarnInfo> cust_balance_info;
	private List<EarnInfo> orders_info;

	public String getBalance_total_amount() {
		return balance_total_amount;
	}

	public List<EarnInfo> getCust_balance_info() {
		return cust_balance_info;
	}

	public List<EarnInfo> getOrders_info() {
		return orders_info;
	}

	public String getOrders_total_amount() {
		return orders_total_amount;
	}

	public String getTotal_income() {
		return total_income;
	}

	public void setBalance_total_amount(String balance_total_amount) {
		this.balance_total_amount = balance_total_amount;
	}

	public void setCust_balance_info(List<EarnInfo> cust_balance_info) {
		this.cust_balance_info = cust_balance_info;
	}

	public void setOrders_info(List<EarnInfo> orders_info) {
		this.orders_info = orders_info;
	}

	public void setOrders_total_amount(String orders_total_amount) {
		this.orders_total_amount = orders_total_amount;
	}

	public void setTotal_income(String total_income) {
		this.total_income = total_income;
	}

	public class EarnInfo {

		/**
		 * A double that defaults to 0.0, while the totals above are strings. Compare the two only
		 * after parsing the totals.
		 */
		private double amount;
		private String date;

		public double getAmount() {
			return amount;
		}

		public String getDate() {
			return date;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}

		public void setDate(String date) {
			this.date = date;
		}
	}

	public class RechargeInfo {

		private double amount;
		private String date;

		public double getAmount() {
			return amount;
		}

		public String getDate() {
			return date;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}

		public void setDate(String date) {
			this.date = date;
		}
	}

}
