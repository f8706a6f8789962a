// Stand-in for the generated JAX-WS client of the wholesale API: response element of getServices.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class GetServicesResponse {
	private GetServices getServices;

	public GetServices getGetServices() {
		return getServices;
	}

	public void setGetServices(GetServices getServices) {
		this.getServices = getServices;
	}

	public static class GetServices {
		private OperationResultType operationResult;
		private List<ServiceDetails> serviceDetails;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}

		public List<ServiceDetails> getServiceDetails() {
			if (serviceDetails == null) {
				serviceDetails = new ArrayList<ServiceDetails>();
			}
			return serviceDetails;
		}

		public static class ServiceDetails {
			private BigInteger sncode;
			private String serviceDes;

			public BigInteger getSncode() {
				return sncode;
			}

			public void setSncode(BigInteger sncode) {
				this.sncode = sncode;
			}

			public String getServiceDes() {
				return serviceDes;
			}

			public void setServiceDes(String serviceDes) {
				this.serviceDes = serviceDes;
			}
		}
	}
}
