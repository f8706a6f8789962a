package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.BlacklistOperations;

import javax.ejb.EJBException;

/**
 * Whether a number is blocked administratively for a block code, from BlacklistOperations: "Y" or
 * "N". The interface declares no application exception, so a failure reaches the caller as a
 * RemoteException.
 */
public class WebServiceBlackListBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceBlackListBean created");
	}

	public String isBlackListBlkAdm(String msisdn, long tckn) {
		try {
			return ((BlacklistOperations) core("BlacklistOperationsEJB")).isBlackListBlkAdm(msisdn, tckn) ? "Y" : "N";
		} catch (Exception e) {
			log.error("isBlackListBlkAdm failed: " + message(e));
			throw new EJBException("isBlackListBlkAdm failed: " + message(e));
		}
	}
}
