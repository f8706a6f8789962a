/*
 * Serializable pair of a group id and group name, both strings that stay null until their setters
 * are called, with no other logic.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * A group of terminal properties.
 */
public class TerminalPropertyGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private String groupId;
	private String groupName;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
