/*
 * Serializable holder of a property's id, key, name, value and group id, all strings set and read
 * through plain accessors.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * A terminal property of a property group (tgNo). propertyValue is filled when the property
 * is read for a model.
 */
public class TerminalProperty implements Serializable {

	private static final long serialVersionUID = 1L;

	private String propertyId;
	private String propertyKey;
	private String propertyName;
	/**
	 * Left null unless setPropertyValue is called, so code reading it must allow for null.
	 */
	private String propertyValue;
	/**
	 * The group is held as an id string, not a TerminalPropertyGroup reference; nothing checks
	 * that the id exists.
	 */
	private String groupId;

	public String getPropertyId() {
		return propertyId;
	}

	public void setPropertyId(String propertyId) {
		this.propertyId = propertyId;
	}

	public String getPropertyKey() {
		return propertyKey;
	}

	public void setPropertyKey(String propertyKey) {
		this.propertyKey = propertyKey;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public String getPropertyValue() {
		return propertyValue;
	}

	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
