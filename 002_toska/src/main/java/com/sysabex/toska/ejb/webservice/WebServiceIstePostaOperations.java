/*
 * Remote EJB interface with two operations that both take an IstePostaSubscriptionInfo and return
 * an OperationResult, one creating a product and one updating its status.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.isteposta.IstePostaSubscriptionInfo;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceIstePostaOperations extends EJBObject{

	public OperationResult createNewProduct(IstePostaSubscriptionInfo istePostaSubscriptionInfo) throws ToskaWsException,RemoteException;
	/**
	 * Shares its input type with createNewProduct, so the same subscription object can be passed
	 * to both calls.
	 */
	public OperationResult updateProductStatus(IstePostaSubscriptionInfo istePostaSubscriptionInfo)  throws ToskaWsException,RemoteException;
}
