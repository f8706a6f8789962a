// Stand-in for the generated JAX-WS client of the product catalog service: the offers one entity request found.
package com.ralvetro.jaxwsclient.catalogservice;

import java.util.ArrayList;
import java.util.List;

public class OffersResponse {
	private List<Offer> offers;

	public List<Offer> getOffers() {
		if (offers == null) {
			offers = new ArrayList<Offer>();
		}
		return offers;
	}
}
