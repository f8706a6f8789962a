// Stand-in for the UCC customer-care business object LIST_PP_REFILL (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_PP_REFILL implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private float REFILL_AMOUNT;
	private int REFILL_TYPE;
	private String REFILL_REASON;

	public float getREFILL_AMOUNT() {
		return REFILL_AMOUNT;
	}

	public void setREFILL_AMOUNT(float REFILL_AMOUNT) {
		this.REFILL_AMOUNT = REFILL_AMOUNT;
	}

	public int getREFILL_TYPE() {
		return REFILL_TYPE;
	}

	public void setREFILL_TYPE(int REFILL_TYPE) {
		this.REFILL_TYPE = REFILL_TYPE;
	}

	public String getREFILL_REASON() {
		return REFILL_REASON;
	}

	public void setREFILL_REASON(String REFILL_REASON) {
		this.REFILL_REASON = REFILL_REASON;
	}
}
