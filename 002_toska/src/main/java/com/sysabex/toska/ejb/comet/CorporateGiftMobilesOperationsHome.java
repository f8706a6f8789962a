package com.sysabex.toska.ejb.comet;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote Home interface for CorporateGiftMobilesOperationsEJB.
 */
public interface CorporateGiftMobilesOperationsHome extends EJBHome {

	/**
	 * Component-environment name; it resolves only where the caller's deployment descriptor
	 * declares this ejb-ref.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/CorporateGiftMobilesOperations";
	
	/**
	 * Global JNDI name; it must match the deployed bean's binding.
	 */
	public static final String JNDI_NAME = "CorporateGiftMobilesOperationsEJB";
	
	/**
	 * Creates the CorporateGiftMobilesOperations bean.
	 * 
	 * @throws CreateException
	 * @throws RemoteException
	 */
	 public abstract CorporateGiftMobilesOperations create() throws CreateException, RemoteException;
}
