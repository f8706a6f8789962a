// Stand-in for the generated JAX-WS client of the product catalog service: an offer of the catalog.
package com.ralvetro.jaxwsclient.catalogservice;

public class Offer {
	private String id;
	private Integer externalId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getExternalId() {
		return externalId;
	}

	public void setExternalId(Integer externalId) {
		this.externalId = externalId;
	}
}
