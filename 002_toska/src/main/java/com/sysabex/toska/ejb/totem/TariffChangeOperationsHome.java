/*
 * Remote home for the tariff change bean; clients find it by COMP_NAME or JNDI_NAME, and create
 * returns the method-less remote view.
 */
package com.sysabex.toska.ejb.totem;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TariffChangeOperationsHome extends EJBHome
{
	String COMP_NAME = "java:comp/env/ejb/TariffChangeOperations";
    String JNDI_NAME = "TariffChangeOperationsEJB";
    
    TariffChangeOperations create() throws CreateException, RemoteException;
}
