/*
 * Serializable description of a voucher: serial number, assigned number and time, expiry, value,
 * currency, group, status and a screen message, with toString giving a one-line summary.
 */
package com.sysabex.toska.model.posi;

import java.io.Serializable;
import java.math.BigInteger;

public class VoucherInfo implements Serializable {
    private String assignedDateTime;
    /**
     * BigInteger, so serial numbers longer than a long fits can be stored without overflow.
     */
    private BigInteger serialNumber;
    /**
     * Typed as Comparable, so it can hold a String, a number or any other comparable value;
     * toString prints it through that value's own toString.
     */
    private Comparable assignedMsisdn;
    private String expiryDate;
    private String currency;
    /**
     * Boxed Float that stays null until set.
     */
    private Float value;
    private String group;
    private String status;
    private String screenMessage;

    public String getAssignedDateTime() {
	return this.assignedDateTime;
    }

    public Comparable getAssignedMsisdn() {
	return this.assignedMsisdn;
    }

    public String getCurrency() {
	return this.currency;
    }

    public String getExpiryDate() {
	return this.expiryDate;
    }

    public String getGroup() {
	return this.group;
    }

    public BigInteger getSerialNumber() {
	return this.serialNumber;
    }

    public Float getValue() {
	return this.value;
    }

    public void setAssignedDateTime(String assignedDateTime) {
	this.assignedDateTime = assignedDateTime;
    }

    public void setAssignedMsisdn(Comparable assignedMsisdn) {
	this.assignedMsisdn = assignedMsisdn;
    }

    public void setCurrency(String currency) {
	this.currency = currency;
    }

    public void setExpiryDate(String expiryDate) {
	this.expiryDate = expiryDate;
    }

    public void setGroup(String group) {
	this.group = group;
    }

    public void setSerialNumber(BigInteger serialNumber) {
	this.serialNumber = serialNumber;
    }

    public void setValue(Float value) {
	this.value = value;
    }

    public String getStatus() {
	return status;
    }

    public void setStatus(String status) {
	this.status = status;
    }

    public String getScreenMessage() {
	return screenMessage;
    }

    public void setScreenMessage(String screenMessage) {
	this.screenMessage = screenMessage;
    }

    /**
     * Prints each field except screenMessage as name[value], and null fields print as null; for
     * example, serial number 42 with no assigned number begins serialNumber[42]
     * assignedMsisdn[null].
     */
    @Override
    public String toString() {
	StringBuffer st = new StringBuffer();
	st.append("serialNumber[" + serialNumber + "] ");
	st.append("assignedMsisdn[" + assignedMsisdn + "] ");
	st.append("assignedDateTime[" + assignedDateTime + "] ");
	st.append("expiryDate[" + expiryDate + "] ");
	st.append("currency[" + currency + "] ");
	st.append("value[" + value + "] ");
	st.append("group[" + group + "] ");
	st.append("status[" + status + "]");
	return st.toString();
    }


}
