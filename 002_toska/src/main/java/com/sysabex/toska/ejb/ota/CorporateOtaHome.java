/*
 * Remote home for CorporateOta; its JNDI_NAME is NewCorporateOtaEJB, so lookups must use that
 * exact string.
 */
package com.sysabex.toska.ejb.ota;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CorporateOtaHome extends EJBHome {
	static final String COMP_NAME = "java:comp/env/ejb/CorporateOta";
	static final String JNDI_NAME = "NewCorporateOtaEJB";

	public CorporateOta create() throws CreateException,
	java.rmi.RemoteException;

}
