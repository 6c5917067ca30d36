/*
 * Describes one signup: course-level text fields plus a list of ApplyPeople entries. ApplyPeople
 * is a non-static inner class, so each entry needs an enclosing UserApplyDetail to be created.
 * Besides its text fields, each entry carries a selection flag that only its setter changes,
 * giving callers a per-entry selected state kept alongside the data.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * @Desc 报名详情
 */
public class UserApplyDetail {

	private String detail_img_url;
	private String lecturer;
	private String meeting_type;
	/**
	 * number and price are text, so any count or sum needs parsing by the caller.
	 */
	private String number;
	private String price;
	private String time_length;
	private String title;
	/**
	 * Null until set. The getter returns this same list rather than a copy.
	 */
	private List<ApplyPeople> join_list;

	public String getDetail_img_url() {
		return detail_img_url;
	}

	public List<ApplyPeople> getJoin_list() {
		return join_list;
	}

	public String getLecturer() {
		return lecturer;
	}

	public String getMeeting_type() {
		return meeting_type;
	}

	public String getNumber() {
		return number;
	}

	public String getPrice() {
		return price;
	}

	public String getTime_length() {
		return time_length;
	}

	public String getTitle() {
		return title;
	}

	public void setDetail_img_url(String detail_img_url) {
		this.detail_img_url = detail_img_url;
	}

	public void setJoin_list(List<ApplyPeople> join_list) {
		this.join_list = join_list;
	}

	public void setLecturer(String lecturer) {
		this.lecturer = lecturer;
	}

	public void setMeeting_type(String meeting_type) {
		this.meeting_type = meeting_type;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setTime_length(String time_length) {
		this.time_length = time_length;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public class ApplyPeople {

		/**
		 * date is raw text, and no format is enforced here.
		 */
		private String date;
		private String join_id;
		private String join_name;
		private String join_phone;
		private String store_phone;

		/**
		 * Defaults to false for every new entry. Because of the is-prefix, the accessors are
		 * isSelect() and setSelect(), not getIsSelect().
		 */
		private boolean isSelect;

		public String getDate() {
			return date;
		}

		public String getJoin_id() {
			return join_id;
		}

		public String getJoin_name() {
			return join_name;
		}

		public String getJoin_phone() {
			return join_phone;
		}

		public String getStore_phone() {
			return store_phone;
		}

		public boolean isSelect() {
			return isSelect;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public void setJoin_id(String join_id) {
			this.join_id = join_id;
		}

		public void setJoin_name(String join_name) {
			this.join_name = join_name;
		}

		public void setJoin_phone(String join_phone) {
			this.join_phone = join_phone;
		}

		public void setSelect(boolean select) {
			isSelect = select;
		}

		public void setStore_phone(String store_phone) {
			this.store_phone = store_phone;
		}
	}
}
