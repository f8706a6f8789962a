/*
 * Remote home for the combo-list bean; create() returns a PrepSubsCombo stub, and the constants
 * hold its environment and global JNDI names.
 */
package com.sysabex.toska.ejb.sp.prep;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PrepSubsComboHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/PrepSubsCombo";
	public static final String JNDI_NAME = "PrepSubsComboEJB";
	
	public PrepSubsCombo create() 
		throws CreateException, RemoteException;

}
