/*
 * Holds one subscription request as a mutable serializable bean: a customer, entry and
 * modification dates and users, a status object, a reason and many string codes and parameter
 * slots. Each field is private and is read and written only through plain getters and setters.
 * These store or return the reference exactly as given, with no checks, defaults or derived
 * values. toString is the only method that combines fields, printing all of them in one line.
 */
package com.sysabex.toska.model.subscription;

import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.User;

import java.io.Serializable;
import java.sql.Date;
import java.util.Vector;

public class Request  implements Serializable {

    /**
     * Fixed version id: serialized Request instances can be read back only while this value
     * matches, and changing it makes deserializing older streams fail with InvalidClassException.
     */
    static final long serialVersionUID = 3822478260821439258L;

    /**
     * Stays 0 until setRecordNo is called, so an unset record number reads the same as a record
     * number of 0.
     */
    private long recordNo;

    private Customer customer;

    /**
     * Both audit dates are java.sql.Date and stay null until set; toString prints them through
     * java.sql.Date.toString in yyyy-mm-dd form.
     */
    private Date entDate;

    private Date modDate;

    /**
     * Raw Vector with no element type, so any object can be added and readers must cast; it is
     * null until setErrorList is called.
     */
    private Vector errorList;

    private com.sysabex.toska.model.Status status;

    /**
     * Primitive flag, false on a new instance until setUdbStatus(true).
     */
    private boolean udbStatus;

    private Represent represent;

    private User entUser;

    private User modUser;

    private User reqUser;

    private User salesRep;

    private Reason reason;

    private String documentIdTypeCode;

    private String universityId;

    private String interestId;

    private String otherGsmCode;

    /**
     * The validity term bounds are plain strings, so no parsing, format check or start-before-end
     * check happens in this class.
     */
    private String validatyTermStart;

    private String validatyTermEnd;

    /**
     * param_1 to param_5 and param_8 are untyped string slots; this class gives them no format and
     * only stores and prints them.
     */
    private String param_1;

    private String param_2;

    private String param_3;

    private String param_4;

    private String param_5;
	
    private String param_8;

    private String communityCode;

    private String rateTypeCode;

    private String optionalServiceCode;

    /**
     * False on a new instance until setWithoutFee(true) is called.
     */
    private boolean withoutFee;
    
    public Customer getCustomer()
    {
        return customer;
    }

    public Date getEntDate()
    {
        return entDate;
    }

    public User getEntUser()
    {
        return entUser;
    }

    /**
     * Returns the stored Vector itself, not a copy, so elements added by a caller show up in this
     * request and in its toString output.
     */
    public Vector getErrorList()
    {
        return errorList;
    }

    public Date getModDate()
    {
        return modDate;
    }

    public User getModUser()
    {
        return modUser;
    }

    public long getRecordNo()
    {
        return recordNo;
    }

    public Represent getRepresent()
    {
        return represent;
    }

    public User getReqUser()
    {
        return reqUser;
    }

    public User getSalesRep()
    {
        return salesRep;
    }

    public com.sysabex.toska.model.Status getStatus()
    {
        return status;
    }

    public boolean isUdbStatus()
    {
        return udbStatus;
    }

    public void setCustomer(Customer newVal)
    {
        customer = newVal;
    }

    public void setEntDate(Date newVal)
    {
        entDate = newVal;
    }

    public void setEntUser(User newVal)
    {
        entUser = newVal;
    }

    /**
     * Stores the given reference; passing null makes getErrorList return null and toString print
     * errorList=null.
     */
    public void setErrorList(Vector newVal)
    {
        errorList = newVal;
    }

    public void setModDate(Date newVal)
    {
        modDate = newVal;
    }

    public void setModUser(User newVal)
    {
        modUser = newVal;
    }

    public void setRecordNo(long newVal)
    {
        recordNo = newVal;
    }

    public void setRepresent(Represent newVal)
    {
        represent = newVal;
    }

    public void setReqUser(User newVal)
    {
        reqUser = newVal;
    }

