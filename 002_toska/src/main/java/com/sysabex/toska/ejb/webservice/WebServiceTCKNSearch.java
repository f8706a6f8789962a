/*
 * Remote EJB interface that lists numbers for a long identifier, returning a TCKNResult page.
 * pageSize is a boxed Integer and may be null.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.TCKNResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceTCKNSearch extends EJBObject{

	TCKNResult getMsisdnListForTCKN(long tcknNo, Integer pageSize) throws ToskaWsException, RemoteException;

}
