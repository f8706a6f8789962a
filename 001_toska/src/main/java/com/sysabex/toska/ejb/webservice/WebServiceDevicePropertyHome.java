/*
 * Home interface whose create() returns a WebServiceDeviceProperty remote reference. COMP_NAME is
 * the component-environment lookup name and JNDI_NAME the global binding name.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface WebServiceDevicePropertyHome
  extends EJBHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/WebServiceDeviceProperty";
  public static final String JNDI_NAME = "WebServiceDevicePropertyEJB";
  
  public abstract WebServiceDeviceProperty create()
    throws CreateException, RemoteException;
}
