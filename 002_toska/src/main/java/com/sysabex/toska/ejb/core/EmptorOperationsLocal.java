package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for EmptorOperations
 */
public interface EmptorOperationsLocal extends EJBLocalObject {

}
