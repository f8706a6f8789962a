// Stand-in for the generated JAX-WS client of the product catalog service: how a key is compared with a value.
package com.ralvetro.jaxwsclient.catalogservice;

public enum CompareOperator {
	EQUALS
}
