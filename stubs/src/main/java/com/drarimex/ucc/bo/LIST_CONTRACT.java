// Stand-in for the UCC customer-care business object LIST_CONTRACT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_CONTRACT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private CO_BASIC_DATA CO_BASIC_DATA;

	public CO_BASIC_DATA getCO_BASIC_DATA() {
		return CO_BASIC_DATA;
	}

	public void setCO_BASIC_DATA(CO_BASIC_DATA CO_BASIC_DATA) {
		this.CO_BASIC_DATA = CO_BASIC_DATA;
	}
}
