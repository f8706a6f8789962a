package com.sysabex.toska.ejb.core;

/**
 * Local interface for CustomerTouchTrackOperations
 */
public interface CustomerTouchTrackOperationsLocal extends javax.ejb.EJBLocalObject {

}
