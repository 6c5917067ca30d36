/*
 * Holds one page of members for follow-up visits: a page count and a list of BasicInfo entries.
 * Each entry holds an avatar, phone, name, token and last visit time, all as text.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * @Desc 回访会员信息
 */
public class VisitMember {

	private int page_count;
	private List<BasicInfo> list;

	public List<BasicInfo> getList() {
		return list;
	}

	public int getPage_count() {
		return page_count;
	}

	public void setList(List<BasicInfo> list) {
		this.list = list;
	}

	public void setPage_count(int page_count) {
		this.page_count = page_count;
	}

	/**
	 * A non-static inner class, so entries are made through an existing VisitMember, for example
	 * member.new BasicInfo(). Unlike VisitPlan's entries, it is not Serializable.
	 */
	public class BasicInfo {

		private String avatar;
		private String mobile;
		private String user_name;
		private String user_token;
		/**
		 * Raw text with no format check.
		 */
		private String last_visit_time;

		public String getAvatar() {
			return avatar;
		}

		public String getLast_visit_time() {
			return last_visit_time;
		}

		public String getMobile() {
			return mobile;
		}

		public String getUser_name() {
			return user_name;
		}

		public String getUser_token() {
			return user_token;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public void setLast_visit_time(String last_visit_time) {
			this.last_visit_time = last_visit_time;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public void setUser_name(String user_name) {
			this.user_name = user_name;
		}

		public void setUser_token(String user_token) {
			this.user_token = user_token;
		}
	}
}
