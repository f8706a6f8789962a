/*
 * Local view offering only the inherited EJBLocalObject methods.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.EJBLocalObject;

public interface ProductOperationsLocal extends EJBLocalObject{
	
}
