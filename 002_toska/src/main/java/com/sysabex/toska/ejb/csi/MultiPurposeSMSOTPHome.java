/*
 * Remote home for MultiPurposeSMSOTP; create() yields a stub and can throw CreateException or
 * RemoteException.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for MultiPurposeSMSOTPEJB.
 * 
 */
public interface MultiPurposeSMSOTPHome extends EJBHome
{
	/**
	 * Relative to java:comp/env, so it resolves only where a matching reference is declared.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/MultiPurposeSMSOTP";

	public static final String JNDI_NAME = "MultiPurposeSMSOTPEJB";

	public MultiPurposeSMSOTP create() throws CreateException, RemoteException;
}
