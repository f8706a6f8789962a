package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

/**
 * This is the local interface for LogOperations enterprise bean.
 */
public interface LogOperationsLocal extends EJBLocalObject 
{
	
}
