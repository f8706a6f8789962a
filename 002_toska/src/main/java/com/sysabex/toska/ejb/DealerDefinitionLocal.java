package com.sysabex.toska.ejb;

/**
 * Local interface for Enterprise Bean: DealerDefinition
 */
public interface DealerDefinitionLocal extends javax.ejb.EJBLocalObject {

}
