/*
 * Remote home for WAPSettingsSDPAOperations; unlike the other remote homes here, its JNDI_NAME has
 * no EJB suffix, so lookups must use the exact string below.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** 
 * @jonas.bean
 * @jonas.jndi-name (
              jndi-name = "WAPSettingsSDPAOperations"
       )
*/
public interface WAPSettingsSDPAOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WAPSettingsSDPAOperations";
	public static final String JNDI_NAME = "WAPSettingsSDPAOperations";

	public WAPSettingsSDPAOperations create() throws CreateException, RemoteException;
}
