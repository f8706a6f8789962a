/*
 * Remote EJB interface with a product search that returns a SearchProductList and declares
 * ToskaWsException. It also has a field method for SearchProductResult that returns int and
 * declares only RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.SearchProductList;
import com.sysabex.toska.model.SearchProductResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceSearchProduct extends EJBObject {
	
	public SearchProductList ralvetroCrmSearchProduct(Integer status, String costSaleChannelId, String msisdn,  Integer screenType, Integer subscriberType1, Integer customerId, Integer subscriberClass)throws ToskaWsException, RemoteException;
	
	public int fieldSearchProductResult(SearchProductResult searchProductResult) throws RemoteException;

}
