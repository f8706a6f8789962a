// Stand-in for the UCC customer-care business object AUTOSENDEVENT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class AUTOSENDEVENT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int CONTRACT_ID;
	private String MSISDN;
	private int EVENT_CODE;
	private String DESCRIPTION;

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

	public int getEVENT_CODE() {
		return EVENT_CODE;
	}

	public void setEVENT_CODE(int EVENT_CODE) {
		this.EVENT_CODE = EVENT_CODE;
	}

	public String getDESCRIPTION() {
		return DESCRIPTION;
	}

	public void setDESCRIPTION(String DESCRIPTION) {
		this.DESCRIPTION = DESCRIPTION;
	}
}
