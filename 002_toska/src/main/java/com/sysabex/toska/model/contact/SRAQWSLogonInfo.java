package com.sysabex.toska.model.contact;

import java.io.Serializable;

/**
 * Logon of the web service client that asks WebServiceSRInsertAQ to open a service request.
 */
public class SRAQWSLogonInfo implements Serializable {

	private static final long serialVersionUID = -3553006213627062919L;
	private String userName;
	private String password;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
