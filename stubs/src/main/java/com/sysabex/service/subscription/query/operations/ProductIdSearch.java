// Stand-in for the subscription query web service's (ServiceSubscriptionQueryOperations) product id filter.
package com.sysabex.service.subscription.query.operations;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ProductIdSearch implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<BigInteger> productId = new ArrayList<BigInteger>();

	public List<BigInteger> getProductId() {
		return productId;
	}
}
