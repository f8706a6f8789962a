/*
 * Local home whose create returns the method-less local view; unlike the remote home, it does not
 * throw RemoteException.
 */
package com.sysabex.toska.ejb.totem;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CorporateGiftMinutesOperationsLocalHome extends EJBLocalHome
{
	String COMP_NAME = "java:comp/env/ejb/CorporateGiftMinutesOperationsLocal";
	String JNDI_NAME = "CorporateGiftMinutesOperationsLocal";
    
    CorporateGiftMinutesOperationsLocal create() throws CreateException;
}
