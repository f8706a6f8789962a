/*
 * Holds a boxed msisdn and paymentType, both null until set, in package-private fields that
 * same-package code can reach without the accessors.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;

public class MsisdnInfo implements Serializable {

	private static final long serialVersionUID = 760438768404145029L;

	Long		msisdn;
	Integer		paymentType;
	
	public Long getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(Long msisdn) {
		this.msisdn = msisdn;
	}
	public Integer getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(Integer paymentType) {
		this.paymentType = paymentType;
	}
}
