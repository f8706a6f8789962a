/*
 * Remote EJB home whose create() returns SrmManageResources references; the constants give its
 * environment-relative and bare lookup names.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SrmManageResourcesHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/SrmManageResources";
    public static final String JNDI_NAME = "SrmManageResourcesEJB";
    
    public SrmManageResources create() throws CreateException, RemoteException;
    
}
