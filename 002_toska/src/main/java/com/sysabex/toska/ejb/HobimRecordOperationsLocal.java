package com.sysabex.toska.ejb;

/**
 * Local interface for Enterprise Bean: HobimRecordOperations
 */
public interface HobimRecordOperationsLocal extends javax.ejb.EJBLocalObject {
}
