// Stand-in for the generated JAX-WS client of the wholesale API: output message of getKTFStatus.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetKTFStatusOutput {
	private GetKTFStatusResponse getKTFStatusResponse;

	public GetKTFStatusResponse getGetKTFStatusResponse() {
		return getKTFStatusResponse;
	}

	public void setGetKTFStatusResponse(GetKTFStatusResponse getKTFStatusResponse) {
		this.getKTFStatusResponse = getKTFStatusResponse;
	}
}
