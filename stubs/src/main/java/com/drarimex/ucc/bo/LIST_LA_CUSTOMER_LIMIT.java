// Stand-in for the UCC customer-care business object LIST_LA_CUSTOMER_LIMIT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_LA_CUSTOMER_LIMIT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private float LIMIT_AMOUNT;

	public float getLIMIT_AMOUNT() {
		return LIMIT_AMOUNT;
	}

	public void setLIMIT_AMOUNT(float LIMIT_AMOUNT) {
		this.LIMIT_AMOUNT = LIMIT_AMOUNT;
	}
}
