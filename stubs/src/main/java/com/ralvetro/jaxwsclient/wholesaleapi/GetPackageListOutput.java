// Stand-in for the generated JAX-WS client of the wholesale API: output message of getPackageList.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetPackageListOutput {
	private GetPackageListResponse getPackageListResponse;

	public GetPackageListResponse getGetPackageListResponse() {
		return getPackageListResponse;
	}

	public void setGetPackageListResponse(GetPackageListResponse getPackageListResponse) {
		this.getPackageListResponse = getPackageListResponse;
	}
}
