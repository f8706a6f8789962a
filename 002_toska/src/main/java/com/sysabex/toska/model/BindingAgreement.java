package com.sysabex.toska.model;

import java.io.Serializable;

public class BindingAgreement implements Serializable {
    /**
     * Fixed serialVersionUID keeps instances serialized earlier readable; changing it breaks their
     * deserialization.
     */
    static final long serialVersionUID = 4827034652628116022L;
    private int status;
    private String statusDescription;
    /**
     * Start and end dates are mutable java.util.Date references, shared with callers through the
     * getters and setters.
     */
    private java.util.Date startDate;
    private java.util.Date endDate;
    /**
     * Primitive int, so a minimum that was never set reads as 0.
     */
    private int minActiveLineCount;
	/**
	 * Boxed Integer, unlike minActiveLineCount. Null means the customer's count was not supplied,
	 * which differs from 0 active lines. Check for null before comparing it with an int, because
	 * unboxing null throws NullPointerException.
	 */
	private Integer customerActiveLineCount;	
    /**
     * The code defaults to 0 when unset, while the name and GSM strings default to null.
     */
    private int salesManagerCode;
    private String salesManagerName;
    private String salesManagerGsm;
    /**
     * @return Returns the endDate.
     */
    public java.util.Date getEndDate() {
        return endDate;
    }
    /**
     * @return Returns the minActiveLineCount.
     */
    public int getMinActiveLineCount() {
        return minActiveLineCount;
    }
    /**
     * @return Returns the salesManagerCode.
     */
    public int getSalesManagerCode() {
        return salesManagerCode;
    }
    /**
     * @return Returns the salesManagerGsm.
     */
    public String getSalesManagerGsm() {
        return salesManagerGsm;
    }
    /**
     * @return Returns the salesManagerName.
     */
    public String getSalesManagerName() {
        return salesManagerName;
    }
    /**
     * @return Returns the startDate.
     */
    public java.util.Date getStartDate() {
        return startDate;
    }
    /**
     * @return Returns the status.
     */
    public int getStatus() {
        return status;
    }
    /**
     * @return Returns the statusDescription.
     */
    public String getStatusDescription() {
        return statusDescription;
    }
    /**
     * @param endDate The endDate to set.
     */
    public void setEndDate(java.util.Date endDate) {
        this.endDate = endDate;
    }
    /**
     * @param minActiveLineCount The minActiveLineCount to set.
     */
    public void setMinActiveLineCount(int minActiveLineCount) {
        this.minActiveLineCount = minActiveLineCount;
    }
    /**
     * @param salesManagerCode The salesManagerCode to set.
     */
    public void setSalesManagerCode(int salesManagerCode) {
        this.salesManagerCode = salesManagerCode;
    }
    /**
     * @param salesManagerGsm The salesManagerGsm to set.
     */
    public void setSalesManagerGsm(String salesManagerGsm) {
        this.salesManagerGsm = salesManagerGsm;
    }
    /**
     * @param salesManagerName The salesManagerName to set.
     */
    public void setSalesManagerName(String salesManagerName) {
        this.salesManagerName = salesManagerName;
    }
    /**
     * @param startDate The startDate to set.
     */
    public void setStartDate(java.util.Date startDate) {
        this.startDate = startDate;
    }
    /**
     * @param status The status to set.
     */
    public void setStatus(int status) {
        this.status = status;
    }
    /**
     * @param statusDescription The statusDescription to set.
     */
    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }
	
	/**
	 * @return the customerActiveLineCount
	 */
	public Integer getCustomerActiveLineCount() {
		return customerActiveLineCount;
	}
	/**
	 * @param customerActiveLineCount the customerActiveLineCount to set
	 */
	public void setCustomerActiveLineCount(Integer customerActiveLineCount) {
		this.customerActiveLineCount = customerActiveLineCount;
	}

}
