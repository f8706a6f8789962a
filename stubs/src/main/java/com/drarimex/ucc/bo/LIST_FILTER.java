// Stand-in for the UCC customer-care business object LIST_FILTER (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_FILTER implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String FILTER_NAME;

	public String getFILTER_NAME() {
		return FILTER_NAME;
	}

	public void setFILTER_NAME(String FILTER_NAME) {
		this.FILTER_NAME = FILTER_NAME;
	}
}
