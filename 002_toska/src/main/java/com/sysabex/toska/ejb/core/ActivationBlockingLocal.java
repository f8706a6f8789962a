/*
 * Declares no methods, so local callers get only EJBLocalObject's inherited operations.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

public interface ActivationBlockingLocal extends EJBLocalObject {
}
