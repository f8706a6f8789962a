// Stand-in for the UCC customer-care business object LIST_SERVICE_CONSISTENCY (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_SERVICE_CONSISTENCY implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int SNCODE;
	private int DEP_SNCODE;
	private String DEP_TYPE;

	public int getSNCODE() {
		return SNCODE;
	}

	public void setSNCODE(int SNCODE) {
		this.SNCODE = SNCODE;
	}

	public int getDEP_SNCODE() {
		return DEP_SNCODE;
	}

	public void setDEP_SNCODE(int DEP_SNCODE) {
		this.DEP_SNCODE = DEP_SNCODE;
	}

	public String getDEP_TYPE() {
		return DEP_TYPE;
	}

	public void setDEP_TYPE(String DEP_TYPE) {
		this.DEP_TYPE = DEP_TYPE;
	}
}
