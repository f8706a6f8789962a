// Stand-in for the UCC customer-care business object MVPN (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class MVPN implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String EL_ACTION;
	private String VPN_ID;
	private String SHORT_NUMBER;

	public String getEL_ACTION() {
		return EL_ACTION;
	}

	public void setEL_ACTION(String EL_ACTION) {
		this.EL_ACTION = EL_ACTION;
	}

	public String getVPN_ID() {
		return VPN_ID;
	}

	public void setVPN_ID(String VPN_ID) {
		this.VPN_ID = VPN_ID;
	}

	public String getSHORT_NUMBER() {
		return SHORT_NUMBER;
	}

	public void setSHORT_NUMBER(String SHORT_NUMBER) {
		this.SHORT_NUMBER = SHORT_NUMBER;
	}
}
