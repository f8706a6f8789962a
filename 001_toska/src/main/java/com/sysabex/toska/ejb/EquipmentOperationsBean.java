package com.sysabex.toska.ejb;

/**
 * Equipment operations. EquipmentOperations and EquipmentOperationsLocal declare no business
 * methods, so the bean has only its creation.
 */
public class EquipmentOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("EquipmentOperationsBean created");
	}
}
