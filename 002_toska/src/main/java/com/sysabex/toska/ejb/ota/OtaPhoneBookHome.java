/*
 * Remote home whose create() returns an OtaPhoneBook stub; COMP_NAME is the java:comp/env
 * reference, JNDI_NAME the bound name.
 */
package com.sysabex.toska.ejb.ota;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface OtaPhoneBookHome extends EJBHome {
	static final String COMP_NAME = "java:comp/env/ejb/OtaPhoneBook";
	static final String JNDI_NAME = "OtaPhoneBookEJB";

	public OtaPhoneBook create() throws CreateException,
			java.rmi.RemoteException;
}
