// Stand-in for the generated JAX-WS client of the wholesale API: output message of deleteAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class DeleteAlphanumericOutput {
	private DeleteAlphanumericResponse deleteAlphanumericResponse;

	public DeleteAlphanumericResponse getDeleteAlphanumericResponse() {
		return deleteAlphanumericResponse;
	}

	public void setDeleteAlphanumericResponse(DeleteAlphanumericResponse deleteAlphanumericResponse) {
		this.deleteAlphanumericResponse = deleteAlphanumericResponse;
	}
}
