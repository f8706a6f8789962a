/*
 * Local view that adds nothing to EJBLocalObject.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.EJBLocalObject;

public interface FFieldOperationsLocal extends EJBLocalObject{
	
}
