/*
 * Holds a label string together with its value string in a serializable bean.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * A label with its value.
 */
public class LabelValuePair implements Serializable {

	static final long serialVersionUID = 1L;

	private String label;
	private String value;

	/**
	 * The no-argument constructor leaves both fields null, so setLabel and setValue must be called
	 * before either is read.
	 */
	public LabelValuePair() {
	}

	public LabelValuePair(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
