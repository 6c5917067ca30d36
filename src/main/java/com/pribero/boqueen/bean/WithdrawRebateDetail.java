/*
 * Holds a detailed rebate view: a page count, a total amount as text, a list of products and a
 * list of per-order profit entries. Both nested types are static, so their instances can be
 * created on their own without a WithdrawRebateDetail. The two lists are independent, and nothing
 * links a ProductListBean to a ProfitListBean beyond the goods_name text they both carry.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class WithdrawRebateDetail {

	private int page_count;
	private String total_amount;
	private List<ProductListBean> product_list;
	private List<ProfitListBean> profit_list;

	public int getPage_count() {
		return page_count;
	}

	public List<ProductListBean> getProduct_list() {
		return product_list;
	}

	public List<ProfitListBean> getProfit_list() {
		return profit_list;
	}

	public String getTotal_amount() {
		return total_amount;
	}

	public void setPage_count(int page_count) {
		this.page_count = page_count;
	}

	public void setProduct_list(List<ProductListBean> product_list) {
		this.product_list = product_list;
	}

	public void setProfit_list(List<ProfitListBean> profit_list) {
		this.profit_list = profit_list;
	}

	public void setTotal_amount(String total_amount) {
		this.total_amount = total_amount;
	}

	public static class ProductListBean {

		private String goods_name;
		private String productid;

		public String getGoods_name() {
			return goods_name;
		}

		public String getProductid() {
			return productid;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}

		public void setProductid(String productid) {
			this.productid = productid;
		}
	}

	/**
	 * Not the same type as WithdrawRebate.ProfitListBean. This one records per-order data (order
	 * number, number, goods name, creation time and profit), while the other records buyer data.
	 */
	public static class ProfitListBean {

		private String create_time;
		private String goods_name;
		/**
		 * Kept as text, so parse it before using it as a count.
		 */
		private String number;
		private String orderno;
		private String profit_amount;

		public String getCreate_time() {
			return create_time;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public String getNumber() {
			return number;
		}

		public String getOrderno() {
			return orderno;
		}

		public String getProfit_amount() {
			return profit_amount;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		public void setOrderno(String orderno) {
			this.orderno = orderno;
		}

		public void setProfit_amount(String profit_amount) {
			this.profit_amount = profit_amount;
		}
	}
}
