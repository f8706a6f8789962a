// Stand-in for the generated JAX-WS client of the wholesale API: output message of getServices.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetServicesOutput {
	private GetServicesResponse getServicesResponse;

	public GetServicesResponse getGetServicesResponse() {
		return getServicesResponse;
	}

	public void setGetServicesResponse(GetServicesResponse getServicesResponse) {
		this.getServicesResponse = getServicesResponse;
	}
}
