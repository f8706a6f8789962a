package com.sysabex.toska.ejb.quintus;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for RequestOperations.
 */
public interface RequestOperationsLocal extends EJBLocalObject {
}
