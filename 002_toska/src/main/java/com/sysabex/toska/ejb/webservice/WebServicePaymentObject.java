/*
 * Remote EJB interface exposing one blacklist lookup by msisdn, user name and int request type,
 * returning a WSOperationResult.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.WSOperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServicePaymentObject extends EJBObject {
	WSOperationResult getBlackListInfo(String msisdn, String userName,
			int requestType) throws ToskaWsException, RemoteException;

}
