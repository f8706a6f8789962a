package com.sysabex.toska.ejb;

/**
 * Local interface for Enterprise Bean: CustomerOperations
 */
public interface CustomerOperationsLocal extends javax.ejb.EJBLocalObject {

}
