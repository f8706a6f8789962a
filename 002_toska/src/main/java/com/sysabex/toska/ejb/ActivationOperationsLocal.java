/*
 * Local bean view with no business methods; only EJBLocalObject's inherited operations.
 */
package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

public interface ActivationOperationsLocal extends EJBLocalObject{

}
