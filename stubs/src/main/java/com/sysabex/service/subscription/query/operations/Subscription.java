// Stand-in for the subscription query web service's (ServiceSubscriptionQueryOperations) subscription of a line to a product.
package com.sysabex.service.subscription.query.operations;

import java.io.Serializable;
import java.math.BigInteger;

public class Subscription implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	private BigInteger productId;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public BigInteger getProductId() {
		return productId;
	}

	public void setProductId(BigInteger productId) {
		this.productId = productId;
	}
}
