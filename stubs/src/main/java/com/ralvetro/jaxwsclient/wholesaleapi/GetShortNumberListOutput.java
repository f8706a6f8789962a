// Stand-in for the generated JAX-WS client of the wholesale API: output message of getShortNumberList.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetShortNumberListOutput {
	private GetShortNumberListResponse getShortNumberListResponse;

	public GetShortNumberListResponse getGetShortNumberListResponse() {
		return getShortNumberListResponse;
	}

	public void setGetShortNumberListResponse(GetShortNumberListResponse getShortNumberListResponse) {
		this.getShortNumberListResponse = getShortNumberListResponse;
	}
}
