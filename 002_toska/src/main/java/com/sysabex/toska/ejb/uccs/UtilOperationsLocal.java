/*
 * Local view of the util bean, declaring no business methods.
 */
package com.sysabex.toska.ejb.uccs;

import javax.ejb.EJBLocalObject;

public interface UtilOperationsLocal extends EJBLocalObject {
	
}
