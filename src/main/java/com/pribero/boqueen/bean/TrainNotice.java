/*
 * Holds one page of a training listing: a page count plus a list of TrainInfo entries, each a flat
 * set of text fields read and written only through paired getters and setters. Nothing is computed
 * or checked, and every value is stored and returned as given. TrainInfo is a non-static inner
 * class, so each entry is tied to an enclosing TrainNotice instance. Both types are Serializable,
 * so a notice and its entries can be serialized as one object graph.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

public class TrainNotice implements Serializable {

	/**
	 * Stays 0 until set, so this field alone cannot tell an unset count from an empty result.
	 */
	private int page_count;
	/**
	 * Null until set. The getter hands back this same list, so changes a caller makes to it show
	 * up in the notice.
	 */
	private List<TrainInfo> train_list;

	public int getPage_count() {
		return page_count;
	}

	public List<TrainInfo> getTrain_list() {
		return train_list;
	}

	public void setPage_count(int page_count) {
		this.page_count = page_count;
	}

	public void setTrain_list(List<TrainInfo> train_list) {
		this.train_list = train_list;
	}

	/**
	 * Being an inner class, a TrainInfo can only be constructed through an existing TrainNotice,
	 * for example notice.new TrainInfo(). It keeps a reference to that instance, which is also
	 * written out when the entry is serialized.
	 */
	public class TrainInfo implements Serializable {

		private String button_type;
		private String clicknum;
		private String content_url;
		private String detail_img_url;
		private String joinnum;
		private String lecturer;
		private String list_img_url;
		/**
		 * Prices, counts and times here are all kept as strings, so any comparison or arithmetic
		 * needs the caller to parse them first.
		 */
		private String market_price;
		private String meeting_type;
		private String orderno;
		private String price;
		private String residuenum;
		private String time_length;
		private String title;
		private String train_end_time;
		private String train_id;
		private String train_start_time;
		private String unpaid_count;

		public String getButton_type() {
			return button_type;
		}

		public String getClicknum() {
			return clicknum;
		}

		public String getContent_url() {
			return content_url;
		}

		public String getDetail_img_url() {
			return detail_img_url;
		}

		public String getJoinnum() {
			return joinnum;
		}

		public String getLecturer() {
			return lecturer;
		}

		public String getList_img_url() {
			return list_img_url;
		}

		public String getMarket_price() {
			return market_price;
		}

		public String getMeeting_type() {
			return meeting_type;
		}

		public String getOrderno() {
			return orderno;
		}

		public String getPrice() {
			return price;
		}

		public String getResiduenum() {
			return residuenum;
		}

		public String getTime_length() {
			return time_length;
		}

		public String getTitle() {
			return title;
		}

		public String getTrain_end_time() {
			return train_end_time;
		}

		public String getTrain_id() {
			return train_id;
		}

		public String getTrain_start_time() {
			return train_start_time;
		}

		public String getUnpaid_count() {
			return unpaid_count;
		}

		public void setButton_type(String button_type) {
			this.button_type = button_type;
		}

		public void setClicknum(String clicknum) {
			this.clicknum = clicknum;
		}

		public void setContent_url(String content_url) {
			this.content_url = content_url;
		}

		public void setDetail_img_url(String detail_img_url) {
			this.detail_img_url = detail_img_url;
		}

		public void setJoinnum(String joinnum) {
			this.joinnum = joinnum;
		}

		public void setLecturer(String lecturer) {
			this.lecturer = lecturer;
		}

		public void setList_img_url(String list_img_url) {
			this.list_img_url = list_img_url;
		}

		public void setMarket_price(String market_price) {
			this.market_price = market_price;
		}

		public void setMeeting_type(String meeting_type) {
			this.meeting_type = meeting_type;
		}

		public void setOrderno(String orderno) {
			this.orderno = orderno;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setResiduenum(String residuenum) {
			this.residuenum = residuenum;
		}

		public void setTime_length(String time_length) {
			this.time_length = time_length;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setTrain_end_time(String train_end_time) {
			this.train_end_time = train_end_time;
		}

		public void setTrain_id(String train_id) {
			this.train_id = train_id;
		}

		public void setTrain_start_time(String train_start_time) {
			this.train_start_time = train_start_time;
		}

		public void setUnpaid_count(String unpaid_count) {
			this.unpaid_count = unpaid_count;
		}
	}
}
