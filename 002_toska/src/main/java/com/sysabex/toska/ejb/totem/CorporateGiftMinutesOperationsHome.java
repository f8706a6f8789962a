/*
 * Remote home: clients look it up by COMP_NAME or JNDI_NAME, then call create to get a
 * CorporateGiftMinutesOperations remote reference.
 */
package com.sysabex.toska.ejb.totem;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CorporateGiftMinutesOperationsHome extends EJBHome
{
	String COMP_NAME = "java:comp/env/ejb/CorporateGiftMinutesOperations";
	String JNDI_NAME = "CorporateGiftMinutesOperationsEJB";
    
    CorporateGiftMinutesOperations create() throws CreateException, RemoteException;

}
