/*
 * Local EJB home producing SrmManageResourcesLocal views; create() declares only CreateException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SrmManageResourcesLocalHome extends EJBLocalHome {
    public static final String COMP_NAME = "java:comp/env/ejb/SrmManageResourcesLocal";
    public static final String JNDI_NAME = "SrmManageResourcesLocal";
    
    public SrmManageResourcesLocal create() throws CreateException;
    
}
