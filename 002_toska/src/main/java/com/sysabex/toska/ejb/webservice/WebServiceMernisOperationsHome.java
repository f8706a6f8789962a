/*
 * Home for the Mernis bean; JNDI_NAME ends in "BeanEJB" while COMP_NAME does not, so lookups must
 * use these exact strings.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceMernisOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceMernisOperations";
	public static final String JNDI_NAME = "WebServiceMernisOperationsBeanEJB";
	
	public WebServiceMernisOperations create() throws CreateException,RemoteException;
}
