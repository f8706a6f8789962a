package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for FCTOperations
 */
public interface FCTOperationsLocal extends EJBLocalObject {

}
