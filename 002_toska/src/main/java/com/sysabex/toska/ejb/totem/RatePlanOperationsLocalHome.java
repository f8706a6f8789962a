/*
 * Local home whose create returns the method-less RatePlanOperationsLocal view.
 */
package com.sysabex.toska.ejb.totem;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RatePlanOperationsLocalHome extends EJBLocalHome
{
    String COMP_NAME = "java:comp/env/ejb/RatePlanOperationsLocal";
    /**
     * Unlike the other local homes here, this name does not match the interface name, so lookups
     * must use this exact string.
     */
    String JNDI_NAME = "TotemRatePlanOperationsLocal";

    RatePlanOperationsLocal create() throws CreateException;
}
