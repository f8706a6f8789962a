/*
 * Home for the LDAP authenticator bean: resolve COMP_NAME or JNDI_NAME, then call create() for the
 * remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceLDAPAuthenticatorHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceLDAPAuthenticator";
	public static final String JNDI_NAME = "WebServiceLDAPAuthenticatorEJB";
	
	public WebServiceLDAPAuthenticator create() throws CreateException,RemoteException;
}
