/*
 * Local EJB view that adds no methods to EJBLocalObject.
 */
package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

public interface PrepaidRoamingOperationsLocal extends EJBLocalObject {

}
