/*
 * Remote home for the contract service bean; create() returns a ContractServiceOperations stub,
 * and COMP_NAME resolves only inside a component's java:comp/env context.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ContractServiceOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/ContractServiceOperations";
	public static final String JNDI_NAME = "ContractServiceOperationsEJB";
	public ContractServiceOperations create() throws CreateException, RemoteException;

}
