// Stand-in for the UCC customer-care business object CONTRACT_IDENTIFIER (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class CONTRACT_IDENTIFIER implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int CONTRACT_ID;
	private String MSISDN;

	public int getCONTRACT_ID() {
		return CONTRACT_ID;
	}

	public void setCONTRACT_ID(int CONTRACT_ID) {
		this.CONTRACT_ID = CONTRACT_ID;
	}

	public String getMSISDN() {
		return MSISDN;
	}

	public void setMSISDN(String MSISDN) {
		this.MSISDN = MSISDN;
	}
}
