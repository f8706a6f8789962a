/*
 * Empty local view; it adds nothing beyond EJBLocalObject itself.
 */
package com.sysabex.toska.ejb.logistics;

import javax.ejb.EJBLocalObject;

public interface SimcardOperationsLocal extends EJBLocalObject{

}
