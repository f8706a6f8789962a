/*
 * Local view adding no methods to EJBLocalObject.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.EJBLocalObject;

public interface AdminOperationsLocal extends EJBLocalObject{

}
