package com.sysabex.toska.ejb;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: EquipmentOperations. Like EquipmentOperationsLocal it
 * declares no business methods.
 */
public interface EquipmentOperations extends EJBObject {
}
