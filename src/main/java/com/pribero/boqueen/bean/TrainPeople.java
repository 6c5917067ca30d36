/*
 * Groups a list of TrainPhoneInfo participant records with two text fields, all set and read
 * through plain accessors. It does not implement Serializable, while its TrainPhoneInfo elements
 * do.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * @Desc 培训人员信息
 */
public class TrainPeople {

	private String exist_orders;
	private String expire_time_desc;
	private List<TrainPhoneInfo> join_info;

	public String getExist_orders() {
		return exist_orders;
	}

	public String getExpire_time_desc() {
		return expire_time_desc;
	}

	public List<TrainPhoneInfo> getJoin_info() {
		return join_info;
	}

	public void setExist_orders(String exist_orders) {
		this.exist_orders = exist_orders;
	}

	public void setExpire_time_desc(String expire_time_desc) {
		this.expire_time_desc = expire_time_desc;
	}

	public void setJoin_info(List<TrainPhoneInfo> join_info) {
		this.join_info = join_info;
	}
}
