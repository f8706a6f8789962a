// Stand-in for the generated JAX-WS client of the product catalog service: the entity types of the catalog.
package com.ralvetro.jaxwsclient.catalogservice;

public enum EntityTypeData {
	OFFER, PRODUCT, TECHNICAL_COMPONENT, TECHNICAL_ELEMENT, ENTITY_PROFILE, ENTITY_PROFILE_VALUE
}
