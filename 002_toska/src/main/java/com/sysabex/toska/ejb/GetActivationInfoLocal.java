package com.sysabex.toska.ejb;

/**
 * Local interface for Enterprise Bean: GetActivationInfo
 */
public interface GetActivationInfoLocal extends javax.ejb.EJBLocalObject {
}
