/*
 * Holds one row of product type change history for an msisdn: the old and new type, when and by
 * whom the change was made, through which channel, why, and its status. Each aspect is kept both
 * as an int code and as a text field. The class stores the two independently and never derives one
 * from the other.
 */
package com.sysabex.toska.model.product;

import java.io.Serializable;
import java.util.Date;

public class ProductTypeChangeHistory implements Serializable{

	/**
	 * Set explicitly, so serialization does not compute the value from the class shape, and adding
	 * a field alone does not break reading older streams.
	 */
	static final long serialVersionUID = -4756644144627426560L;

	/**
	 * The long and int fields default to 0 when they are not set.
	 */
	private long nhistid;		     

	private String msisdn;
	
	private long nprd;
	
	/**
	 * ctypeprd_old and oldType are set separately, so setting the code leaves the text as it was.
	 * The same holds for ctypeprd_new and newType.
	 */
	private int ctypeprd_old;
	
	private String oldType;
	
	private int ctypeprd_new;
	
	private String newType;
	
	/**
	 * Keeps the caller's Date object, so later changes to that Date show through the getter.
	 */
	private Date changeDate;
	
	private String changeUser;
	
	private int cchangeChannel;
	
	private String changeChannel;
	
	private int creasonPrdTypeChange;
	
	private String changeReason;
	
	private int cstatPrdTypeChange;
	
	private String changeStat;
	
	/**
	 * A separate string beside changeStat; nothing here fills it from cstatPrdTypeChange.
	 */
	private String changeFailStat;


	public long getNhistid() {
		return nhistid;
	}


	public void setNhistid(long nhistid) {
		this.nhistid = nhistid;
	}


	public String getMsisdn() {
		return msisdn;
	}


	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}


	public long getNprd() {
		return nprd;
	}


	public void setNprd(long nprd) {
		this.nprd = nprd;
	}


	public int getCtypeprd_old() {
		return ctypeprd_old;
	}


	public void setCtypeprd_old(int ctypeprd_old) {
		this.ctypeprd_old = ctypeprd_old;
	}


	public String getOldType() {
		return oldType;
	}


	public void setOldType(String oldType) {
		this.oldType = oldType;
	}


	public int getCtypeprd_new() {
		return ctypeprd_new;
	}


	public void setCtypeprd_new(int ctypeprd_new) {
		this.ctypeprd_new = ctypeprd_new;
	}


	public String getNewType() {
		return newType;
	}


	public void setNewType(String newType) {
		this.newType = newType;
	}


	public Date getChangeDate() {
		return changeDate;
	}


	public void setChangeDate(Date changeDate) {
		this.changeDate = changeDate;
	}


	public String getChangeUser() {
		return changeUser;
	}


	public void setChangeUser(String changeUser) {
		this.changeUser = changeUser;
	}


	public int getCchangeChannel() {
		return cchangeChannel;
	}


	public void setCchangeChannel(int cchangeChannel) {
		this.cchangeChannel = cchangeChannel;
	}


	public String getChangeChannel() {
		return changeChannel;
	}


	public void setChangeChannel(String changeChannel) {
		this.changeChannel = changeChannel;
	}


	public int getCreasonPrdTypeChange() {
		return creasonPrdTypeChange;
	}


	public void setCreasonPrdTypeChange(int creasonPrdTypeChange) {
		this.creasonPrdTypeChange = creasonPrdTypeChange;
	}


	public String getChangeReason() {
		return changeReason;
	}


	public void setChangeReason(String changeReason) {
		this.changeReason = changeReason;
	}


	public int getCstatPrdTypeChange() {
		return cstatPrdTypeChange;
	}


	public void setCstatPrdTypeChange(int cstatPrdTypeChange) {
		this.cstatPrdTypeChange = cstatPrdTypeChange;
	}


	public String getChangeStat() {
		return changeStat;
	}


	public void setChangeStat(String changeStat) {
		this.changeStat = changeStat;
	}


	public String getChangeFailStat() {
		return changeFailStat;
	}


	public void setChangeFailStat(String changeFailStat) {
		this.changeFailStat = changeFailStat;
	}
}
