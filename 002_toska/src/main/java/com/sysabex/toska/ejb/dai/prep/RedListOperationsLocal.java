/*
 * Empty local view; it adds nothing beyond EJBLocalObject itself.
 */
package com.sysabex.toska.ejb.dai.prep;

import javax.ejb.EJBLocalObject;

public interface RedListOperationsLocal extends EJBLocalObject{

}
