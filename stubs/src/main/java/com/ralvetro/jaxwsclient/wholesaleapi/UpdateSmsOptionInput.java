// Stand-in for the generated JAX-WS client of the wholesale API: input message of updateSmsOption.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateSmsOptionInput {
	private UpdateSmsOptionRequest updateSmsOptionRequest;

	public UpdateSmsOptionRequest getUpdateSmsOptionRequest() {
		return updateSmsOptionRequest;
	}

	public void setUpdateSmsOptionRequest(UpdateSmsOptionRequest updateSmsOptionRequest) {
		this.updateSmsOptionRequest = updateSmsOptionRequest;
	}
}
