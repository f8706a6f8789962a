/*
 * Local view with no business methods beyond those EJBLocalObject provides.
 */
package com.sysabex.toska.ejb.pts;

import javax.ejb.EJBLocalObject;

public interface PTSOperationsLocal extends EJBLocalObject{
	
}
