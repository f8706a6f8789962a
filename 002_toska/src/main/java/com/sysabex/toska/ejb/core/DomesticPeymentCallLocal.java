package com.sysabex.toska.ejb.core;

/**
 * Local interface for DomesticPeymentCall
 */
public interface DomesticPeymentCallLocal extends javax.ejb.EJBLocalObject {

}
