/*
 * Carries three text values for a training order: an order number, a total amount and a total
 * quantity, stored and returned unchanged. The amount and quantity must be parsed before any
 * arithmetic.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

/**
 * @Desc 培训预提交
 */
public class TrainOrder implements Serializable {

	private String order_no;
	private String total_amount;
	private String total_qty;

	public String getOrder_no() {
		return order_no;
	}

	public String getTotal_amount() {
		return total_amount;
	}

	public String getTotal_qty() {
		return total_qty;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public void setTotal_amount(String total_amount) {
		this.total_amount = total_amount;
	}

	public void setTotal_qty(String total_qty) {
		this.total_qty = total_qty;
	}
}
