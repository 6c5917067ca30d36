/*
 * Holds a login token, a user token and a user id as three text values with plain accessors and no
 * validation. Each value is null until its setter is called.
 */
package com.pribero.boqueen.bean;

public class UserInfo {

	private String login_token;
	private String user_token;
	private String userid;

	public String getLogin_token() {
		return login_token;
	}

	public String getUser_token() {
		return user_token;
	}

	public String getUserid() {
		return userid;
	}

	public void setLogin_token(String login_token) {
		this.login_token = login_token;
	}

	public void setUser_token(String user_token) {
		this.user_token = user_token;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
