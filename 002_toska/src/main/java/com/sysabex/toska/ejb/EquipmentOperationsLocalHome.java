package com.sysabex.toska.ejb;

/**
 * Interface EquipmentOperationsLocalHome
 * 
 *
 */
public interface EquipmentOperationsLocalHome extends javax.ejb.EJBLocalHome {
	/**
	 * Local name adds the Local suffix to the remote reference name; use it only from the same
	 * application.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/EquipmentOperationsLocal";

	public static final String JNDI_NAME = "EquipmentOperationsLocal";

	/**
	 * Creates a local object for Stateless
	 * Session EJB: EquipmentOperations
	 * 
	 * @return An instance of the local interface for EJB: EquipmentOperations
	 */
	EquipmentOperationsLocal create() throws javax.ejb.CreateException;

}
