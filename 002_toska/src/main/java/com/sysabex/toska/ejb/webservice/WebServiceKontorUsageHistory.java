/*
 * Remote EJB interface that returns a KontorUsageHistory for an msisdn and a limit, both passed as
 * strings.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.core.KontorUsageHistory;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceKontorUsageHistory extends EJBObject {
	public KontorUsageHistory getExtractOfAccount(String msisdn, String limit) throws ToskaWsException,RemoteException;
	
	/**
	 * Takes a KontorUsageHistory and returns an int, declaring only RemoteException.
	 */
	public int kontorUsageHistoryMethod(KontorUsageHistory kontorUsageHistory) throws RemoteException;
}
