package com.sysabex.toska.ejb.usl;

import javax.ejb.EJBLocalObject;

/**
 * This is a local interface of WhsOperationsEJB.
 *
 */
public interface WhsOperationsLocal extends EJBLocalObject {
}
