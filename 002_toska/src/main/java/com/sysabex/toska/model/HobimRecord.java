/*
 * Collects one record, keyed by a Long sequence number and an msisdn, as a flat set of nullable
 * properties: document and post type, six period dates, four generic date, string and integer
 * slots each, channel, fees, reason code, status, entry and modification users and dates,
 * descriptions, amount, address and e-mail fields. Each accessor only reads or writes its own
 * field, with no validation and no link between fields. All numeric fields use wrapper types, so
 * an unset value reads back as null rather than 0, and callers that unbox one must check for null
 * first.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class HobimRecord implements Serializable {
	
    /**
     * Java serialization compares this identifier when reading; changing it makes previously
     * serialized records fail to deserialize.
     */
    static final long serialVersionUID = 4923991339957663634L;

    /**
     * Long rather than long, so a record not yet given a sequence number carries null.
     */
    private Long seqNo;
    private String msisdn;
    private Integer docType;
    private String postType;
    /**
     * Date objects are mutable and kept by reference, so changing a Date after setting it also
     * changes what the getter returns.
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
	/**
	 * Written with its package so the stored type is the subscription package's Status rather than
	 * any Status that would resolve in this package.
	 */
	private com.sysabex.toska.model.subscription.Status status;
	/**
	 * The entry and modification users and dates are four separate fields; no setter here updates
	 * modDate or modUser when another field changes, so callers must set them explicitly.
	 */
	private User entUser;
	private User modUser;
	private Date entDate;
	private Date modDate; 
	private String channelDesc;
	private String docDesc;
	/**
	 * Double wrapper, like the Integer fields, so getAmount can return null; assigning the result
	 * to a double local unboxes it and throws NullPointerException when unset.
	 */
	private Double amount;
	private String address;
	private Integer ncst;
	/**
	 * Integer flag kept apart from email; the class does not tie one to the other, so a set flag
	 * with a null address can exist.
	 */
	private Integer emailFlag;
	private String email;
	private String efaturaSubscriber;
	
	
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}	
	
	/**
	 * Returns null, not 0, when no channel has been set.
	 */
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
	public void setAmount(Double amount){
		this.amount=amount;
	}
	public Double getAmount(){
		return amount;
	}
	public void setChannel(Integer channel) {
		this.channel = channel;
	}
	
	public void setChar1(String char1) {
		this.char1 = char1;
	}
	public void setChar2(String char2) {
		this.char2 = char2;
	}
	public void setChar3(String char3) {
		this.char3 = char3;
	}
	public void setChar4(String char4) {
		this.char4 = char4;
	}
	public void setDate1(Date date1) {
		this.date1 = date1;
	}
	public void setDate2(Date date2) {
		this.date2 = date2;
	}
	public void setDate3(Date date3) {
		this.date3 = date3;
	}
	public void setDate4(Date date4) {
		this.date4 = date4;
	}
	public void setDocType(Integer docType) {
		this.docType = docType;
	}
	public void setFees(Integer fees) {
		this.fees = fees;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public void setNumber1(Integer number1) {
		this.number1 = number1;
	}
	public void setNumber2(Integer number2) {
		this.number2 = number2;
	}
	public void setNumber3(Integer number3) {
		this.number3 = number3;
	}
	public void setNumber4(Integer number4) {
		this.number4 = number4;
	}
	public void setPeriod1(Date period1) {
		this.period1 = period1;
	}
	public void setPeriod2(Date period2) {
		this.period2 = period2;
	}
	public void setPeriod3(Date period3) {
		this.period3 = period3;
	}
	public void setPeriod4(Date period4) {
		this.period4 = period4;
	}
	public void setPeriod5(Date period5) {
		this.period5 = period5;
	}
	public void setPeriod6(Date period6) {
		this.period6 = period6;
	}
	public void setPostType(String postType) {
		this.postType = postType;
	}
	public void setReasonCode(Integer reasonCode) {
		this.reasonCode = reasonCode;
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
	public void setEntDate(Date entDate) {
		this.entDate = entDate;
	}
	public void setEntUser(User entUser) {
		this.entUser = entUser;
	}
	public void setModDate(Date modDate) {
		this.modDate = modDate;
	}
	public void setModUser(User modUser) {
		this.modUser = modUser;
	}	
	
	/**
	 * Stores the reference as given, so the record and the caller share the same Status object.
	 */
	public void setStatus(com.sysabex.toska.model.subscription.Status status) {
		this.status = status;
	}
	public com.sysabex.toska.model.subscription.Status getStatus() {
		return status;
	}
	public String getChannelDesc() {
		return channelDesc;
	}
	public String getDocDesc() {
		return docDesc;
	}
	public void setChannelDesc(String channelDesc) {
		this.channelDesc = channelDesc;
	}
	public void setDocDesc(String docDesc) {
		this.docDesc = docDesc;
	}
	public Integer getNcst() {
		return ncst;
	}
	public void setNcst(Integer ncst) {
		this.ncst = ncst;
	}
	public Integer getEmailFlag() {
		return emailFlag;
	}
	public void setEmailFlag(Integer emailFlag) {
		this.emailFlag = emailFlag;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getEfaturaSubscriber() {
		return efaturaSubscriber;
	}
	public void setEfaturaSubscriber(String efaturaSubscriber) {
		this.efaturaSubscriber = efaturaSubscriber;
	}
	
}
