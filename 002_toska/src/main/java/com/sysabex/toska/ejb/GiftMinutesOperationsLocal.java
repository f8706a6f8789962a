package com.sysabex.toska.ejb;

/**
 * Local interface for Enterprise Bean: GiftMinutesOperations
 */
public interface GiftMinutesOperationsLocal extends javax.ejb.EJBLocalObject {
}
