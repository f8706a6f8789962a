/*
 * Remote EJB interface with a single search that takes a long telephone number and returns a
 * CustomerSearch.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.toplukontorcell.CustomerSearch;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceTopluKontorCellCustomerSearch extends EJBObject{
	public CustomerSearch searchByTeleNumb(long telenumb) throws ToskaWsException, RemoteException;
}
