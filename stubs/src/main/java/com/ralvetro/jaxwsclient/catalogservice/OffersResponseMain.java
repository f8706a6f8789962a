// Stand-in for the generated JAX-WS client of the product catalog service: response of getOffers, one offers response per entity request.
package com.ralvetro.jaxwsclient.catalogservice;

import java.util.ArrayList;
import java.util.List;

public class OffersResponseMain {
	private OperationalResultType operationalResult;
	private List<OffersResponse> offersResponse;

	public OperationalResultType getOperationalResult() {
		return operationalResult;
	}

	public void setOperationalResult(OperationalResultType operationalResult) {
		this.operationalResult = operationalResult;
	}

	public List<OffersResponse> getOffersResponse() {
		if (offersResponse == null) {
			offersResponse = new ArrayList<OffersResponse>();
		}
		return offersResponse;
	}
}
