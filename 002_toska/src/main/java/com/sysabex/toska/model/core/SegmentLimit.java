/*
 * Holds one segment's limit record as a serializable bean: a numeric and a text segment
 * identifier, three long amounts, a validity start date and a service type code with its
 * description. Values are stored and returned as given, with no checks.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

/**
 * No explicit serialVersionUID is declared, so the JVM derives one from the class structure.
 * Adding or changing members makes earlier serialized instances unreadable.
 */
public class SegmentLimit implements Serializable {
    private int segmentId;
    private String segment;
    /**
     * limit, alphanumeric and deposit are primitive longs, so an unset value reads as 0 rather
     * than null.
     */
    private long limit;
    private long alphanumeric;
    private long deposit;
    /**
     * The Date reference is stored and returned as is, so changing the Date after setting it also
     * changes this object's value.
     */
    private Date validFrom;
    private String psServiceType;
    private String psServiceTypeDesc;
    
    public SegmentLimit() {

    }

	public int getSegmentId() {
		return segmentId;
	}

	public void setSegmentId(int segmentId) {
		this.segmentId = segmentId;
	}

	public String getSegment() {
		return segment;
	}

	public void setSegment(String segment) {
		this.segment = segment;
	}

	public long getLimit() {
		return limit;
	}

	public void setLimit(long limit) {
		this.limit = limit;
	}

	public long getAlphanumeric() {
		return alphanumeric;
	}

	public void setAlphanumeric(long alphanumeric) {
		this.alphanumeric = alphanumeric;
	}

	public long getDeposit() {
		return deposit;
	}

	public void setDeposit(long deposit) {
		this.deposit = deposit;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public String getPsServiceType() {
		return psServiceType;
	}

	public void setPsServiceType(String psServiceType) {
		this.psServiceType = psServiceType;
	}

	public String getPsServiceTypeDesc() {
		return psServiceTypeDesc;
	}

	public void setPsServiceTypeDesc(String psServiceTypeDesc) {
		this.psServiceTypeDesc = psServiceTypeDesc;
	}

}
