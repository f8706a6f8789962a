/*
 * Local view with no methods beyond EJBLocalObject.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.EJBLocalObject;

public interface NetflowProfileLocal extends EJBLocalObject {

}
