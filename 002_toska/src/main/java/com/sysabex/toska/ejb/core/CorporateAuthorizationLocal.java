package com.sysabex.toska.ejb.core;

/**
 * Local interface for CorporateAuthorization
 */
public interface CorporateAuthorizationLocal extends javax.ejb.EJBLocalObject {

}
