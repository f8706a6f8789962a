// Stand-in for the UCC customer-care business object LIST_INFOFIELDSET (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_INFOFIELDSET implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int FIELD_ID;
	private String FIELD_VALUE;

	public int getFIELD_ID() {
		return FIELD_ID;
	}

	public void setFIELD_ID(int FIELD_ID) {
		this.FIELD_ID = FIELD_ID;
	}

	public String getFIELD_VALUE() {
		return FIELD_VALUE;
	}

	public void setFIELD_VALUE(String FIELD_VALUE) {
		this.FIELD_VALUE = FIELD_VALUE;
	}
}
