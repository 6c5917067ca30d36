/*
 * Describes one video course item as thirteen text fields, stored and returned unchanged. They
 * cover ids, URLs, a preview image, timing values, a click count and a forward status. The class
 * is Serializable and every field is a String, so an instance can be serialized as a whole.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

/**
 * @Desc 课程信息
 */
public class VideoCourseInfo implements Serializable {

	private String av_url;
	private String clicknum;
	private String content;
	/**
	 * content_url, play_content_url and av_url are three independent fields, and none is derived
	 * from another.
	 */
	private String content_url;
	private String courses_time;
	/**
	 * A status kept as text, and its allowed values are not checked here.
	 */
	private String forward_status;
	/**
	 * id and vid are separate values, so setting one does not change the other.
	 */
	private String id;
	/**
	 * learning_time and courses_time are text. Comparing them, for example to judge progress,
	 * requires parsing first.
	 */
	private String learning_time;
	private String number;
	private String play_content_url;
	private String preview_image;
	private String title;
	private String vid;

	public String getAv_url() {
		return av_url;
	}

	public String getClicknum() {
		return clicknum;
	}

	public String getContent() {
		return content;
	}

	public String getContent_url() {
		return content_url;
	}

	public String getCourses_time() {
		return courses_time;
	}

	public String getForward_status() {
		return forward_status;
	}

	public String getId() {
		return id;
	}

	public String getLearning_time() {
		return learning_time;
	}

	public String getNumber() {
		return number;
	}

	public String getPlay_content_url() {
		return play_content_url;
	}

	public String getPreview_image() {
		return preview_image;
	}

	public String getTitle() {
		return title;
	}

	public String getVid() {
		return vid;
	}

	public void setAv_url(String av_url) {
		this.av_url = av_url;
	}

	public void setClicknum(String clicknum) {
		this.clicknum = clicknum;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContent_url(String content_url) {
		this.content_url = content_url;
	}

	public void setCourses_time(String courses_time) {
		this.courses_time = courses_time;
	}

	public void setForward_status(String forward_status) {
		this.forward_status = forward_status;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLearning_time(String learning_time) {
		this.learning_time = learning_time;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setPlay_content_url(String play_content_url) {
		this.play_content_url = play_content_url;
	}

	public void setPreview_image(String preview_image) {
		this.preview_image = preview_image;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}
}
