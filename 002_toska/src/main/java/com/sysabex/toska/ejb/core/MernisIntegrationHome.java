package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 
* <p/>
 * Title : Mernis EJB Hub Home
 * <p/>
 * Description : Mernis EJB Hub Home Interface
 * <p/>
 */

public interface MernisIntegrationHome extends EJBHome {
	
	/**
	 * COMP_NAME resolves only in a component whose descriptor declares this ejb-ref; JNDI_NAME is
	 * global.
	 */
	public final static String COMP_NAME= "java:comp/env/ejb/MernisIntegration";
	
	public final static String JNDI_NAME= "MernisIntegrationEJB";
	
	public MernisIntegration create() throws CreateException, RemoteException;
}
