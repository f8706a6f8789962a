// Stand-in for the generated JAX-WS client of the wholesale API: input message of getPackageList.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetPackageListInput {
	private GetPackageListRequest getPackageListRequest;

	public GetPackageListRequest getGetPackageListRequest() {
		return getPackageListRequest;
	}

	public void setGetPackageListRequest(GetPackageListRequest getPackageListRequest) {
		this.getPackageListRequest = getPackageListRequest;
	}
}
