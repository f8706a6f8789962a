// Stand-in for the UCC customer-care business object PP_BALANCE_INFO (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

/**
 * Holds balance, currency, two expiry dates kept as plain strings and top-up amounts as floats,
 * with setters that check nothing.
 */
public class PP_BALANCE_INFO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private float BALANCE;
	private String CURRENCY;
	private String AIRTIME_EXPIRY_DATE;
	private String SERVICE_EXPIRY_DATE;
	private float TOPUP_AMOUNT;
	private float BALANCE_AFTER_TOPUP;

	public float getBALANCE() {
		return BALANCE;
	}

	public void setBALANCE(float BALANCE) {
		this.BALANCE = BALANCE;
	}

	public String getCURRENCY() {
		return CURRENCY;
	}

	public void setCURRENCY(String CURRENCY) {
		this.CURRENCY = CURRENCY;
	}

	public String getAIRTIME_EXPIRY_DATE() {
		return AIRTIME_EXPIRY_DATE;
	}

	public void setAIRTIME_EXPIRY_DATE(String AIRTIME_EXPIRY_DATE) {
		this.AIRTIME_EXPIRY_DATE = AIRTIME_EXPIRY_DATE;
	}

	public String getSERVICE_EXPIRY_DATE() {
		return SERVICE_EXPIRY_DATE;
	}

	public void setSERVICE_EXPIRY_DATE(String SERVICE_EXPIRY_DATE) {
		this.SERVICE_EXPIRY_DATE = SERVICE_EXPIRY_DATE;
	}

	public float getTOPUP_AMOUNT() {
		return TOPUP_AMOUNT;
	}

	public void setTOPUP_AMOUNT(float TOPUP_AMOUNT) {
		this.TOPUP_AMOUNT = TOPUP_AMOUNT;
	}

	public float getBALANCE_AFTER_TOPUP() {
		return BALANCE_AFTER_TOPUP;
	}

	public void setBALANCE_AFTER_TOPUP(float BALANCE_AFTER_TOPUP) {
		this.BALANCE_AFTER_TOPUP = BALANCE_AFTER_TOPUP;
	}
}
