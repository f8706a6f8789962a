// Stand-in for the generated JAX-WS client of the wholesale API: input message of getServices.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetServicesInput {
	private GetServicesRequest getServicesRequest;

	public GetServicesRequest getGetServicesRequest() {
		return getServicesRequest;
	}

	public void setGetServicesRequest(GetServicesRequest getServicesRequest) {
		this.getServicesRequest = getServicesRequest;
	}
}
