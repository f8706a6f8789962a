// Stand-in for the UCC customer-care business object MVPN (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class MVPN implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String EL_ACTION;

	public String getEL_ACTION() {
		return EL_ACTION;
	}

	public void setEL_ACTION(String EL_ACTION) {
		this.EL_ACTION = EL_ACTION;
	}
}