    public void setSalesRep(User newVal)
    {
        salesRep = newVal;
    }

    public void setStatus(com.sysabex.toska.model.Status newVal)
    {
        status = newVal;
    }

    public void setUdbStatus(boolean newVal)
    {
        udbStatus = newVal;
    }

    public Reason getReason() {
        return reason;
    }

    public void setReason(Reason reason) {
        this.reason = reason;
    }

    public String getDocumentIdTypeCode() {
        return documentIdTypeCode;
    }

    public String getInterestId() {
        return interestId;
    }

    public String getOtherGsmCode() {
        return otherGsmCode;
    }

    public String getUniversityId() {
        return universityId;
    }

    public String getValidatyTermEnd() {
        return validatyTermEnd;
    }

    public String getValidatyTermStart() {
        return validatyTermStart;
    }

    public void setDocumentIdTypeCode(String string) {
        documentIdTypeCode = string;
    }

    public void setInterestId(String string) {
        interestId = string;
    }

    public void setOtherGsmCode(String string) {
        otherGsmCode = string;
    }

    public void setUniversityId(String string) {
        universityId = string;
    }

    public void setValidatyTermEnd(String string) {
        validatyTermEnd = string;
    }

    public void setValidatyTermStart(String string) {
        validatyTermStart = string;
    }

    public String getParam_1() {
        return param_1;
    }

    public String getParam_2() {
        return param_2;
    }

    public String getParam_3() {
        return param_3;
    }

    public String getParam_4() {
        return param_4;
    }

    public void setParam_1(String string) {
        param_1 = string;
    }

    public void setParam_2(String string) {
        param_2 = string;
    }

    public void setParam_3(String string) {
        param_3 = string;
    }

    public void setParam_4(String string) {
        param_4 = string;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getOptionalServiceCode() {
        return optionalServiceCode;
    }

    public String getRateTypeCode() {
        return rateTypeCode;
    }

    public void setCommunityCode(String string) {
        communityCode = string;
    }

    public void setOptionalServiceCode(String string) {
        optionalServiceCode = string;
    }

    public void setRateTypeCode(String string) {
        rateTypeCode = string;
    }

    public boolean isWithoutFee() {
        return withoutFee;
    }

    public void setWithoutFee(boolean b) {
        withoutFee = b;
    }

    public String getParam_5() {
        return param_5;
    }

    public void setParam_5(String string) {
        param_5 = string;
    }

	public String getParam_8() {
		return param_8;
	}

	public void setParam_8(String param_8) {
		this.param_8 = param_8;
	}

	/**
	 * Fields are listed in alphabetical order, not declaration order; null references print as
	 * "null" and nested objects appear through their own toString. A fresh instance prints
	 * starting with "Request [communityCode=null, customer=null" and shows recordNo=0,
	 * udbStatus=false and withoutFee=false.
	 */
	@Override
	public String toString() {
		return "Request [communityCode=" + communityCode + ", customer="
				+ customer + ", documentIdTypeCode=" + documentIdTypeCode
				+ ", entDate=" + entDate + ", entUser=" + entUser
				+ ", errorList=" + errorList + ", interestId=" + interestId
				+ ", modDate=" + modDate + ", modUser=" + modUser
				+ ", optionalServiceCode=" + optionalServiceCode
				+ ", otherGsmCode=" + otherGsmCode + ", param_1=" + param_1
				+ ", param_2=" + param_2 + ", param_3=" + param_3
				+ ", param_4=" + param_4 + ", param_5=" + param_5
				+ ", param_8=" + param_8 + ", rateTypeCode=" + rateTypeCode
				+ ", reason=" + reason + ", recordNo=" + recordNo
				+ ", represent=" + represent + ", reqUser=" + reqUser
				+ ", salesRep=" + salesRep + ", status=" + status
				+ ", udbStatus=" + udbStatus + ", universityId=" + universityId
				+ ", validatyTermEnd=" + validatyTermEnd
				+ ", validatyTermStart=" + validatyTermStart + ", withoutFee="
				+ withoutFee + "]";
	}

}
