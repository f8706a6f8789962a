/*
 * Describes a subscriber's tariff through six String fields (number, code, name, type, payment
 * type and start date), each read and overwritten by a plain accessor pair with no validation.
 */
package com.sysabex.toska.model.webservice;

import java.io.Serializable;

/**
 * The tariff of a subscriber.
 */
public class TariffInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	private String tariffCode;
	private String tariffName;
	/**
	 * Free text; nothing here limits it to a fixed set of types.
	 */
	private String tariffType;
	private String paymentType;
	/**
	 * A String, so no date format is checked and comparing two start dates compares text.
	 */
	private String startDate;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getTariffCode() {
		return tariffCode;
	}

	public void setTariffCode(String tariffCode) {
		this.tariffCode = tariffCode;
	}

	public String getTariffName() {
		return tariffName;
	}

	public void setTariffName(String tariffName) {
		this.tariffName = tariffName;
	}

	public String getTariffType() {
		return tariffType;
	}

	public void setTariffType(String tariffType) {
		this.tariffType = tariffType;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
}
