// Stand-in for the e-mail service's authentication result EmAuthResult: plain data.
package com.selritix.ws.auth;

public class EmAuthResult implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String code;
	private String message;
	private String serviceTicket;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getServiceTicket() {
		return serviceTicket;
	}

	public void setServiceTicket(String serviceTicket) {
		this.serviceTicket = serviceTicket;
	}
}
