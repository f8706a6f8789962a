// Stand-in for the generated JAX-WS client of the product catalog service: the port type of the service.
package com.ralvetro.jaxwsclient.catalogservice;

public interface CatalogService {

	OffersResponseMain getOffers(GetEntityRequest request);
}
