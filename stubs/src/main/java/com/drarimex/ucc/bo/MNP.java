// Stand-in for the UCC customer-care business object MNP (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class MNP implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String PORT_TYPE;
	private String PORT_OPERATOR;

	public String getPORT_TYPE() {
		return PORT_TYPE;
	}

	public void setPORT_TYPE(String PORT_TYPE) {
		this.PORT_TYPE = PORT_TYPE;
	}

	public String getPORT_OPERATOR() {
		return PORT_OPERATOR;
	}

	public void setPORT_OPERATOR(String PORT_OPERATOR) {
		this.PORT_OPERATOR = PORT_OPERATOR;
	}
}
