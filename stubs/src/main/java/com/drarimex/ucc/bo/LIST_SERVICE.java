// Stand-in for the UCC customer-care business object LIST_SERVICE (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_SERVICE implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private SERVICE_IDENTIFIER SERVICE_IDENTIFIER;
	private int QUANTITY;
	private String SERVICE_STATUS;

	public SERVICE_IDENTIFIER getSERVICE_IDENTIFIER() {
		return SERVICE_IDENTIFIER;
	}

	public void setSERVICE_IDENTIFIER(SERVICE_IDENTIFIER SERVICE_IDENTIFIER) {
		this.SERVICE_IDENTIFIER = SERVICE_IDENTIFIER;
	}

	public int getQUANTITY() {
		return QUANTITY;
	}

	public void setQUANTITY(int QUANTITY) {
		this.QUANTITY = QUANTITY;
	}

	public String getSERVICE_STATUS() {
		return SERVICE_STATUS;
	}

	public void setSERVICE_STATUS(String SERVICE_STATUS) {
		this.SERVICE_STATUS = SERVICE_STATUS;
	}
}
