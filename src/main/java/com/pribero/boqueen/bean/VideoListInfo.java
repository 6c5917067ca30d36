/*
 * Holds one page of video entries: a page count that defaults to 0 and a list of VideoCourseInfo,
 * returned as the same list reference that was set.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * @Desc 视频列表
 */
public class VideoListInfo {

	private int page_count;
	private List<VideoCourseInfo> technique;

	public int getPage_count() {
		return page_count;
	}

	public List<VideoCourseInfo> getTechnique() {
		return technique;
	}

	public void setPage_count(int page_count) {
		this.page_count = page_count;
	}

	public void setTechnique(List<VideoCourseInfo> technique) {
		this.technique = technique;
	}
}
