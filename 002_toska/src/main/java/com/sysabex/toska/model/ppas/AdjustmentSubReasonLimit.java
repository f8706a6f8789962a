/*
 * Holds one limit rule for an adjustment sub-reason: a rule id and description, the main and sub
 * reason ids it applies to, and a numeric limit. Each method only gets or sets one field.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class AdjustmentSubReasonLimit implements Serializable {

	private static final long serialVersionUID = 3674060770998280423L;
	private String ruleDesc;	
	private Long mainReasonId;
	private Long subReasonId;
	/**
	 * Stored as a Double wrapper, so an unset limit reads null, and unboxing it into a double
	 * throws NullPointerException.
	 */
	private Double limit;
	private Long ruleId;
	
	public String getRuleDesc() {
		return ruleDesc;
	}
	public void setRuleDesc(String ruleDesc) {
		this.ruleDesc = ruleDesc;
	}
	public Long getMainReasonId() {
		return mainReasonId;
	}
	public void setMainReasonId(Long mainReasonId) {
		this.mainReasonId = mainReasonId;
	}
	public Long getSubReasonId() {
		return subReasonId;
	}
	public void setSubReasonId(Long subReasonId) {
		this.subReasonId = subReasonId;
	}
	public Double getLimit() {
		return limit;
	}
	public void setLimit(Double limit) {
		this.limit = limit;
	}
	public Long getRuleId() {
		return ruleId;
	}
	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}
	
}
