/*
 * Holds one participant's name, phone numbers and province, together with an id and a sign flag,
 * all as text.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

/**
 * @Desc 修改信息
 */
public class TrainPhoneInfo implements Serializable {

	private String ext_id;
	/**
	 * Kept as text, not a boolean, so callers compare the string value themselves.
	 */
	private String is_sign;
	private String join_name;
	private String join_phone;
	private String store_phone;
	private String province;

	/**
	 * This is the only constructor, so there is no no-argument way to build one. Every instance
	 * starts with these four values, while ext_id and is_sign stay null until their setters run.
	 */
	public TrainPhoneInfo(String join_name, String join_phone, String store_phone, String province) {
		this.join_name = join_name;
		this.join_phone = join_phone;
		this.store_phone = store_phone;
		this.province = province;
	}

	public String getExt_id() {
		return ext_id;
	}

	public String getIs_sign() {
		return is_sign;
	}

	public String getJoin_name() {
		return join_name;
	}

	public String getJoin_phone() {
		return join_phone;
	}

	public String getProvince() {
		return province;
	}

	public String getStore_phone() {
		return store_phone;
	}

	public void setExt_id(String ext_id) {
		this.ext_id = ext_id;
	}

	public void setIs_sign(String is_sign) {
		this.is_sign = is_sign;
	}

	public void setJoin_name(String join_name) {
		this.join_name = join_name;
	}

	public void setJoin_phone(String join_phone) {
		this.join_phone = join_phone;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setStore_phone(String store_phone) {
		this.store_phone = store_phone;
	}
}
