// Stand-in for the UCC customer-care business object VOUCHER (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

/**
 * Holds a serial number, activation code and MSISDN as unchecked strings.
 */
public class VOUCHER implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String SERIAL_NUMBER;
	private String ACTIVATION_CODE;
	private String MSISDN;

	public String getSERIAL_NUMBER() {
		return SERIAL_NUMBER;
	}

	public void setSERIAL_NUMBER(String SERIAL_NUMBER) {
		this.SERIAL_NUMBER = SERIAL_NUMBER;
	}

	public String getACTIVATION_CODE() {
		return ACTIVATION_CODE;
	}

	public void setACTIVATION_CODE(String ACTIVATION_CODE) {
		this.ACTIVATION_CODE = ACTIVATION_CODE;
	}

	public String getMSISDN() {
		return MSISDN;
	}

	public void setMSISDN(String MSISDN) {
		this.MSISDN = MSISDN;
	}
}
