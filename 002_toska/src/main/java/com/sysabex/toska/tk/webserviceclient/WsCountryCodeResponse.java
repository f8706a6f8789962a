package com.sysabex.toska.tk.webserviceclient;

/**
 * Country codes the MCKS service accepts, with their names at the same index. errorCode 0 means success.
 */
public class WsCountryCodeResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private int errorCode;
	private String[] countryCodes;
	private String[] countryNames;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String[] getCountryCodes() {
		return countryCodes;
	}

	public void setCountryCodes(String[] countryCodes) {
		this.countryCodes = countryCodes;
	}

	public String[] getCountryNames() {
		return countryNames;
	}

	public void setCountryNames(String[] countryNames) {
		this.countryNames = countryNames;
	}
}
