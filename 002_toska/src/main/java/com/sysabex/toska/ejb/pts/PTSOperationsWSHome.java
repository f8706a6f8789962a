/*
 * Remote home producing PTSOperationsWS stubs, reached through COMP_NAME in the component
 * environment or the global JNDI_NAME.
 */
package com.sysabex.toska.ejb.pts;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PTSOperationsWSHome extends EJBHome{
	public static final String COMP_NAME = "java:comp/env/ejb/PTSOperationsWS";
    public static final String JNDI_NAME = "PTSOperationsWSEJB";
    
	PTSOperationsWS create() throws CreateException, RemoteException;
}
