// Stand-in for the generated JAX-WS client of the product catalog service: outcome of a call; status code "0" is success.
package com.ralvetro.jaxwsclient.catalogservice;

public class OperationalResultType {
	private String statusCode;
	private String errorCode;
	private String errorDescription;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}
}
