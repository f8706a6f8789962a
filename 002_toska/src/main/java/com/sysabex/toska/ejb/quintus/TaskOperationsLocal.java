package com.sysabex.toska.ejb.quintus;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for TaskOperations.
 */
public interface TaskOperationsLocal extends EJBLocalObject {
}
