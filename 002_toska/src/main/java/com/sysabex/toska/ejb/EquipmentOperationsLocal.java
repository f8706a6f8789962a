package com.sysabex.toska.ejb;

/**
 * Local interface for Enterprise Bean: EquipmentOperations
 * 
 * @see com.sysabex.toska.ejb.EquipmentOperations
 */
public interface EquipmentOperationsLocal extends javax.ejb.EJBLocalObject {
}
