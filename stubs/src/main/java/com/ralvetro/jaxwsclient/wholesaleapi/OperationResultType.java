// Stand-in for the generated JAX-WS client of the wholesale API: result of an operation; response code 0 is success.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;

public class OperationResultType {
	private BigInteger responseCode;
	private String responseDes;

	public BigInteger getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(BigInteger responseCode) {
		this.responseCode = responseCode;
	}

	public String getResponseDes() {
		return responseDes;
	}

	public void setResponseDes(String responseDes) {
		this.responseDes = responseDes;
	}
}
