/*
 * Home for the LaTreeQuery bean, found by COMP_NAME or JNDI_NAME; create() returns its remote
 * reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LaTreeQueryHome extends EJBHome
{
	public final static String COMP_NAME = "java:comp/env/ejb/LaTreeQuery";
	public final static String JNDI_NAME = "LaTreeQueryEJB";
	
	public LaTreeQuery create() throws CreateException, RemoteException;
}
