/*
 * Returns the credit usage extract for a transaction id and a request id, asked of the
 * KontorUsageHistoryOperations bean from core() inside ws(), which can throw ToskaWsException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.KontorUsageHistoryOperations;
import com.sysabex.toska.ejb.core.KontorUsageHistoryOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.core.KontorUsageHistory;

/** The credit (kontor) usage extract of a transaction and request, from KontorUsageHistoryOperations. */
public class WebServiceKontorUsageHistoryBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceKontorUsageHistoryBean created");
	}

	public KontorUsageHistory getExtractOfAccount(String transId, String reqId) throws ToskaWsException {
		return ws("getExtractOfAccount", () -> ((KontorUsageHistoryOperations) core(KontorUsageHistoryOperationsHome.JNDI_NAME))
				.getExtractOfAccount(transId, reqId));
	}

	/**
	 * Only passes the object to field() and returns its int.
	 */
	public int kontorUsageHistoryMethod(KontorUsageHistory kontorUsageHistory) {
		return field(kontorUsageHistory);
	}
}
