// Stand-in for the UCC customer-care business object LIST_PARAMETER_VALUE (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_PARAMETER_VALUE implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int PARAMETER_ID;
	private String[] PRM_VALUES;

	public int getPARAMETER_ID() {
		return PARAMETER_ID;
	}

	public void setPARAMETER_ID(int PARAMETER_ID) {
		this.PARAMETER_ID = PARAMETER_ID;
	}

	public String[] getPRM_VALUES() {
		return PRM_VALUES;
	}

	public void setPRM_VALUES(String[] PRM_VALUES) {
		this.PRM_VALUES = PRM_VALUES;
	}
}
