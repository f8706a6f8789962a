/*
 * Holds one serializable record whose fields are read and written only through plain getters and
 * setters, with no validation or derived values. Besides a sequence number, an msisdn, document
 * type, post type, channel, fees, reason code, amount, address and ncst, it carries numbered
 * generic slots (six period dates, four dates, four strings, four integers) whose meaning is set
 * by the code that fills them. Entry and modification users and dates, plus a Status, travel with
 * the record. Every field is a reference type, so any field not yet set reads back as null.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.subscription.Status;

import java.io.Serializable;
import java.util.Date;

/**
 * Serialization writes the whole object graph, including the two User references, so every
 * referenced type must be serializable too; User is.
 */
public class HobimRecord implements Serializable{

	
    /**
     * The serial Version.
     */
    final static long serialVersionUID = 4923991339957663634L;
	
	/**
	 * Boxed Long rather than long, so a record can carry null here, distinct from zero.
	 */
	private Long seqNo;
	private String msisdn;
    private Integer docType;
    private String postType;
    /**
     * The six period slots are independent; nothing keeps them in order or requires earlier slots
     * to be filled before later ones.
     */
    private Date period1;
    private Date period2;
    private Date period3;
    private Date period4;
    private Date period5;
    private Date period6;
    private Date date1;
    private Date date2;
    private Date date3;
    private Date date4;
    private String char1;
    private String char2;
    private String char3;
    private String char4;
    private Integer number1;
    private Integer number2;
    private Integer number3;
    private Integer number4;
    private Integer channel;
    private Integer fees;
    private Integer reasonCode;
    private Status status;
    /**
     * entUser and entDate, like modUser and modDate, are separate fields that no setter here fills
     * automatically, so callers must set each user and date pair themselves.
     */
    private User entUser;
    private User modUser;
    private Date entDate;
    private Date modDate;
    /**
     * channelDesc and docDesc are stored apart from channel and docType; changing a code through
     * its setter leaves the matching description unchanged.
     */
    private String channelDesc;
    private String docDesc;
    private Double amount;
    private String address;
    
    private Integer ncst;
    
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }

	public Integer getChannel() {
		return channel;
	}
	public String getChar1() {
		return char1;
	}
	public String getChar2() {
		return char2;
	}
	public String getChar3() {
		return char3;
	}
	public String getChar4() {
		return char4;
	}
	public Date getDate1() {
		return date1;
	}
	public Date getDate2() {
		return date2;
	}
	public Date getDate3() {
		return date3;
	}
	public Date getDate4() {
		return date4;
	}
	public Integer getDocType() {
		return docType;
	}
	public Integer getFees() {
		return fees;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public Integer getNumber1() {
		return number1;
	}
	public Integer getNumber2() {
		return number2;
	}
	public Integer getNumber3() {
		return number3;
	}
	public Integer getNumber4() {
		return number4;
	}
	public Date getPeriod1() {
		return period1;
	}
	public Date getPeriod2() {
		return period2;
	}
	public Date getPeriod3() {
		return period3;
	}
	public Date getPeriod4() {
		return period4;
	}
	public Date getPeriod5() {
		return period5;
	}
	public Date getPeriod6() {
		return period6;
	}
	public String getPostType() {
		return postType;
	}
	public Integer getReasonCode() {
		return reasonCode;
	}
	public Double getAmount() {
	    return this.amount;
	}
	/**
	 * Integer setters accept null, which the getters then return unchanged, so a caller unboxing
	 * channel, fees or the number slots to int must check for null first.
	 */
	public void setChannel(Integer value) {
		channel = value;
	}
	public void setChar1(String value) {
		char1 = value;
	}
	public void setChar2(String value) {
		char2 = value;
	}
	public void setChar3(String value) {
		char3 = value;
	}
	public void setChar4(String value) {
		char4 = value;
	}
	/**
	 * Date setters keep the caller's object, not a copy, so later changes to that Date show up in
	 * this record.
	 */
	public void setDate1(Date date) {
		date1 = date;
	}
	public void setDate2(Date date) {
		date2 = date;
	}
	public void setDate3(Date date) {
		date3 = date;
	}
	public void setDate4(Date date) {
		date4 = date;
	}
	public void setDocType(Integer value) {
		docType = value;
	}
	public void setFees(Integer value) {
		fees = value;
	}
	public void setMsisdn(String value) {
		msisdn = value;
	}
	public void setNumber1(Integer value) {
		number1 = value;
	}
	public void setNumber2(Integer value) {
		number2 = value;
	}
	public void setNumber3(Integer value) {
		number3 = value;
	}
	public void setNumber4(Integer value) {
		number4 = value;
	}
	public void setPeriod1(Date date) {
		period1 = date;
	}
	public void setPeriod2(Date date) {
		period2 = date;
	}
	public void setPeriod3(Date date) {
		period3 = date;
	}
	public void setPeriod4(Date date) {
		period4 = date;
	}
	public void setPeriod5(Date date) {
		period5 = date;
	}
	public void setPeriod6(Date date) {
		period6 = date;
	}
	public void setPostType(String value) {
		postType = value;
	}
	public void setReasonCode(Integer value) {
		reasonCode = value;
	}
	
	public Long getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(Long seqNo) {
		this.seqNo = seqNo;
	}
	public Date getEntDate() {
		return entDate;
	}
	public User getEntUser() {
		return entUser;
	}
	public Date getModDate() {
		return modDate;
	}
	public User getModUser() {
		return modUser;
	}
	public void setEntDate(Date date) {
		entDate = date;
	}
	public void setEntUser(User user) {
		entUser = user;
	}
	public void setModDate(Date date) {
		modDate = date;
	}
	public void setModUser(User user) {
		modUser = user;
	}
	public void setStatus(Status status) {
		this.status = status;
	}
	public Status getStatus() {
		return status;
	}
	/**
	 * @return Returns the channelDesc.
	 */
	public String getChannelDesc() {
		return channelDesc;
	}
	/**
	 * @return Returns the docDesc.
	 */
	public String getDocDesc() {
		return docDesc;
	}
	/**
	 * @param value The channelDesc to set.
	 */
	public void setChannelDesc(String value) {
		channelDesc = value;
	}
	/**
	 * @param value The docDesc to set.
	 */
	public void setDocDesc(String value) {
		docDesc = value;
	}
    /**
     * @param amount The amount to set.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }
    /**
     * @return Returns the ncst.
     */
    public Integer getNcst() {
        return ncst;
    }
    /**
     * @param ncst The ncst to set.
     */
    public void setNcst(Integer ncst) {
        this.ncst = ncst;
    }
}
