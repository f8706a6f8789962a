/*
 * Answers a line's payment type and network type as plain ints. It forwards the number to
 * ProductOperations, got through core on each call, inside ws under each operation's name.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.ProductOperations;
import com.sysabex.toska.ejb.ProductOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;

/** A line's payment type (0 when there is no line) and network type, from ProductOperations. */
public class WebServicePaymentTypeOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServicePaymentTypeOperationsBean created");
	}

	public int getPaymentType(String msisdn) throws ToskaWsException {
		// The int is boxed so it can pass through ws, and the answer of ws is unboxed again, which
		// is why intValue follows.
		return ws("getPaymentType", () -> Integer.valueOf(product().getPaymentType(msisdn))).intValue();
	}

	public int getNetworkType(String msisdn) throws ToskaWsException {
		return ws("getNetworkType", () -> Integer.valueOf(product().getNetworkType(msisdn))).intValue();
	}

	private ProductOperations product() throws Exception {
		return (ProductOperations) core(ProductOperationsHome.JNDI_NAME);
	}
}
