/*
 * A serializable bean for a document inspection case: its numeric id and text number, its source
 * and group, its owner, a three-level status (main, sub and detail ids) and a description. Every
 * field is set and read through a plain setter and getter, with no checks.
 */
package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;

/**
 * A document inspection case opened by hand through FdSource.manuelCaseCreate; the numbers of the
 * case are passed beside it.
 */
public class CaseModel implements Serializable {

	private static final long serialVersionUID = 7803954375258102421L;
	/**
	 * All the ids are Integer, so each stays null until it is set, and unboxing an unset one
	 * throws NullPointerException.
	 */
	private Integer caseId;
	private String caseNo;
	private Integer sourceId;
	private Integer groupId;
	private String owner;
	/**
	 * The status is kept as three separate ids, and nothing here checks that a sub status fits its
	 * main status.
	 */
	private Integer mainStatusId;
	private Integer subStatusId;
	private Integer subStatusDetId;
	private String description;

	public Integer getCaseId() {
		return caseId;
	}

	public void setCaseId(Integer caseId) {
		this.caseId = caseId;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public Integer getSourceId() {
		return sourceId;
	}

	public void setSourceId(Integer sourceId) {
		this.sourceId = sourceId;
	}

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public Integer getMainStatusId() {
		return mainStatusId;
	}

	public void setMainStatusId(Integer mainStatusId) {
		this.mainStatusId = mainStatusId;
	}

	public Integer getSubStatusId() {
		return subStatusId;
	}

	public void setSubStatusId(Integer subStatusId) {
		this.subStatusId = subStatusId;
	}

	public Integer getSubStatusDetId() {
		return subStatusDetId;
	}

	public void setSubStatusDetId(Integer subStatusDetId) {
		this.subStatusDetId = subStatusDetId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
