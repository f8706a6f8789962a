// Stand-in for the e-mail service's member-data type EmKeyValue: plain data.
package com.selritix.ws.member;

public class EmKeyValue implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
