/*
 * Holds one page of visit records, each RecordInfo carrying only content and a creation time as
 * text.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * @Desc 回访记录
 */
public class VisitRecord {

	private int page_count;
	private List<RecordInfo> list;

	public List<RecordInfo> getList() {
		return list;
	}

	public int getPage_count() {
		return page_count;
	}

	public void setList(List<RecordInfo> list) {
		this.list = list;
	}

	public void setPage_count(int page_count) {
		this.page_count = page_count;
	}


	/**
	 * A non-static inner class, so each RecordInfo is created through a VisitRecord instance, for
	 * example record.new RecordInfo().
	 */
	public class RecordInfo {

		private String content;
		private String create_time;

		public String getContent() {
			return content;
		}

		public String getCreate_time() {
			return create_time;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}
	}
}
