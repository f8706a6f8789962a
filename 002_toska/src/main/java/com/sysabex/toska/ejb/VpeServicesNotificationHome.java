/*
 * Remote home for the VpeServicesNotification bean: a caller looks it up under COMP_NAME or
 * JNDI_NAME and calls create() to get a remote reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** 
 * @jonas.bean
 * @jonas.jndi-name (
              jndi-name = "VpeServicesNotificationEJB"
       )
*/
public interface VpeServicesNotificationHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/VpeServicesNotification";
	public static final String JNDI_NAME = "VpeServicesNotificationEJB";
	
	public VpeServicesNotification create() throws CreateException, RemoteException;

}
