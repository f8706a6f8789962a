package com.sysabex.toska.ejb;

/**
 * Local interface for Enterprise Bean: GenericClubOperations
 */
public interface GenericClubOperationsLocal extends javax.ejb.EJBLocalObject {
}
