package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This Local-Home Interface has 1 method.<br>
 * <code>create()</code> method of the home interface is used to creates
 * instances of the local interface AddressOperationsLocal
 */
public interface AddressOperationsLocalHome extends EJBLocalHome {
	String COMP_NAME="java:comp/env/ejb/AddressOperationsLocal";
	String JNDI_NAME="AddressOperationsLocal";
	
	/**
	 * Local create declares no RemoteException. The returned reference is usable only inside the
	 * same JVM.
	 */
	AddressOperationsLocal create() throws CreateException; 
}
