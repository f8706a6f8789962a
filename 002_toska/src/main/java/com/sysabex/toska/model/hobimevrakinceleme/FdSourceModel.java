/*
 * A serializable bean for one source record: record id, upId, name, description, status and user,
 * each with a plain getter and setter.
 */
package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;

/**
 * One source record (fd_source) that document inspection cases come from.
 */
public class FdSourceModel implements Serializable {

	private static final long serialVersionUID = 7803954375258102421L;
	/**
	 * recordId and upId are primitive ints and read as 0 when unset.
	 */
	private int recordId;
	private int upId;
	private String sourceName;
	private String description;
	/**
	 * Unlike the ids, status is an Integer, so it can be null.
	 */
	private Integer status;
	private String user;

	public int getRecordId() {
		return recordId;
	}

	public void setRecordId(int recordId) {
		this.recordId = recordId;
	}

	public int getUpId() {
		return upId;
	}

	public void setUpId(int upId) {
		this.upId = upId;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}
}
