package com.sysabex.toska.ejb.dai.post;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *            BscsCommonOperationsHome <BR>
 *            BscsCommonOperations Home remote interface.
 */

public interface BscsCommonOperationsHome extends EJBHome {

	/**
	 * The COMP_NAME.
	 *
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/BscsCommonOperations";

	/**
	 * The JNDI_NAME.
	 *
	 */
	public static final String JNDI_NAME = "BscsCommonOperationsEJB";

	/**
	 * Create the BscsCommonOperations bean.
	 *
	 * @returns com.sysabex.toska.ejb.dai.post.BscsCommonOperations
	 * @throws RemoteException
	 *             when a Remote error.
	 * @throws CreateException
	 *             when creation error.
	 * 
	 */
	public BscsCommonOperations create() throws CreateException,
			RemoteException;
}
