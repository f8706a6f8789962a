/*
 * Holds one phone book entry as a number, name, code, description and subscriber, with plain
 * accessors that keep whatever is set.
 */
package com.sysabex.toska.model.ws;

import java.io.Serializable;

/**
 * One phone book entry.
 */
public class PhoneBookDetail implements Serializable {

	static final long serialVersionUID = 1L;

	private String msisdn;
	private String name;
	/**
	 * An Integer, so it can be null; unboxing a null code into an int throws NullPointerException.
	 */
	private Integer code;
	private String description;
	/**
	 * A String set independently of msisdn.
	 */
	private String subscriber;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSubscriber() {
		return subscriber;
	}

	public void setSubscriber(String subscriber) {
		this.subscriber = subscriber;
	}
}
