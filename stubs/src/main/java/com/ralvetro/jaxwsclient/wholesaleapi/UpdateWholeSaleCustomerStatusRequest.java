// Stand-in for the generated JAX-WS client of the wholesale API: request element of updateWholeSaleCustomerStatus.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateWholeSaleCustomerStatusRequest {
	private UpdateWholeSaleCustomerStatus updateWholeSaleCustomerStatus;

	public UpdateWholeSaleCustomerStatus getUpdateWholeSaleCustomerStatus() {
		return updateWholeSaleCustomerStatus;
	}

	public void setUpdateWholeSaleCustomerStatus(UpdateWholeSaleCustomerStatus updateWholeSaleCustomerStatus) {
		this.updateWholeSaleCustomerStatus = updateWholeSaleCustomerStatus;
	}

	public static class UpdateWholeSaleCustomerStatus {
		private HeaderType header;
		private String virtualMsisdn;
		private String status;
		private String reason;

		public HeaderType getHeader() {
			return header;
		}

		public void setHeader(HeaderType header) {
			this.header = header;
		}

		public String getVirtualMsisdn() {
			return virtualMsisdn;
		}

		public void setVirtualMsisdn(String virtualMsisdn) {
			this.virtualMsisdn = virtualMsisdn;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getReason() {
			return reason;
		}

		public void setReason(String reason) {
			this.reason = reason;
		}
	}
}
