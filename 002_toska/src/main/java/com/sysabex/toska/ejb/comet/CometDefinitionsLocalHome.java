/*
 * Local home that returns CometDefinitionsLocal objects to callers in the same JVM.
 */
package com.sysabex.toska.ejb.comet;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CometDefinitionsLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/CometDefinitionsLocal";
    public static final String JNDI_NAME = "CometDefinitionsLocal";

    /**
     * Only CreateException is declared, since no remote call is made.
     */
    public CometDefinitionsLocal create() throws CreateException;
}
