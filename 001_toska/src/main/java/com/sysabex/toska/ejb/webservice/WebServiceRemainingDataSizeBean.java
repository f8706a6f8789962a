package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.ProductOperations;
import com.sysabex.toska.ejb.ProductOperationsHome;
import com.sysabex.toska.ejb.pts.PTSOperations;
import com.sysabex.toska.ejb.pts.PTSOperationsHome;
import com.sysabex.toska.ejb.totem.FuomOperations;
import com.sysabex.toska.ejb.totem.FuomOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ws.RemainingDataSizeResult;

/**
 * The data a line has left, for the web service callers: a prepaid line's accumulators
 * (PTSOperations), any other line's free unit packages (FuomOperations), by the payment type
 * ProductOperations gives the line.
 */
public class WebServiceRemainingDataSizeBean extends WsFacade {

	/** PRODUCT.PAYMENT_TYPE of a prepaid line. */
	static final int PREPAID = 2;

	public void ejbCreate() {
		log.debug("WebServiceRemainingDataSizeBean created");
	}

	public RemainingDataSizeResult[] getRemainingDataSize(String msisdn) throws ToskaException {
		try {
			if (((ProductOperations) core(ProductOperationsHome.JNDI_NAME)).getPaymentType(msisdn) == PREPAID)
				return ((PTSOperations) core(PTSOperationsHome.JNDI_NAME)).checkAccumulatorBalance(msisdn);
			return ((FuomOperations) core(FuomOperationsHome.JNDI_NAME)).getRemainingMBPostpaid(msisdn);
		} catch (ToskaException e) {
			throw e;
		} catch (Exception e) {
			log.error("getRemainingDataSize of " + msisdn + " failed: " + message(e));
			throw new ToskaException(message(e));
		}
	}
}
