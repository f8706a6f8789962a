/*
 * Remote EJB interface that returns an ActivationInfo for an imei and tac, with the caller's
 * userName passed along.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.webservice.ActivationInfo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceGetActivationInfo extends EJBObject {
	public ActivationInfo getActivationInfo(String imei, String tac, String userName) throws Exception, RemoteException;	
}
