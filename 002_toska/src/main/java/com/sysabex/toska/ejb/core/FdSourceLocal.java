package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for FdSource
 */
public interface FdSourceLocal extends EJBLocalObject {

}
