/*
 * Remote EJB component interface that clients call to fetch an LDAPUserInfo by user id.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.core.LDAPUserInfo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceCallCenterLDAPData extends EJBObject {
	/**
	 * Remote call; transport failures surface as RemoteException.
	 */
	public LDAPUserInfo getUserInfo(String userId) throws RemoteException;
}
