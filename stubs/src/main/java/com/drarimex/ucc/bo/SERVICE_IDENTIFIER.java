// Stand-in for the UCC customer-care business object SERVICE_IDENTIFIER (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class SERVICE_IDENTIFIER implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int SPCODE;
	private int SNCODE;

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
