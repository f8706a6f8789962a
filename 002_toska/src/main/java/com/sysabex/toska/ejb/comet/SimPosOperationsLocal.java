/*
 * Declares no methods, so local callers get only EJBLocalObject's inherited operations.
 */
package com.sysabex.toska.ejb.comet;

import javax.ejb.EJBLocalObject;

public interface SimPosOperationsLocal extends EJBLocalObject {
}
