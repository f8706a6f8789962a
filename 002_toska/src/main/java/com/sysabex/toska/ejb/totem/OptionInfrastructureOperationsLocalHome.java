/*
 * Local home for the option-infrastructure bean; create returns the empty local view and throws
 * only CreateException.
 */
package com.sysabex.toska.ejb.totem;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface OptionInfrastructureOperationsLocalHome extends EJBLocalHome
{
    String COMP_NAME = "java:comp/env/ejb/OptionInfrastructureOperationsLocal";
    String JNDI_NAME = "OptionInfrastructureOperationsLocal";

    OptionInfrastructureOperationsLocal create() throws CreateException;
}
