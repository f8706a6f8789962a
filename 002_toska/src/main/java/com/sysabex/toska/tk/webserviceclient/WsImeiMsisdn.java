package com.sysabex.toska.tk.webserviceclient;

/**
 * A device (IMEI) and the line (MSISDN) it was seen with, as sent to the MCKS list service.
 */
public class WsImeiMsisdn implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String imei;
	private String msisdn;

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
}
