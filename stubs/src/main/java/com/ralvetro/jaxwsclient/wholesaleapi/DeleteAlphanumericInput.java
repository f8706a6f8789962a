// Stand-in for the generated JAX-WS client of the wholesale API: input message of deleteAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class DeleteAlphanumericInput {
	private DeleteAlphanumericRequest deleteAlphanumericRequest;

	public DeleteAlphanumericRequest getDeleteAlphanumericRequest() {
		return deleteAlphanumericRequest;
	}

	public void setDeleteAlphanumericRequest(DeleteAlphanumericRequest deleteAlphanumericRequest) {
		this.deleteAlphanumericRequest = deleteAlphanumericRequest;
	}
}
