/*
 * Local home returning IhyaIptalOperationsLocal from create(), which declares only CreateException
 * because no remote call is involved.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface IhyaIptalOperationsLocalHome extends EJBLocalHome {

    static final String COMP_NAME = "java:comp/env/ejb/IhyaIptalOperationsLocal";

    static final String JNDI_NAME = "IhyaIptalOperationsLocal";

    IhyaIptalOperationsLocal create() throws CreateException;
}
