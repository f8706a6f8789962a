// Stand-in for the UCC customer-care business object LIST_MSISDN (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_MSISDN implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String MAIN_MSISDN;
	private String NEW_MSISDN;
	private int SPCODE;
	private int SNCODE;

	public String getMAIN_MSISDN() {
		return MAIN_MSISDN;
	}

	public void setMAIN_MSISDN(String MAIN_MSISDN) {
		this.MAIN_MSISDN = MAIN_MSISDN;
	}

	public String getNEW_MSISDN() {
		return NEW_MSISDN;
	}

	public void setNEW_MSISDN(String NEW_MSISDN) {
		this.NEW_MSISDN = NEW_MSISDN;
	}

	public int getSPCODE() {
		return SPCODE;
	}

	public void setSPCODE(int SPCODE) {
		this.SPCODE = SPCODE;
	}

	public int getSNCODE() {
		return SNCODE;
	}

	public void setSNCODE(int SNCODE) {
		this.SNCODE = SNCODE;
	}
}
