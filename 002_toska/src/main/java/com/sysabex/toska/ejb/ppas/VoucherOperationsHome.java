/*
 * Remote home that hands out VoucherOperations stubs. Clients find it through COMP_NAME in their
 * own environment or through the global JNDI_NAME.
 */
package com.sysabex.toska.ejb.ppas;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface VoucherOperationsHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/VoucherOperations";
    public static final String JNDI_NAME = "VoucherOperationsEJB";

	VoucherOperations create() throws CreateException, RemoteException;
}
