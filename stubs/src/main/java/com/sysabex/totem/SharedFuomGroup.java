// Stand-in for the tariff system's (Totem) shared free unit group, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public class SharedFuomGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String description;
	private Contract owner;
	private List members;
	private FuomService fuomService;
	private Date validFrom;
	private Date validTo;
	private String userName;
	private String lastModifiedUser;
	private Timestamp processDate;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Contract getOwner() {
		return owner;
	}

	public void setOwner(Contract owner) {
		this.owner = owner;
	}

	public List getMembers() {
		return members;
	}

	public void setMembers(List members) {
		this.members = members;
	}

	public FuomService getFuomService() {
		return fuomService;
	}

	public void setFuomService(FuomService fuomService) {
		this.fuomService = fuomService;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getLastModifiedUser() {
		return lastModifiedUser;
	}

	public void setLastModifiedUser(String lastModifiedUser) {
		this.lastModifiedUser = lastModifiedUser;
	}

	public Timestamp getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Timestamp processDate) {
		this.processDate = processDate;
	}
}
