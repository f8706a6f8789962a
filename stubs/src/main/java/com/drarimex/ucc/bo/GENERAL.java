// Stand-in for the UCC customer-care business object GENERAL (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class GENERAL implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String MSISDN;
	private int CONTRACT_ID;
	private int CUSTOMER_ID;
	private String CUSTCODE;
	private String CO_STATUS;

	public String getMSISDN() {
		return MSISDN;
	}

	public void setMSISDN(String MSISDN) {
		this.MSISDN = MSISDN;
	}

	public int getCONTRACT_ID() {
		return CONTRACT_ID;
	}

	public void setCONTRACT_ID(int CONTRACT_ID) {
		this.CONTRACT_ID = CONTRACT_ID;
	}

	public int getCUSTOMER_ID() {
		return CUSTOMER_ID;
	}

	public void setCUSTOMER_ID(int CUSTOMER_ID) {
		this.CUSTOMER_ID = CUSTOMER_ID;
	}

	public String getCUSTCODE() {
		return CUSTCODE;
	}

	public void setCUSTCODE(String CUSTCODE) {
		this.CUSTCODE = CUSTCODE;
	}

	public String getCO_STATUS() {
		return CO_STATUS;
	}

	public void setCO_STATUS(String CO_STATUS) {
		this.CO_STATUS = CO_STATUS;
	}
}
