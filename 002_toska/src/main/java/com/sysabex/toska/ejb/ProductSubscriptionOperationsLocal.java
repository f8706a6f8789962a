package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

/*
 * Local component interface for product subscription operations.
 */
public interface ProductSubscriptionOperationsLocal extends EJBLocalObject {

}
