package com.sysabex.toska.ejb;

/**
 * Interface EquipmentOperationsHome
 *
 */
public interface EquipmentOperationsHome extends javax.ejb.EJBHome {
	/**
	 * Resolves only inside a component that declares this EJB reference; outside clients look up
	 * JNDI_NAME instead.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/EquipmentOperations";
	public static final String JNDI_NAME = "EquipmentOperationsEJB";

	/**
	 * Creates a remote object for Stateless Session EJB: EquipmentOperations
	 * 
	 * @return An instance of the remote interface for EJB: EquipmentOperations
	 */
	EquipmentOperations create() throws javax.ejb.CreateException,
			java.rmi.RemoteException;

}
