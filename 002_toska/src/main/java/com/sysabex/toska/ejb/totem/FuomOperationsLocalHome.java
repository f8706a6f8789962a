/*
 * Local home that returns the method-less FuomOperationsLocal view; create throws only
 * CreateException.
 */
package com.sysabex.toska.ejb.totem;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface FuomOperationsLocalHome extends EJBLocalHome
{
    String COMP_NAME = "java:comp/env/ejb/FuomOperationsLocal";
    String JNDI_NAME = "FuomOperationsLocal";

    FuomOperationsLocal create() throws CreateException;
}
