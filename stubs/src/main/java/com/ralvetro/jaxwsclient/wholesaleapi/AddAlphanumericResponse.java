// Stand-in for the generated JAX-WS client of the wholesale API: response element of addAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class AddAlphanumericResponse {
	private AddAlphanumeric addAlphanumeric;

	public AddAlphanumeric getAddAlphanumeric() {
		return addAlphanumeric;
	}

	public void setAddAlphanumeric(AddAlphanumeric addAlphanumeric) {
		this.addAlphanumeric = addAlphanumeric;
	}

	public static class AddAlphanumeric {
		private OperationResultType operationResult;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}
	}
}
