/*
 * Holds one page of prize entries: a page count that defaults to 0 and a list of AwardInfo, each
 * with a creation time, an id and a title stored as text.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class WheelAward {

	private int page_count;
	private List<AwardInfo> prize_list;

	public int getPage_count() {
		return page_count;
	}

	public List<AwardInfo> getPrize_list() {
		return prize_list;
	}

	public void setPage_count(int page_count) {
		this.page_count = page_count;
	}

	public void setPrize_list(List<AwardInfo> prize_list) {
		this.prize_list = prize_list;
	}

	/**
	 * An inner class, not a static one, so an AwardInfo needs an enclosing WheelAward to be
	 * constructed, for example award.new AwardInfo().
	 */
	public class AwardInfo {

		private String create_time;
		private String id;
		private String title;

		public String getCreate_time() {
			return create_time;
		}

		public String getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
}
