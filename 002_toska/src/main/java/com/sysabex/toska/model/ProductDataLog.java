/*
 * Serializable record of one change to product data: the action code and its text payload, when
 * and by whom the change was made, the channel, and the ncon, ncst and nprd values.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class ProductDataLog implements Serializable
{
	static final long serialVersionUID = -1;

	/**
	 * The numeric fields are Integer wrappers, so each stays null until it is set, and unboxing an
	 * absent value into an int throws NullPointerException.
	 */
	private Integer action;
	private String actionData;
	private Date changeDate;
	private String changedBy;
	private Integer channel;
	private Integer ncon;
	private Integer ncst;
	private Integer nprd;

	public String getActionData() {
		return actionData;
	}
	public Date getChangeDate() {
		return changeDate;
	}
	public String getChangedBy() {
		return changedBy;
	}
	public Integer getNcon() {
		return ncon;
	}
	public Integer getNcst() {
		return ncst;
	}
	public Integer getNprd() {
		return nprd;
	}
	public void setActionData(String actionData) {
		this.actionData = actionData;
	}
	public void setChangeDate(Date changeDate) {
		this.changeDate = changeDate;
	}
	public void setChangedBy(String changedBy) {
		this.changedBy = changedBy;
	}
	public void setNcon(Integer ncon) {
		this.ncon = ncon;
	}
	public void setNcst(Integer ncst) {
		this.ncst = ncst;
	}
	public void setNprd(Integer nprd) {
		this.nprd = nprd;
	}
	public Integer getAction() {
		return action;
	}
	public Integer getChannel() {
		return channel;
	}
	public void setAction(Integer action) {
		this.action = action;
	}
	public void setChannel(Integer channel) {
		this.channel = channel;
	}
}
