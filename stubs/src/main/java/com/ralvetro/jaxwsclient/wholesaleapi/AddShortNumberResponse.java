// Stand-in for the generated JAX-WS client of the wholesale API: response element of addShortNumber.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class AddShortNumberResponse {
	private AddShortNumber addShortNumber;

	public AddShortNumber getAddShortNumber() {
		return addShortNumber;
	}

	public void setAddShortNumber(AddShortNumber addShortNumber) {
		this.addShortNumber = addShortNumber;
	}

	public static class AddShortNumber {
		private OperationResultType operationResult;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}
	}
}
