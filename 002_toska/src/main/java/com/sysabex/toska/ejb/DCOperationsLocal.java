package com.sysabex.toska.ejb;

/**
 * Local interface for Enterprise Bean: DCOperations
 */
public interface DCOperationsLocal extends javax.ejb.EJBLocalObject {

}
