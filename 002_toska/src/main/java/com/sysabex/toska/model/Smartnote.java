/*
 * Models one smartnote as a serializable bean. It holds the msisdn, the Long values ncst and nprd,
 * type and subtype, free text, expiry date, status, and creation and modification stamps with
 * channel codes and their descriptions. The eight-argument constructor fills only the values a
 * caller supplies when creating a note. The id, pkey, ncst, status, both dates, the modify user
 * and channel, and every description are left for setters. No setter checks or derives another
 * field.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class Smartnote implements Serializable {

	private static final long serialVersionUID = 3398311701142565306L;

	/**
	 * The int identifiers and codes default to 0, so a note from either constructor reads 0 here
	 * until setSmartnoteID runs.
	 */
	private int smartnoteID;
	/**
	 * ncst and nprd are Long objects, so unlike the int fields they can hold null; the
	 * eight-argument constructor leaves ncst null.
	 */
	private Long ncst;
	private Long nprd;
	private String msisdn;
	private int pkey;
	private Date createDate;
	private String createUser;
	private int createChannel;
	private String createChannelDesc;
	private Date modifyDate;
	private String modifyUser;
	private int modifyChannel;
	private String modifyChannelDesc;
	private int smartnoteType;
	private String smartnoteTypeDesc;
	private int smartnoteSubtype;
	private String smartnoteSubtypeDesc;
	private String freenote;
	private Date expireDate;
	private int status;
	private String statusDesc;

	public Smartnote() {
		super();
	}

	/**
	 * For example, new Smartnote(7L, msisdn, user, 2, 3, 4, text, expiry) gives nprd 7,
	 * createChannel 2, smartnoteType 3 and smartnoteSubtype 4. In that note status stays 0, and
	 * createDate, modifyDate and every description stay null. Arguments are stored as given; null
	 * text or dates are not rejected.
	 */
	public Smartnote(Long nprd, String msisdn, String createUser,
			int createChannel, int smartnoteType, int smartnoteSubtype,
			String freenote, Date expireDate) {
		super();
		this.nprd = nprd;
		this.msisdn = msisdn;
		this.createUser = createUser;
		this.createChannel = createChannel;
		this.smartnoteType = smartnoteType;
		this.smartnoteSubtype = smartnoteSubtype;
		this.freenote = freenote;
		this.expireDate = expireDate;
	}

	public int getSmartnoteID() {
		return smartnoteID;
	}

	public void setSmartnoteID(int smartnoteID) {
		this.smartnoteID = smartnoteID;
	}

	public Long getNcst() {
		return ncst;
	}

	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}

	public Long getNprd() {
		return nprd;
	}

	public void setNprd(Long nprd) {
		this.nprd = nprd;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getPkey() {
		return pkey;
	}

	public void setPkey(int pkey) {
		this.pkey = pkey;
	}

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Neither constructor sets createDate, so it stays null until a caller supplies it.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public int getCreateChannel() {
		return createChannel;
	}

	public void setCreateChannel(int createChannel) {
		this.createChannel = createChannel;
	}

	public String getCreateChannelDesc() {
		return createChannelDesc;
	}

	public void setCreateChannelDesc(String createChannelDesc) {
		this.createChannelDesc = createChannelDesc;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public int getModifyChannel() {
		return modifyChannel;
	}

	public void setModifyChannel(int modifyChannel) {
		this.modifyChannel = modifyChannel;
	}

	public String getModifyChannelDesc() {
		return modifyChannelDesc;
	}

	public void setModifyChannelDesc(String modifyChannelDesc) {
		this.modifyChannelDesc = modifyChannelDesc;
	}

	public int getSmartnoteType() {
		return smartnoteType;
	}

	public void setSmartnoteType(int smartnoteType) {
		this.smartnoteType = smartnoteType;
	}

	public String getSmartnoteTypeDesc() {
		return smartnoteTypeDesc;
	}

	public void setSmartnoteTypeDesc(String smartnoteTypeDesc) {
		this.smartnoteTypeDesc = smartnoteTypeDesc;
	}

	public int getSmartnoteSubtype() {
		return smartnoteSubtype;
	}

	public void setSmartnoteSubtype(int smartnoteSubtype) {
		this.smartnoteSubtype = smartnoteSubtype;
	}

	public String getSmartnoteSubtypeDesc() {
		return smartnoteSubtypeDesc;
	}

	public void setSmartnoteSubtypeDesc(String smartnoteSubtypeDesc) {
		this.smartnoteSubtypeDesc = smartnoteSubtypeDesc;
	}

	public String getFreenote() {
		return freenote;
	}

	public void setFreenote(String freenote) {
		this.freenote = freenote;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	/**
	 * Descriptions are filled apart from their codes, so setStatus leaves statusDesc unchanged.
	 */
	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

}
