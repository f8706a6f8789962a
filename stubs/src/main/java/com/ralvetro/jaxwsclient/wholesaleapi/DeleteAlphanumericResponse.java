// Stand-in for the generated JAX-WS client of the wholesale API: response element of deleteAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class DeleteAlphanumericResponse {
	private DeleteAlphanumeric deleteAlphanumeric;

	public DeleteAlphanumeric getDeleteAlphanumeric() {
		return deleteAlphanumeric;
	}

	public void setDeleteAlphanumeric(DeleteAlphanumeric deleteAlphanumeric) {
		this.deleteAlphanumeric = deleteAlphanumeric;
	}

	public static class DeleteAlphanumeric {
		private OperationResultType operationResult;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}
	}
}
