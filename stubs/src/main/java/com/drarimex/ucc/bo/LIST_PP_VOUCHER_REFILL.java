// Stand-in for the UCC customer-care business object LIST_PP_VOUCHER_REFILL (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_PP_VOUCHER_REFILL implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String ACTIVATION_CODE;

	public String getACTIVATION_CODE() {
		return ACTIVATION_CODE;
	}

	public void setACTIVATION_CODE(String ACTIVATION_CODE) {
		this.ACTIVATION_CODE = ACTIVATION_CODE;
	}
}
