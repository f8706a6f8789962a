/*
 * Serializable holder for one number in a porting message, with its reference identifier and a
 * list of extra key/value fields. The fields are protected, so the status-update subclass can read
 * and write them directly, and no setter checks its input.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortingMSISDNType implements Serializable {
    protected String MSISDN;
    protected String CNPReferenceID;
    protected KeyValuePairListType reservedFields;

    public String getMSISDN() {
	return MSISDN;
    }

    public void setMSISDN(String value) {
	this.MSISDN = value;
    }

    public String getCNPReferenceID() {
	return CNPReferenceID;
    }

    public void setCNPReferenceID(String value) {
	this.CNPReferenceID = value;
    }

    public KeyValuePairListType getReservedFields() {
	return reservedFields;
    }

    public void setReservedFields(KeyValuePairListType value) {
	this.reservedFields = value;
    }


}
