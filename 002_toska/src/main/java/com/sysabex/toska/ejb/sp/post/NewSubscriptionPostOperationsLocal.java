package com.sysabex.toska.ejb.sp.post;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for NewSubscriptionPostOperations.
 */
public interface NewSubscriptionPostOperationsLocal extends EJBLocalObject {
}
