/*
 * Local home whose create() returns the in-JVM bean view and reports failure only through
 * CreateException.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AuthorizedPersonOperationsLocalHome extends EJBLocalHome {

    /**
     * Name under the component's java:comp/env naming context.
     */
    public String COMP_NAME 	= "java:comp/env/ejb/AuthorizedPersonOperationsLocal";
    public String JNDI_NAME 	= "AuthorizedPersonOperationsLocal";
	
    public AuthorizedPersonOperationsLocal create() throws CreateException; 

}
