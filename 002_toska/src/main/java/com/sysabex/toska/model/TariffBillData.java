/*
 * Carries one bill line as a serializable bean: an integer event fee, a gl code and description, a
 * remark, and an amount indicator paired with its description.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Tarife fatura bilgileri
 */
public class TariffBillData implements Serializable {
	
	/**
	 * Fixed so serialized forms stay readable; changing it makes older streams fail to
	 * deserialize.
	 */
	static final long serialVersionUID = 8028069193956631685L;
	
	/**
	 * Held as an int, so it carries whole units only and reads 0 when never set.
	 */
	private int eventFee; 
	private String glCode; 	
	private String glDesc; 	
	private String remark; 
	/**
	 * Set apart from its description below; nothing here keeps the two in step.
	 */
	private String amountIndicator ;
	private String amountIndicatorDescription ;
	
	public String getAmountIndicator() {
		return amountIndicator;
	}

	public void setAmountIndicator(String amountIndicator) {
		this.amountIndicator = amountIndicator;
	}

	public String getAmountIndicatorDescription() {
		return amountIndicatorDescription;
	}

	public void setAmountIndicatorDescription(String amountIndicatorDescription) {
		this.amountIndicatorDescription = amountIndicatorDescription;
	}

	public int getEventFee() {
		return eventFee;
	}

	public void setEventFee(int eventFee) {
		this.eventFee = eventFee;
	}

	public String getGlCode() {
		return glCode;
	}

	public void setGlCode(String glCode) {
		this.glCode = glCode;
	}

	public String getGlDesc() {
		return glDesc;
	}

	public void setGlDesc(String glDesc) {
		this.glDesc = glDesc;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
