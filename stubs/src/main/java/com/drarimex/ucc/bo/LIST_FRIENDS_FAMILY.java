// Stand-in for the UCC customer-care business object LIST_FRIENDS_FAMILY (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_FRIENDS_FAMILY implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String FF_NUMBER;

	public String getFF_NUMBER() {
		return FF_NUMBER;
	}

	public void setFF_NUMBER(String FF_NUMBER) {
		this.FF_NUMBER = FF_NUMBER;
	}
}
