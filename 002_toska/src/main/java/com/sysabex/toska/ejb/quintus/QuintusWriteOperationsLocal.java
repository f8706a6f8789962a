/*
 * Local view with only the inherited EJBLocalObject methods.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.EJBLocalObject;

public interface QuintusWriteOperationsLocal extends EJBLocalObject{
	
}
