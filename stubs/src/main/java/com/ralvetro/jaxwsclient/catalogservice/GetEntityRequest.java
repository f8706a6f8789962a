// Stand-in for the generated JAX-WS client of the product catalog service: request of getOffers, one entity request per search.
package com.ralvetro.jaxwsclient.catalogservice;

import java.util.ArrayList;
import java.util.List;

public class GetEntityRequest {
	private Header header;
	private List<EntityRequest> entityRequests;

	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public List<EntityRequest> getEntityRequests() {
		if (entityRequests == null) {
			entityRequests = new ArrayList<EntityRequest>();
		}
		return entityRequests;
	}
}
