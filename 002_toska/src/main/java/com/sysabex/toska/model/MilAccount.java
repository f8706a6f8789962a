/*
 * Holds one period of an account's amounts: start and end dates, a period amount, a cumulative
 * amount, and a list of past operations, each set and read through plain accessors.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MilAccount implements Serializable {
    
	private static final long serialVersionUID = -550844176766719118L;

	/**
	 * Raw List with no declared element type; the setter keeps the caller's list itself, so later
	 * changes to that list show through getOperationHistory.
	 */
	private List operationHistory;
    
    private Date periodStart;
    private Date periodEnd;
    /**
     * Integer wrappers, so either amount can be null when not set, where a primitive would read as
     * 0.
     */
    private Integer periodAmount;
    private Integer cumulativeAmount;

    public Integer getCumulativeAmount() {
        return cumulativeAmount;
    }
    public void setCumulativeAmount(Integer cumulativeAmount) {
        this.cumulativeAmount = cumulativeAmount;
    }
    public Integer getPeriodAmount() {
        return periodAmount;
    }
    public void setPeriodAmount(Integer periodAmount) {
        this.periodAmount = periodAmount;
    }
    public Date getPeriodEnd() {
        return periodEnd;
    }
    public void setPeriodEnd(Date periodEnd) {
        this.periodEnd = periodEnd;
    }
    public Date getPeriodStart() {
        return periodStart;
    }
    public void setPeriodStart(Date periodStart) {
        this.periodStart = periodStart;
    }
    public List getOperationHistory() {
		return operationHistory;
	}
	public void setOperationHistory(List operationHistory) {
		this.operationHistory = operationHistory;
	}

	
}
