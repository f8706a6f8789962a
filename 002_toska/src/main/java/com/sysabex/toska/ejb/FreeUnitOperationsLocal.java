package com.sysabex.toska.ejb;

/**
 * Local interface for Enterprise Bean: FreeUnitOperations
 */
public interface FreeUnitOperationsLocal extends javax.ejb.EJBLocalObject {
}
