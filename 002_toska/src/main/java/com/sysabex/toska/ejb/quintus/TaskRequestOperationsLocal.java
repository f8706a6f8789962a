package com.sysabex.toska.ejb.quintus;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for TaskRequestOperations.
 */
public interface TaskRequestOperationsLocal extends EJBLocalObject {
}
