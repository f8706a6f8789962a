// Stand-in for the UCC customer-care business object LIST_SERVICE_PARAMETER (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_SERVICE_PARAMETER implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int PARAMETER_ID;
	private String PRM_VALUE;

	public int getPARAMETER_ID() {
		return PARAMETER_ID;
	}

	public void setPARAMETER_ID(int PARAMETER_ID) {
		this.PARAMETER_ID = PARAMETER_ID;
	}

	public String getPRM_VALUE() {
		return PRM_VALUE;
	}

	public void setPRM_VALUE(String PRM_VALUE) {
		this.PRM_VALUE = PRM_VALUE;
	}
}
