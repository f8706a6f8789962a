/*
 * Remote home for PasswordByMsisdn; clients look it up by COMP_NAME or JNDI_NAME, then call
 * create() for a stub.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for PasswordByMsisdnEJB.
 * 
 */
public interface PasswordByMsisdnHome extends EJBHome
{
	public static final String COMP_NAME = "java:comp/env/ejb/PasswordByMsisdn";

	public static final String JNDI_NAME = "PasswordByMsisdnEJB";

	public PasswordByMsisdn create() throws CreateException, RemoteException;
}
