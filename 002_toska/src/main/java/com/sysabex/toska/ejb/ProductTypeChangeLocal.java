package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

/*
 * Local component interface for product type change.
 */
public interface ProductTypeChangeLocal extends EJBLocalObject {

}
