package com.sysabex.toska.ejb.vas;

import javax.ejb.EJBLocalObject;

/**
 * This is a local interface of VasOperationsEJB.
 *
 */
public interface VasOperationsLocal extends EJBLocalObject {
}
