/*
 * Local view that declares nothing beyond EJBLocalObject.
 */
package com.sysabex.toska.ejb.pts;

import javax.ejb.EJBLocalObject;

public interface PTSOperationsWSLocal extends EJBLocalObject{
}
