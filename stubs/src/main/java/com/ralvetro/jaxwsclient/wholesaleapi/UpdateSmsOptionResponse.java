// Stand-in for the generated JAX-WS client of the wholesale API: response element of updateSmsOption.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateSmsOptionResponse {
	private UpdateSmsOption updateSmsOption;

	public UpdateSmsOption getUpdateSmsOption() {
		return updateSmsOption;
	}

	public void setUpdateSmsOption(UpdateSmsOption updateSmsOption) {
		this.updateSmsOption = updateSmsOption;
	}

	public static class UpdateSmsOption {
		private OperationResultType operationResult;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}
	}
}
