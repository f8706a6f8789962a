// Stand-in for the generated JAX-WS client of the wholesale API: input message of getWholesaleTariffs.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetWholesaleTariffsInput {
	private GetWholesaleTariffsRequest getWholesaleTariffsRequest;

	public GetWholesaleTariffsRequest getGetWholesaleTariffsRequest() {
		return getWholesaleTariffsRequest;
	}

	public void setGetWholesaleTariffsRequest(GetWholesaleTariffsRequest getWholesaleTariffsRequest) {
		this.getWholesaleTariffsRequest = getWholesaleTariffsRequest;
	}
}
