package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

/*-
 * Local component interface for product operations.
 */
public interface ProductOperationsLocal extends EJBLocalObject {

}
