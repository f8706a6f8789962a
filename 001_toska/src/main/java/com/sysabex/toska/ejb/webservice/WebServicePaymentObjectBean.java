package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.PaymentObject;
import com.sysabex.toska.ejb.PaymentObjectHome;
import com.sysabex.toska.model.util.WSOperationResult;

/**
 * Whether a payment object's value is blacklisted, for the web service callers, from
 * PaymentObject: the result object is its answer (1 blacklisted, 0 not, -1 no such payment object
 * of the channel and payment code).
 */
public class WebServicePaymentObjectBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServicePaymentObjectBean created");
	}

	public WSOperationResult getBlackListInfo(String serviceCode, String paymentCode, int objectDetailId) {
		return result("getBlackListInfo", new WSOperationResult(), r -> r.setResultObject(Integer.valueOf(
				((PaymentObject) core(PaymentObjectHome.JNDI_NAME)).getBlackListInfo(serviceCode, paymentCode, objectDetailId))));
	}
}
