/*
 * Local home that creates PrepaidHistoryLocal objects for callers in the same JVM. COMP_NAME is
 * looked up in the caller's java:comp/env context and JNDI_NAME in the global namespace.
 */
package com.sysabex.toska.ejb.ppas;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PrepaidHistoryLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/PrepaidHistoryLocal";
    public static final String JNDI_NAME = "PrepaidHistoryLocal";
    
	PrepaidHistoryLocal create() throws CreateException;
}
