/*
 * Pairs an int code with its text in a serializable bean; code is 0 and text is null until set.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Message code and text of a shipment.
 */
public class Message implements Serializable {

	static final long serialVersionUID = 1L;

	private int code;
	private String text;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
