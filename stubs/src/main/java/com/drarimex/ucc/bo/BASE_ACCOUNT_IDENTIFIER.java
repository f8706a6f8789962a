// Stand-in for the UCC customer-care business object BASE_ACCOUNT_IDENTIFIER (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class BASE_ACCOUNT_IDENTIFIER implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int CS_ID;
	private String CS_CODE;

	public int getCS_ID() {
		return CS_ID;
	}

	public void setCS_ID(int CS_ID) {
		this.CS_ID = CS_ID;
	}

	public String getCS_CODE() {
		return CS_CODE;
	}

	public void setCS_CODE(String CS_CODE) {
		this.CS_CODE = CS_CODE;
	}
}
