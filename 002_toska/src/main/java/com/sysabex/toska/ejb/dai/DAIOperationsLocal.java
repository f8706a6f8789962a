package com.sysabex.toska.ejb.dai;

import javax.ejb.EJBLocalObject;

/**
 *            DAIOperationsLocal <BR>
 *            DAIOperations Local interface.
 */
public interface DAIOperationsLocal extends EJBLocalObject {

}
