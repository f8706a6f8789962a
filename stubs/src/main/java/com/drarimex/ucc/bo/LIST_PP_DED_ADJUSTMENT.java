// Stand-in for the UCC customer-care business object LIST_PP_DED_ADJUSTMENT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_PP_DED_ADJUSTMENT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String ACC_ID;
	private float ADJ_AMOUNT;
	private String ADJ_REASON;

	public String getACC_ID() {
		return ACC_ID;
	}

	public void setACC_ID(String ACC_ID) {
		this.ACC_ID = ACC_ID;
	}

	public float getADJ_AMOUNT() {
		return ADJ_AMOUNT;
	}

	public void setADJ_AMOUNT(float ADJ_AMOUNT) {
		this.ADJ_AMOUNT = ADJ_AMOUNT;
	}

	public String getADJ_REASON() {
		return ADJ_REASON;
	}

	public void setADJ_REASON(String ADJ_REASON) {
		this.ADJ_REASON = ADJ_REASON;
	}
}
