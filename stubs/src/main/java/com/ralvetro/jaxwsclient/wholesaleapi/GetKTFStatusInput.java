// Stand-in for the generated JAX-WS client of the wholesale API: input message of getKTFStatus.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetKTFStatusInput {
	private GetKTFStatusRequest getKTFStatusRequest;

	public GetKTFStatusRequest getGetKTFStatusRequest() {
		return getKTFStatusRequest;
	}

	public void setGetKTFStatusRequest(GetKTFStatusRequest getKTFStatusRequest) {
		this.getKTFStatusRequest = getKTFStatusRequest;
	}
}
