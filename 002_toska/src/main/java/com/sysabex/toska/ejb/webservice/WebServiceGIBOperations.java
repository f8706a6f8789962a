/*
 * Remote interface with one query keyed by tax number that returns a GibOperationResult.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.gib.GibOperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceGIBOperations extends EJBObject {

	/**
	 * Eleven positional parameters. parmDate is a String rather than a Date, so its format is
	 * something the caller and the bean must agree on.
	 */
	public GibOperationResult queryByTaxNumber(
			String userName,
			String password,
			long parmCurrent,
			long parmTotal,
			String parmKourosis,
			String parmQTNumber,
			int parmTax,
			String parmDate,
			boolean parmPhysical,
			int userId,
			String user)
					throws ToskaWsException, RemoteException;

}
