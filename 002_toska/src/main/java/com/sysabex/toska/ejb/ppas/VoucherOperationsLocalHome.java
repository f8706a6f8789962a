/*
 * Local home producing VoucherOperationsLocal objects inside one JVM; being local, create declares
 * only CreateException and no RemoteException.
 */
package com.sysabex.toska.ejb.ppas;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface VoucherOperationsLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/VoucherOperationsLocal";
    public static final String JNDI_NAME = "VoucherOperationsLocal";

	VoucherOperationsLocal create() throws CreateException;
}
