// Stand-in for the generated JAX-WS client of the wholesale API: input message of getShortNumberList.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetShortNumberListInput {
	private GetShortNumberListRequest getShortNumberListRequest;

	public GetShortNumberListRequest getGetShortNumberListRequest() {
		return getShortNumberListRequest;
	}

	public void setGetShortNumberListRequest(GetShortNumberListRequest getShortNumberListRequest) {
		this.getShortNumberListRequest = getShortNumberListRequest;
	}
}
