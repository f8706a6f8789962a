/*
 * Home for the KayitDisiCihaz bean: look it up by COMP_NAME or JNDI_NAME, then call create() to
 * obtain the remote interface.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceKayitDisiCihazHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceKayitDisiCihaz";
	public static final String JNDI_NAME = "WebServiceKayitDisiCihazEJB";
	
	public WebServiceKayitDisiCihaz create() throws CreateException,RemoteException;
}
