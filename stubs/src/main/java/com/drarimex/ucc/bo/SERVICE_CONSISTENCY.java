// Stand-in for the UCC customer-care business object SERVICE_CONSISTENCY (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class SERVICE_CONSISTENCY implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int SNCODE;

	public int getSNCODE() {
		return SNCODE;
	}

	public void setSNCODE(int SNCODE) {
		this.SNCODE = SNCODE;
	}
}
