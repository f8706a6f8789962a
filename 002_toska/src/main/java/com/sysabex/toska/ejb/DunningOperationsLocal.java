package com.sysabex.toska.ejb;

/**
 * Local interface for Enterprise Bean: DunningOperations
 */
public interface DunningOperationsLocal extends javax.ejb.EJBLocalObject {

}
