// Stand-in for the generated JAX-WS client of the wholesale API: output message of updateSmsOption.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateSmsOptionOutput {
	private UpdateSmsOptionResponse updateSmsOptionResponse;

	public UpdateSmsOptionResponse getUpdateSmsOptionResponse() {
		return updateSmsOptionResponse;
	}

	public void setUpdateSmsOptionResponse(UpdateSmsOptionResponse updateSmsOptionResponse) {
		this.updateSmsOptionResponse = updateSmsOptionResponse;
	}
}
