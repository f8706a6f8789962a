/*
 * Exposes three PTSOperations calls to web-service callers. Each method looks the PTSOperations
 * bean up by its JNDI name and passes the PtsInput fields on to the matching call. A
 * RemoteException from the call is logged and rethrown as a ToskaException.
 */
package com.sysabex.toska.ejb.pts;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ppas.Account;
import com.sysabex.toska.model.pts.PtsInput;

import java.rmi.RemoteException;

/** The web-service view of PTSOperations: each call hands the input's fields on to PTSOperationsEJB. */
public class PTSOperationsWSBean extends EJBBase {

	public void ejbCreate() {
		log.debug("PTSOperationsWSBean created");
	}

	public Account getCustomerData(PtsInput ptsInput) throws ToskaException {
		try {
			// pts() is evaluated before input() checks the input, because Java evaluates a call's
			// target before its arguments.
			return pts().getCustomerData(input(ptsInput).getMsisdn(), ptsInput.getChannel());
		} catch (RemoteException e) {
			throw failed(e);
		}
	}

	public float checkBalance(PtsInput ptsInput) throws ToskaException {
		try {
			// The Float from the bean is unboxed to the primitive this method returns.
			return pts().checkBalance(input(ptsInput).getMsisdn()).floatValue();
		} catch (RemoteException e) {
			throw failed(e);
		}
	}

	public void adjustment(PtsInput ptsInput) throws ToskaException {
		try {
			pts().adjustment(input(ptsInput).getMsisdn(), ptsInput.getAdjustmentAmount(), ptsInput.getAdjustmentCode(),
					ptsInput.getChannel(), ptsInput.getChannelTrxId(), ptsInput.getChannelTrxTimestamp());
		} catch (RemoteException e) {
			throw failed(e);
		}
	}

	private PTSOperations pts() throws ToskaException {
		return (PTSOperations) getEJB(PTSOperationsHome.JNDI_NAME);
	}

	/**
	 * Rejects a null input or one without an msisdn. The other fields are passed on unchecked.
	 */
	private static PtsInput input(PtsInput ptsInput) throws ToskaException {
		if (ptsInput == null || ptsInput.getMsisdn() == null)
			throw new ToskaException("No msisdn given");
		return ptsInput;
	}

	private ToskaException failed(RemoteException e) {
		log.error("PTSOperations call failed: " + e.getMessage());
		return new ToskaException("PTSOperations call failed: " + e.getMessage(), e);
	}
}
