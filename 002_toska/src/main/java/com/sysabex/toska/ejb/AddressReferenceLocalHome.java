package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This Local-Home Interface has 1 method.<br>
 * <code>create()</code> method of the home interface is used to creates
 * instances of the local interface AddressReferenceLocal
 */
public interface AddressReferenceLocalHome extends EJBLocalHome {
	String COMP_NAME="java:comp/env/ejb/AddressReferenceLocal";
	String JNDI_NAME="AddressReferenceLocal";
	
	/**
	 * Local create declares no RemoteException. The returned reference is usable only inside the
	 * same JVM.
	 */
	AddressReferenceLocal create() throws CreateException; 
}
