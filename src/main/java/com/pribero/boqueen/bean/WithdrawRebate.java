/*
 * Holds withdrawal and rebate data: an authorization status, overall and available profit amounts,
 * a total amount, a page count and a page of ProfitListBean entries describing each buyer's
 * profit. All amounts are text, so any check, such as whether a withdrawal fits the available
 * amount, must parse them first. ProfitListBean is a static nested class, so entries can be
 * created without a WithdrawRebate instance, unlike the inner entry classes of the other beans
 * here.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * @Desc 提现
 */
public class WithdrawRebate {

	private String allinpay_auth_status;
	private int page_count;
	/**
	 * profit_amount and profit_amount_available are kept apart, and nothing here keeps the
	 * available figure at or below the overall one.
	 */
	private String profit_amount;
	private String profit_amount_available;
	private String total_amount;
	private List<ProfitListBean> profit_list;

	public String getAllinpay_auth_status() {
		return allinpay_auth_status;
	}

	public int getPage_count() {
		return page_count;
	}

	public String getProfit_amount() {
		return profit_amount;
	}

	public String getProfit_amount_available() {
		return profit_amount_available;
	}

	public List<ProfitListBean> getProfit_list() {
		return profit_list;
	}

	public String getTotal_amount() {
		return total_amount;
	}

	public void setAllinpay_auth_status(String allinpay_auth_status) {
		this.allinpay_auth_status = allinpay_auth_status;
	}

	public void setPage_count(int page_count) {
		this.page_count = page_count;
	}

	public void setProfit_amount(String profit_amount) {
		this.profit_amount = profit_amount;
	}

	public void setProfit_amount_available(String profit_amount_available) {
		this.profit_amount_available = profit_amount_available;
	}

	public void setProfit_list(List<ProfitListBean> profit_list) {
		this.profit_list = profit_list;
	}

	public void setTotal_amount(String total_amount) {
		this.total_amount = total_amount;
	}

	/**
	 * Shares its simple name with WithdrawRebateDetail.ProfitListBean but has different fields.
	 * Code that uses both must refer to them by their qualified names.
	 */
	public static class ProfitListBean {

		private String buyer_agent_name;
		private String buyer_agentlevel;
		private String buyer_name;
		private String buyer_token;
		private String pending_status;
		private String profit_amount;

		public String getBuyer_agent_name() {
			return buyer_agent_name;
		}

		public String getBuyer_agentlevel() {
			return buyer_agentlevel;
		}

		public String getBuyer_name() {
			return buyer_name;
		}

		public String getBuyer_token() {
			return buyer_token;
		}

		public String getPending_status() {
			return pending_status;
		}

		public String getProfit_amount() {
			return profit_amount;
		}

		public void setBuyer_agent_name(String buyer_agent_name) {
			this.buyer_agent_name = buyer_agent_name;
		}

		public void setBuyer_agentlevel(String buyer_agentlevel) {
			this.buyer_agentlevel = buyer_agentlevel;
		}

		public void setBuyer_name(String buyer_name) {
			this.buyer_name = buyer_name;
		}

		public void setBuyer_token(String buyer_token) {
			this.buyer_token = buyer_token;
		}

		public void setPending_status(String pending_status) {
			this.pending_status = pending_status;
		}

		public void setProfit_amount(String profit_amount) {
			this.profit_amount = profit_amount;
		}
	}
}
