// Stand-in for the UCC customer-care business object OVW_SUB_FEE (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class OVW_SUB_FEE implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int OVW_AMOUNT;
	private String OVW_TYPE;

	public int getOVW_AMOUNT() {
		return OVW_AMOUNT;
	}

	public void setOVW_AMOUNT(int OVW_AMOUNT) {
		this.OVW_AMOUNT = OVW_AMOUNT;
	}

	public String getOVW_TYPE() {
		return OVW_TYPE;
	}

	public void setOVW_TYPE(String OVW_TYPE) {
		this.OVW_TYPE = OVW_TYPE;
	}
}
