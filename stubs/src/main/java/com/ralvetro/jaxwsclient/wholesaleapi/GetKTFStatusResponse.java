// Stand-in for the generated JAX-WS client of the wholesale API: response element of getKTFStatus.
package com.ralvetro.jaxwsclient.wholesaleapi;

/**
 * Wraps one GetKTFStatus result: an OperationResultType25 plus status and otherStatus strings, all
 * null until set.
 */
public class GetKTFStatusResponse {
	private GetKTFStatus getKTFStatus;

	public GetKTFStatus getGetKTFStatus() {
		return getKTFStatus;
	}

	public void setGetKTFStatus(GetKTFStatus getKTFStatus) {
		this.getKTFStatus = getKTFStatus;
	}

	public static class GetKTFStatus {
		private OperationResultType25 operationResult;
		private String status;
		private String otherStatus;

		public OperationResultType25 getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType25 operationResult) {
			this.operationResult = operationResult;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getOtherStatus() {
			return otherStatus;
		}

		public void setOtherStatus(String otherStatus) {
			this.otherStatus = otherStatus;
		}
	}
}
