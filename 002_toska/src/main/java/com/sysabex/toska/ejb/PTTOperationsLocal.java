/*
 * Local EJB interface for PTT operations; declares no methods.
 */
package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

public interface PTTOperationsLocal extends EJBLocalObject {
	
}
