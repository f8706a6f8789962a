/*
 * Local home producing CometFulfillmentLocal views for same-JVM callers through create.
 */
package com.sysabex.toska.ejb.comet;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CometFulfillmentLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/CometFulfillmentLocal";
    /**
     * Local binding name, separate from the remote CometFulfillmentEJB name.
     */
    public static final String JNDI_NAME = "CometFulfillmentLocal";

    public CometFulfillmentLocal create() throws CreateException;
}
