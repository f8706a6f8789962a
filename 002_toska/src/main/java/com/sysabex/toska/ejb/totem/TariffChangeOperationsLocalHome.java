/*
 * Local home for the tariff change bean; create yields the empty local view and throws only
 * CreateException.
 */
package com.sysabex.toska.ejb.totem;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TariffChangeOperationsLocalHome extends EJBLocalHome
{
	String COMP_NAME = "java:comp/env/ejb/TariffChangeOperationsLocal";
    String JNDI_NAME = "TariffChangeOperationsLocal";
    
    TariffChangeOperationsLocal create() throws CreateException;
}
