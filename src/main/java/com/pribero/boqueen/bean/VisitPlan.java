/*
 * Holds one page of visit plans: a page count and a list of PlanInfo entries. Each PlanInfo keeps
 * an id, a title, content and three time-related strings (create_time, date and time), which are
 * stored separately and never combined here. Both the outer class and PlanInfo are Serializable.
 * Because PlanInfo is a non-static inner class, serializing an entry also writes the VisitPlan it
 * belongs to.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Desc 计划加回访记录区别
 */
public class VisitPlan implements Serializable {

	private int page_count;
	private List<PlanInfo> list;

	public List<PlanInfo> getList() {
		return list;
	}

	public int getPage_count() {
		return page_count;
	}

	public void setList(List<PlanInfo> list) {
		this.list = list;
	}

	public void setPage_count(int page_count) {
		this.page_count = page_count;
	}

	public class PlanInfo implements Serializable {

		private String create_time;
		private String date;
		/**
		 * Kept as text, and no uniqueness across the list is enforced.
		 */
		private String plan_id;
		private String time;
		private String title;
		private String content;

		public String getContent() {
			return content;
		}

		public String getCreate_time() {
			return create_time;
		}

		public String getDate() {
			return date;
		}

		public String getPlan_id() {
			return plan_id;
		}

		public String getTime() {
			return time;
		}

		public String getTitle() {
			return title;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public void setPlan_id(String plan_id) {
			this.plan_id = plan_id;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
}
