/*
 * Home interface looked up by JNDI_NAME or COMP_NAME; create() returns a WebServiceSuperPassword
 * remote reference.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceSuperPasswordHome extends EJBHome
{
    public static final String JNDI_NAME = "WebServiceSuperPasswordEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceSuperPassword";

    public WebServiceSuperPassword create() throws CreateException,
                                                   RemoteException;

}
