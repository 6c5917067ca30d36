/*
 * Carries a course's content text, its title, a list of VideoCourseInfo entries, and nownumber,
 * the only int field. nownumber defaults to 0 if never set, and nothing here ties it to a position
 * in courses_detail or checks it against the list size.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * @Desc 课程详情请求
 */
public class VideoCourseDetail {

	private String courses_content;
	private String ctitle;
	private int nownumber;
	private List<VideoCourseInfo> courses_detail;

	public String getCourses_content() {
		return courses_content;
	}

	public List<VideoCourseInfo> getCourses_detail() {
		return courses_detail;
	}

	public String getCtitle() {
		return ctitle;
	}

	public int getNownumber() {
		return nownumber;
	}

	public void setCourses_content(String courses_content) {
		this.courses_content = courses_content;
	}

	public void setCourses_detail(List<VideoCourseInfo> courses_detail) {
		this.courses_detail = courses_detail;
	}

	public void setCtitle(String ctitle) {
		this.ctitle = ctitle;
	}

	public void setNownumber(int nownumber) {
		this.nownumber = nownumber;
	}
}
