/*
 * Local home for IstePostaOperationsLocal; create() declares only CreateException, as local calls
 * do not go over RMI.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface IstePostaOperationsLocalHome extends EJBLocalHome {

    static final String COMP_NAME = "java:comp/env/ejb/IstePostaOperationsLocal";

    static final String JNDI_NAME = "IstePostaOperationsLocal";

    IstePostaOperationsLocal create() throws CreateException;

}
