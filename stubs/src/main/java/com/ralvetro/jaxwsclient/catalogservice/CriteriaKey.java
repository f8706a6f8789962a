// Stand-in for the generated JAX-WS client of the product catalog service: the keys an entity can be searched by.
package com.ralvetro.jaxwsclient.catalogservice;

public enum CriteriaKey {
	TYPE_ID, ATTRIBUTE_NAME, VALUE
}
