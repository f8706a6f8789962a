// Stand-in for the generated JAX-WS client of the product catalog service: how criteria are joined.
package com.ralvetro.jaxwsclient.catalogservice;

public enum LogicalOperator {
	AND, OR
}
