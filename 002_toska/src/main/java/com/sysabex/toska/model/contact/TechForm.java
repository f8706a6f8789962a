/*
 * Serializable form description of five strings: the form's key, name and style, plus old-style
 * form and group names. Each is reached through a plain getter/setter pair with no validation or
 * defaults.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;

public class TechForm implements Serializable {
	String formKey;
	String formName;
	String formStyle;
	/**
	 * The old-style names sit beside the current ones, and nothing here keeps the two sets
	 * consistent.
	 */
	String oldStyleFormName;
	String oldStyleGroupName;
	
	public String getFormKey() {
		return formKey;
	}
	public String getFormName() {
		return formName;
	}
	public String getFormStyle() {
		return formStyle;
	}
	public String getOldStyleFormName() {
		return oldStyleFormName;
	}
	public String getOldStyleGroupName() {
		return oldStyleGroupName;
	}
	public void setFormKey(String formKey) {
		this.formKey = formKey;
	}
	public void setFormName(String formName) {
		this.formName = formName;
	}
	public void setFormStyle(String formStyle) {
		this.formStyle = formStyle;
	}
	public void setOldStyleFormName(String oldStyleFormName) {
		this.oldStyleFormName = oldStyleFormName;
	}
	public void setOldStyleGroupName(String oldStyleGroupName) {
		this.oldStyleGroupName = oldStyleGroupName;
	}
}
