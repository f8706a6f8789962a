// Stand-in for the generated JAX-WS client of the wholesale API: output message of getWholesaleTariffs.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetWholesaleTariffsOutput {
	private GetWholesaleTariffsResponse getWholesaleTariffsResponse;

	public GetWholesaleTariffsResponse getGetWholesaleTariffsResponse() {
		return getWholesaleTariffsResponse;
	}

	public void setGetWholesaleTariffsResponse(GetWholesaleTariffsResponse getWholesaleTariffsResponse) {
		this.getWholesaleTariffsResponse = getWholesaleTariffsResponse;
	}
}
