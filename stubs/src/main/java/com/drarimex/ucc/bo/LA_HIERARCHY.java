// Stand-in for the UCC customer-care business object LA_HIERARCHY (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LA_HIERARCHY implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int CUSTOMER_ID_HIGH;

	public int getCUSTOMER_ID_HIGH() {
		return CUSTOMER_ID_HIGH;
	}

	public void setCUSTOMER_ID_HIGH(int CUSTOMER_ID_HIGH) {
		this.CUSTOMER_ID_HIGH = CUSTOMER_ID_HIGH;
	}
}
