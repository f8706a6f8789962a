// Stand-in for the UCC customer-care business object LIST_PP_ADJUSTMENT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_PP_ADJUSTMENT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private float ADJ_AMOUNT;
	private String ADJ_TYPE;
	private String ADJ_REASON;

	public float getADJ_AMOUNT() {
		return ADJ_AMOUNT;
	}

	public void setADJ_AMOUNT(float ADJ_AMOUNT) {
		this.ADJ_AMOUNT = ADJ_AMOUNT;
	}

	public String getADJ_TYPE() {
		return ADJ_TYPE;
	}

	public void setADJ_TYPE(String ADJ_TYPE) {
		this.ADJ_TYPE = ADJ_TYPE;
	}

	public String getADJ_REASON() {
		return ADJ_REASON;
	}

	public void setADJ_REASON(String ADJ_REASON) {
		this.ADJ_REASON = ADJ_REASON;
	}
}
