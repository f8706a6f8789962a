// Stand-in for the generated JAX-WS client of the wholesale API: response element of createWholeSaleCustomer.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;

/**
 * Holds one nested result with an OperationResultType, custcode, customerId and three
 * virtualMsisdn fields; each getter gives null until its setter runs.
 */
public class CreateWholeSaleCustomerResponse {
	private CreateWholeSaleCustomer createWholeSaleCustomer;

	public CreateWholeSaleCustomer getCreateWholeSaleCustomer() {
		return createWholeSaleCustomer;
	}

	public void setCreateWholeSaleCustomer(CreateWholeSaleCustomer createWholeSaleCustomer) {
		this.createWholeSaleCustomer = createWholeSaleCustomer;
	}

	public static class CreateWholeSaleCustomer {
		private OperationResultType operationResult;
		private String custcode;
		private BigInteger customerId;
		private String virtualMsisdn;
		private BigInteger virtualMsisdnCustomerId;
		private BigInteger virtualMsisdnContractId;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}

		public String getCustcode() {
			return custcode;
		}

		public void setCustcode(String custcode) {
			this.custcode = custcode;
		}

		public BigInteger getCustomerId() {
			return customerId;
		}

		public void setCustomerId(BigInteger customerId) {
			this.customerId = customerId;
		}

		public String getVirtualMsisdn() {
			return virtualMsisdn;
		}

		public void setVirtualMsisdn(String virtualMsisdn) {
			this.virtualMsisdn = virtualMsisdn;
		}

		public BigInteger getVirtualMsisdnCustomerId() {
			return virtualMsisdnCustomerId;
		}

		public void setVirtualMsisdnCustomerId(BigInteger virtualMsisdnCustomerId) {
			this.virtualMsisdnCustomerId = virtualMsisdnCustomerId;
		}

		public BigInteger getVirtualMsisdnContractId() {
			return virtualMsisdnContractId;
		}

		public void setVirtualMsisdnContractId(BigInteger virtualMsisdnContractId) {
			this.virtualMsisdnContractId = virtualMsisdnContractId;
		}
	}
}
