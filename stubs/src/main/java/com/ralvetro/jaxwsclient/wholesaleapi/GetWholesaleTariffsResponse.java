// Stand-in for the generated JAX-WS client of the wholesale API: response element of getWholesaleTariffs.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetWholesaleTariffsResponse {
	private GetWholesaleTariffs getWholesaleTariffs;

	public GetWholesaleTariffs getGetWholesaleTariffs() {
		return getWholesaleTariffs;
	}

	public void setGetWholesaleTariffs(GetWholesaleTariffs getWholesaleTariffs) {
		this.getWholesaleTariffs = getWholesaleTariffs;
	}

	public static class GetWholesaleTariffs {
		private OperationResultType operationResult;
		private TariffCollectionType tariffCollection;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}

		public TariffCollectionType getTariffCollection() {
			return tariffCollection;
		}

		public void setTariffCollection(TariffCollectionType tariffCollection) {
			this.tariffCollection = tariffCollection;
		}
	}
}
