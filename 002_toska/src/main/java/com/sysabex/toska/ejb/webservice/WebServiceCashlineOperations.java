/*
 * Remote contract for cashline handling. The interface lists elements, checks one element, and
 * saves one input, and all three calls return a CashlineOperationsResult.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.core.CashlineElement;
import com.sysabex.toska.model.core.CashlineInput;
import com.sysabex.toska.model.core.CashlineOperationsResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Only RemoteException is declared, so checked business failures cannot be thrown and must be
 * reported inside the returned result.
 */
public interface WebServiceCashlineOperations extends EJBObject {

	/**
	 * 
	 * @return CashlineOperationsResult
	 * @throws RemoteException
	 */

	CashlineOperationsResult getCashlineElementList() throws RemoteException;

	/**
	 * 
	 * @param cashlineInput
	 * @return CashlineOperationsResult
	 * @throws RemoteException
	 */

	CashlineOperationsResult saveCashlineInput(CashlineInput cashlineInput) throws RemoteException;

	/**
	 * 
	 * @param cashlineElement
	 * @return CashlineOperationsResult
	 * @throws RemoteException
	 */

	CashlineOperationsResult isCashlineElementInCCSI(CashlineElement cashlineElement) throws RemoteException;
}
