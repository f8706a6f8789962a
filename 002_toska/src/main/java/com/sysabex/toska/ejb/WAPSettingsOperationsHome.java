/*
 * Remote home for WAPSettingsOperations: a caller looks it up under COMP_NAME or JNDI_NAME, which
 * matches the tag's jndi-name, and then calls create().
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** 
 * @jonas.bean
 * @jonas.jndi-name (
              jndi-name = "WAPSettingsOperationsEJB"
       )
*/
public interface WAPSettingsOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WAPSettingsOperations";
	public static final String JNDI_NAME = "WAPSettingsOperationsEJB";

	public WAPSettingsOperations create() throws CreateException, RemoteException;
}
