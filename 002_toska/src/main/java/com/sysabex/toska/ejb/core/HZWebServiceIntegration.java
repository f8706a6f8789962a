/*
 * Remote EJB interface, obtained from HZWebServiceIntegrationHome.create(), whose five methods
 * each take String arguments and return a plain Object. Callers must cast the result to the type
 * the bean actually returns.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface HZWebServiceIntegration extends EJBObject{

	Object checkSubscriber(String numberToCheck) throws ToskaException, RemoteException;

	Object checkStatus(String keyword) throws ToskaException, RemoteException;

	Object checkResetPermissionDate(String keyword) throws ToskaException, RemoteException;

	Object subscriberHistory(String keyword) throws ToskaException, RemoteException;

	Object resetPermission(String keyword, String orderId) throws ToskaException, RemoteException;

	

	
}
