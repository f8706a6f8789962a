/*
 * Forwards pool reservation, reservation cancelling and a dealer's SIM card number list from web
 * service callers to PoolOperations with their arguments unchanged. Each call is wrapped by ws
 * under its operation name, and pool asks core for the bean on every call.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.usl.PoolOperations;
import com.sysabex.toska.ejb.usl.PoolOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.usl.PoolReservation;
import com.sysabex.toska.model.usl.SimcardMsisdn;

/** Number pool reservations and a dealer's SIM card numbers for the web service callers, from the logistics PoolOperations. */
public class WebServicePoolOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServicePoolOperationsBean created");
	}

	/**
	 * commitInd is text handed on as it is; the quantity and the codes are not checked here.
	 */
	public PoolReservation[] makeReservation(int reservationQuantity, int poolType, int mainReservationCode, String commitInd)
			throws ToskaWsException {
		return ws("makeReservation", () -> pool().makeReservation(reservationQuantity, poolType, mainReservationCode, commitInd));
	}

	public int cancelReservation(String reservationId, int poolType, String commitInd) throws ToskaWsException {
		// The int that cancelReservation answers is boxed to pass through ws and unboxed from its
		// answer.
		return ws("cancelReservation", () -> Integer.valueOf(pool().cancelReservation(reservationId, poolType, commitInd))).intValue();
	}

	public SimcardMsisdn[] getSimcardMsisdnList(String dealerPrefix, String whareHouseCode) throws ToskaWsException {
		return ws("getSimcardMsisdnList", () -> pool().getSimcardMsisdnList(dealerPrefix, whareHouseCode));
	}

	private PoolOperations pool() throws Exception {
		return (PoolOperations) core(PoolOperationsHome.JNDI_NAME);
	}
}
