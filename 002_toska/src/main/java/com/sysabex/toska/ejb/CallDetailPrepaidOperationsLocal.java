/*
 * Local view of the bean, which adds no business methods to EJBLocalObject.
 */
package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

public interface CallDetailPrepaidOperationsLocal extends EJBLocalObject {
}
